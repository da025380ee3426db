/*
 * Header bar built from view_header: a back button, a title and an optional right-hand text
 * button. With only the (Context, AttributeSet) constructor it is meant to be declared in XML, as
 * BaseActivity's base_header is. The back button finishes the hosting activity, and a right-hand
 * click goes to whatever OnClick was bound last.
 */
package com.solriro.jnjbapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solriro.jnjbapp.R;

/**
 * 标题栏：返回、标题、右侧文字按钮
 */
public class HeaderView extends RelativeLayout {

    private TextView titleTv;
    private TextView rightTv;
    private OnClick onClick;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_header, this, true);
        titleTv = findViewById(R.id.header_title);
        rightTv = findViewById(R.id.header_right);
        findViewById(R.id.header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish only happens when the view's context is itself an Activity; wrapped
                // in any other Context, the back tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before any bindOnclickListener call, or after binding null, are ignored.
                if (onClick != null) {
                    onClick.onRightClick();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * This is the only place here that makes the right text visible, so a screen that wants the
     * button calls it.
     */
    public void setRightText(String text) {
        rightTv.setText(text);
        rightTv.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void bindOnclickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onRightClick();
    }
}
