// Stand-in for MPAndroidChart's LineDataSet: the points of one line, its label and its colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the entry list, while MPAndroidChart keeps and reads the caller's own list.
 */
public class LineDataSet {

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(64, 137, 230);

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? new ArrayList<Entry>(entries) : new ArrayList<Entry>();
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
