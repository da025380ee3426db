// Stand-in for the wheel picker library's OnItemSelectedListener: told the new index of a WheelView.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
