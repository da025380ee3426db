// Stand-in for the RulerView widget library: a horizontal ruler whose selected value is moved by
// dragging, in perValue steps between minValue and maxValue.
package com.davistin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.altero.widget.R;

public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private float minValue = 0f;
    private float maxValue = 100f;
    private float perValue = 1f;
    private int lineColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private float lineWidth;
    private float lineSpaceWidth;
    private float lineMaxHeight;
    private float lineMidHeight;
    private float lineMinHeight;
    private float textMarginTop;
    private boolean alphaEnable = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener listener;
    /** Number of perValue steps from minValue to maxValue. */
    private int stepCount;
    /** Step now under the centre indicator. */
    private int selectedStep;
    /** Distance in pixels from the minValue tick to the centre, while dragging. */
    private float offset;
    private float lastX;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float selectorValue = 50f;
        lineWidth = dp(1f);
        lineSpaceWidth = dp(8f);
        lineMaxHeight = dp(36f);
        lineMidHeight = dp(24f);
        lineMinHeight = dp(16f);
        textMarginTop = dp(8f);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
            selectorValue = a.getFloat(R.styleable.RulerView_selectorValue, selectorValue);
            minValue = a.getFloat(R.styleable.RulerView_minValue, minValue);
            maxValue = a.getFloat(R.styleable.RulerView_maxValue, maxValue);
            perValue = a.getFloat(R.styleable.RulerView_perValue, perValue);
            lineColor = a.getColor(R.styleable.RulerView_lineColor, lineColor);
            textColor = a.getColor(R.styleable.RulerView_textColor, textColor);
            lineWidth = a.getDimension(R.styleable.RulerView_lineWidth, lineWidth);
            lineSpaceWidth = a.getDimension(R.styleable.RulerView_lineSpaceWidth, lineSpaceWidth);
            lineMaxHeight = a.getDimension(R.styleable.RulerView_lineMaxHeight, lineMaxHeight);
            lineMidHeight = a.getDimension(R.styleable.RulerView_lineMidHeight, lineMidHeight);
            lineMinHeight = a.getDimension(R.styleable.RulerView_lineMinHeight, lineMinHeight);
            textMarginTop = a.getDimension(R.styleable.RulerView_textMarginTop, textMarginTop);
            textSize = a.getDimension(R.styleable.RulerView_textSize, textSize);
            alphaEnable = a.getBoolean(R.styleable.RulerView_alphaEnable, alphaEnable);
            a.recycle();
        }
        if (perValue <= 0f) {
            perValue = 1f;
        }
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        lineSpaceWidth = Math.max(1f, lineSpaceWidth);
        stepCount = Math.round((maxValue - minValue) / perValue);
        selectedStep = Math.max(0, Math.min(stepCount, Math.round((selectorValue - minValue) / perValue)));
        offset = selectedStep * lineSpaceWidth;
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** The value of a step, rounded so that whole values come out exact (int casts stay right). */
    private float valueOf(int step) {
        return (float) (Math.round((minValue + step * (double) perValue) * 10000d) / 10000d);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float wanted = lineMaxHeight + textMarginTop + textPaint.getTextSize() + textPaint.descent()
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(wanted), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float top = getPaddingTop();
        int first = Math.max(0, (int) Math.floor((offset - centre) / lineSpaceWidth));
        int last = Math.min(stepCount, (int) Math.ceil((offset + centre) / lineSpaceWidth));
        long baseStep = Math.round(minValue / perValue);
        linePaint.setStrokeWidth(lineWidth);
        for (int i = first; i <= last; i++) {
            float x = centre + i * lineSpaceWidth - offset;
            int alpha = 255;
            if (alphaEnable && centre > 0f) {
                alpha = (int) (255 * Math.max(0f, 1f - Math.abs(x - centre) / centre));
            }
            long absolute = baseStep + i;
            float height = lineMinHeight;
            if (absolute % 10 == 0) {
                height = lineMaxHeight;
            } else if (absolute % 5 == 0) {
                height = lineMidHeight;
            }
            linePaint.setColor(lineColor);
            linePaint.setAlpha(alpha);
            canvas.drawLine(x, top, x, top + height, linePaint);
            if (absolute % 10 == 0) {
                float value = valueOf(i);
                String text = value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
                textPaint.setAlpha(alpha);
                canvas.drawText(text, x, top + lineMaxHeight + textMarginTop + textPaint.getTextSize(), textPaint);
            }
        }
        linePaint.setColor(textColor);
        linePaint.setStrokeWidth(lineWidth * 2f + dp(1f));
        canvas.drawLine(centre, top, centre, top + lineMaxHeight + dp(4f), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves larger values under the centre.
                offset = Math.max(0f, Math.min(stepCount * lineSpaceWidth, offset + lastX - event.getX()));
                lastX = event.getX();
                int step = Math.round(offset / lineSpaceWidth);
                if (step != selectedStep) {
                    selectedStep = step;
                    if (listener != null) {
                        listener.onValueChange(valueOf(step));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = selectedStep * lineSpaceWidth;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
