// Stand-in for MPAndroidChart's LineChart: draws one line data set with its x axis labels, or the
// no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Draws only the first data set, as a line with dots and x labels; unlike MPAndroidChart, it has
 * no y axes, grid, legend, point values or description, and it ignores touch.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.GRAY;
    private float minScaleX = 1f;
    private float minScaleY = 1f;
    private float dp;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        dp = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(1.5f * dp);
        textPaint.setTextSize(11f * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** The chart is shown zoomed at least this much on each axis (1 means the whole chart fits). */
    public void setScaleMinima(float scaleX, float scaleY) {
        minScaleX = Math.max(1f, scaleX);
        minScaleY = Math.max(1f, scaleY);
    }

    private LineDataSet dataSet() {
        LineDataSet set = data != null ? data.getDataSetByIndex(0) : null;
        // An empty set shows the no-data text; MPAndroidChart shows that text only when the data
        // is null.
        return set != null && set.getEntryCount() > 0 ? set : null;
    }

    private float pad() {
        return 16f * dp;
    }

    private float labelSpace() {
        return textPaint.getTextSize() + 8f * dp;
    }

    private float contentWidth() {
        return Math.max(1f, getWidth() - 2f * pad());
    }

    private float contentHeight() {
        return Math.max(1f, getHeight() - 2f * pad() - labelSpace());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineDataSet set = dataSet();
        if (set == null) {
            if (noDataText != null && noDataText.length() > 0) {
                textPaint.setColor(noDataTextColor);
                float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(noDataText, getWidth() / 2f, y, textPaint);
            }
            return;
        }
        boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float left = pad();
        float top = pad() + (labelsOnTop ? labelSpace() : 0f);
        float bottom = top + contentHeight();
        float axisY = labelsOnTop ? top : bottom;

        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        if (maxX == minX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }
        if (maxY == minY) {
            minY -= 1f;
            maxY += 1f;
        }
        // A little room above and below so the lowest point does not sit on the axis.
        float margin = (maxY - minY) * 0.08f;
        minY -= margin;
        maxY += margin;
        // The scale minima stretch the plot past the view, and there is no way to pan to the rest,
        // as the library allows.
        float plotWidth = contentWidth() * minScaleX;
        float plotHeight = contentHeight() * minScaleY;

        linePaint.setColor(Color.GRAY);
        canvas.drawLine(left, axisY, left + contentWidth(), axisY, linePaint);

        path.reset();
        float[] px = new float[set.getEntryCount()];
        float[] py = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = left + (e.getX() - minX) / (maxX - minX) * plotWidth;
            py[i] = bottom - (e.getY() - minY) / (maxY - minY) * plotHeight;
            if (i == 0) {
                path.moveTo(px[i], py[i]);
            } else {
                path.lineTo(px[i], py[i]);
            }
        }
        linePaint.setColor(set.getColor());
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < px.length; i++) {
            canvas.drawCircle(px[i], py[i], 3f * dp, linePaint);
        }

        textPaint.setColor(Color.DKGRAY);
        float labelY = labelsOnTop ? top - 6f * dp - textPaint.descent() : bottom + 6f * dp - textPaint.ascent();
        ValueFormatter formatter = xAxis.getValueFormatter();
        float lastLabelX = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float x = set.getEntryForIndex(i).getX();
            // Labels sit only at entry x values, skipping any within granularity of the last one;
            // MPAndroidChart spaces its labels along the axis range.
            if (i > 0 && Math.abs(x - lastLabelX) < xAxis.getGranularity()) {
                continue;
            }
            lastLabelX = x;
            String label;
            if (formatter != null) {
                label = formatter.getFormattedValue(x);
            } else {
                label = x == (int) x ? String.valueOf((int) x) : String.valueOf(x);
            }
            if (label != null) {
                canvas.drawText(label, px[i], labelY, textPaint);
            }
        }
    }
}
