package com.solriro.jnjbapp.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a LineChart with one line.
 */
public class LineChartManager {

    private final LineChart lineChart;

    public LineChartManager(LineChart chart) {
        this.lineChart = chart;
    }

    /**
     * Draws one line through the points (xAxisValues[i], yAxisValues[i]); extra values in the
     * longer list are ignored. The x axis is at the bottom with one label per whole x value, read
     * from xLabels by that value as an index (x = 0 shows xLabels[0]); values with no label show
     * nothing.
     */
    public void showLineChart(List<Float> xAxisValues, List<Float> yAxisValues, String label, List<String> xLabels) {
        List<Entry> entries = new ArrayList<>();
        int count = Math.min(xAxisValues.size(), yAxisValues.size());
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(xAxisValues.get(i), yAxisValues.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(Color.rgb(64, 137, 230));

        final List<String> labels = xLabels != null ? new ArrayList<>(xLabels) : new ArrayList<String>();
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = Math.round(value);
                if (index < 0 || index >= labels.size()) {
                    return "";
                }
                return labels.get(index);
            }
        });

        lineChart.getDescription().setEnabled(false);
        lineChart.setData(new LineData(dataSet));
        lineChart.invalidate();
    }
}
