/*
 * A SlidingPaneLayout that passes both usual constructors straight through. No method is
 * overridden, so its sliding behaviour is SlidingPaneLayout's own.
 */
package com.solriro.jnjbapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * 首页侧滑菜单
 */
public class PagerEnabledSlidingPaneLayout extends SlidingPaneLayout {

    public PagerEnabledSlidingPaneLayout(Context context) {
        super(context);
    }

    public PagerEnabledSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
