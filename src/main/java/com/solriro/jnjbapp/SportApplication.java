/*
 * Application subclass that installs multidex support when the base context attaches. On create it
 * records the screen height and width in pixels into static fields, initialises the
 * shared-preferences helper and posts a notification.
 */
package com.solriro.jnjbapp;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.solriro.jnjbapp.base.BaseApplication;
import com.solriro.jnjbapp.utils.NotificationUtils;
import com.solriro.jnjbapp.utils.SPUtil;

public class SportApplication extends BaseApplication {
    public static int W;
    public static int H;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files must be installed before onCreate uses any class from them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static sizes are read once at startup, and nothing in this class refreshes them
        // after a configuration change such as rotation.
        H = getScreenH(this);
        W = getScreenW(this);
        SPUtil.getInstance().initSP();
        NotificationUtils.sendNotification(getContext());
    }

    public int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
