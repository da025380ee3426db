// Stand-in for MPAndroidChart's LineData: holds the data set a LineChart draws (one set here).
package com.github.mikephil.charting.data;

public class LineData {

    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** Returns the data set at the index, or null when there is none there. */
    public LineDataSet getDataSetByIndex(int index) {
        return index == 0 ? dataSet : null;
    }
}
