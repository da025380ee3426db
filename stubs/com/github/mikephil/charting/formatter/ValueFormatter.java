// Stand-in for MPAndroidChart's ValueFormatter: turns an axis value into the label drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
