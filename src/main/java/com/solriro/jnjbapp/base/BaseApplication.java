/*
 * Keeps the running Application in a static field when the process starts, so code without a
 * Context can reach one. Both getters return the same object, and both return null until onCreate
 * has run.
 */
package com.solriro.jnjbapp.base;

import android.app.Application;
import android.content.Context;

/**
 * 全局Application，保存运行中的应用，供工具类取Context
 */
public class BaseApplication extends Application {

    private static BaseApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
