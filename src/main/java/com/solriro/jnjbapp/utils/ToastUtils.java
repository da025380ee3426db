/*
 * Shows messages through one Toast created on first use and reused afterwards, so a new message
 * replaces the text on screen.
 */
package com.solriro.jnjbapp.utils;

import android.widget.Toast;

import com.solriro.jnjbapp.base.BaseApplication;

public class ToastUtils {
    private static Toast toast = null;


    public static void showToast(String message) {
        showToast(message, false);
    }

    public static void showToast(String message, boolean duration) {
        if (toast == null) {
            // The duration applies only here; later calls keep it.
            toast = Toast.makeText(BaseApplication.getContext(), "", duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setText(message);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

}
