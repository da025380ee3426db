/*
 * Draws a gauge of today's steps. A 270° grey track opens at the bottom, a blue arc covers the
 * fraction current/max of it, and current is printed in the middle. setCurrentCount stores the
 * values and invalidates, and onDraw derives every size from the view's smaller side, so the gauge
 * scales with the view.
 */
package com.solriro.jnjbapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 今日步数圆环：灰色底环上按 current/max 画蓝色进度，中间显示步数
 */
public class StepView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 1;
    private int current;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setCurrentCount(int max, int current) {
        // A max of 0 or less becomes 1, so the division in onDraw never divides by zero.
        this.max = max > 0 ? max : 1;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 240-pixel view the stroke is 20, the radius 100 and the text size 40. The stroke
        // is centred on the circle, so its outer edge sits 10 pixels inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E0E0E0"));
        // Canvas angles start at 3 o'clock and run clockwise, so 135° is the lower left, and 270°
        // of sweep ends at the lower right, leaving the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#3F8EFC"));
        // With max 10000 and current 2500 the sweep is 67.5°. A current above max is capped at the
        // full 270°, while the text below still shows the uncapped number.
        canvas.drawArc(oval, 135, 270f * Math.min(current, max) / max, false, ringPaint);
        textPaint.setTextSize(radius / 2.5f);
        // The baseline is set a third of the text size below the centre, so the digits sit about
        // centred vertically.
        canvas.drawText(String.valueOf(current), cx, cy + textPaint.getTextSize() / 3, textPaint);
    }
}
