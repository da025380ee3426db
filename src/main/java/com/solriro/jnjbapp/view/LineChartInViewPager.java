/*
 * A LineChart that passes both usual constructors straight through. No method is overridden, so it
 * draws and handles touch as LineChart does.
 */
package com.solriro.jnjbapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * 统计页的折线图
 */
public class LineChartInViewPager extends LineChart {

    public LineChartInViewPager(Context context) {
        super(context);
    }

    public LineChartInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
