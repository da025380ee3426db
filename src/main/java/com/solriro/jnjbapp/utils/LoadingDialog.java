/*
 * Shows a plain ProgressBar that the back key and outside taps cannot dismiss. Only code calling
 * dismiss() closes it.
 */
package com.solriro.jnjbapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中弹框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
