/*
 * Adapts a List to the WheelView adapter interface, so the wheel shows the list's items in list
 * order. The list is held by reference rather than copied, so later changes to it change what the
 * adapter returns. A null list behaves as an empty one.
 */
package com.solriro.jnjbapp.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Shows the items of a list, in list order, on a WheelView.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // An index outside 0..count-1 gives null rather than throwing; with a null list every
        // index lands here, because the count is 0.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return items.get(index);
    }

    @Override
    public int indexOf(T o) {
        // Gives -1 both for a null list and for an item not in the list, as List.indexOf does.
        return items == null ? -1 : items.indexOf(o);
    }
}
