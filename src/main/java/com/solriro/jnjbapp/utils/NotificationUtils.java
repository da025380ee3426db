/*
 * Keeps one ongoing notification showing today's step count. sendNotification creates the
 * low-importance channel on API 26 and later and posts 0 steps. updateNotification reposts with a
 * new count. Both post under the same id, so each update replaces the shown notification instead
 * of adding another.
 */
package com.solriro.jnjbapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseApplication;

/**
 * 通知栏中的今日步数
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "step_channel";
    private static final int NOTIFICATION_ID = 1;

    public static void sendNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "计步", NotificationManager.IMPORTANCE_LOW));
        }
        // Reusing NOTIFICATION_ID is what makes a later notify replace this one.
        manager.notify(NOTIFICATION_ID, build(context, 0));
    }

    /**
     * The channel is not created here, so on API 26 and later sendNotification has to have run
     * once beforehand. BaseApplication must also have been created, or the context is null.
     */
    public static void updateNotification(int steps) {
        Context context = BaseApplication.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, build(context, steps));
    }

    /**
     * setOngoing(true) keeps the user from swiping the notification away. Only cancel by its id
     * removes it.
     */
    private static android.app.Notification build(Context context, int steps) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_directions)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("今日步数：" + steps + "步")
                .setOngoing(true)
                .build();
    }
}
