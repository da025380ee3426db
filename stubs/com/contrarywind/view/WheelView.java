// Stand-in for the wheel picker library's WheelView: a vertical picker that is dragged item by item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Moves the selection by whole rows while a finger drags and redraws at once; unlike the library's
 * WheelView, it has no fling, no eased scroll that settles on a row, and no curved 3D look.
 */
public class WheelView extends View {

    // Rows shown at once: the selected one and two on each side.
    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
        outPaint.setColor(Color.GRAY);
        setTextSize(16);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    // Size in sp.
    public void setTextSize(float size) {
        // The library's WheelView scales its size by display density, as dp; here the size is
        // taken as sp, so the user's font scale also applies.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // Moves the selection without telling the listener.
    public void setCurrentItem(int index) {
        int target = normalize(index);
        if (target >= 0) {
            currentItem = target;
            invalidate();
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // Wraps a cyclic wheel, clamps another one; -1 when there are no items.
    private int normalize(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private int textRowHeight() {
        return Math.max(1, (int) Math.ceil(centerPaint.getTextSize() * 2));
    }

    // Height of one row: a fifth of the laid-out view, or twice the text size before layout.
    private int itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (h > 0) {
            return Math.max(1, h / VISIBLE_ITEMS);
        }
        return textRowHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = textRowHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int rowHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int half = VISIBLE_ITEMS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = offset == 0 ? centerPaint : outPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = centerY + offset * rowHeight - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, baseline, paint);
        }
        float top = centerY - rowHeight / 2f;
        float bottom = centerY + rowHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, outPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, outPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                dragTo(event.getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // Dragging up by one row height brings the next item to the centre, dragging down the previous.
    private void dragTo(float y) {
        int steps = (int) ((downY - y) / itemHeight());
        int target = normalize(downItem + steps);
        if (target >= 0 && target != currentItem) {
            currentItem = target;
            invalidate();
            // Called at each row change during the drag; the library's WheelView calls its
            // listener once, shortly after scrolling stops.
            if (listener != null) {
                listener.onItemSelected(currentItem);
            }
        }
    }
}
