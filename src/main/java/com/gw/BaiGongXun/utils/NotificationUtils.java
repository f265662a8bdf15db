/*
 * Posts a single notification that opens the given intent when tapped and clears itself on tap. On
 * Android 8.0 and later it first registers the "message" channel and also sets an automatic
 * timeout.
 */
package com.gw.BaiGongXun.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 通知栏消息
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "message";

    /**
     * @param id      通知 id
     * @param timeout 通知显示多久后自动取消（毫秒）
     */
    public static void createNotif(Context context, int icon, String ticker, String title, String content,
                                   Intent intent, int id, long timeout) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The flag is added to the caller's own intent and is needed because the activity may
        // start from outside an existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using id as the request code keeps one PendingIntent per notification id;
        // FLAG_UPDATE_CURRENT swaps in the newest extras when the same id is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            // setTimeoutAfter exists only from Android 8.0, so below that timeout is ignored and
            // the notification stays until tapped or cleared.
            builder = new Notification.Builder(context, CHANNEL_ID).setTimeoutAfter(timeout);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(icon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // Posting again with the same id replaces the earlier notification.
        manager.notify(id, builder.build());
    }
}
