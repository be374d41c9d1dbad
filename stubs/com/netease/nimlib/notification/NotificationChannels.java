// Stand-in for NetEase IM's NotificationChannels: the four message channels (ring and vibrate, ring, vibrate, silent).
package com.netease.nimlib.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

class NotificationChannels {
    private static final String RING_VIBRATE = "nim_message_ring_vibrate";
    private static final String RING = "nim_message_ring";
    private static final String VIBRATE = "nim_message_vibrate";
    private static final String SILENT = "nim_message_silent";

    static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel(RING_VIBRATE, "消息提醒", true, true));
        manager.createNotificationChannel(channel(RING, "消息提醒（响铃）", true, false));
        manager.createNotificationChannel(channel(VIBRATE, "消息提醒（振动）", false, true));
        manager.createNotificationChannel(channel(SILENT, "消息提醒（静音）", false, false));
    }

    private static NotificationChannel channel(String id, String name, boolean ring, boolean vibrate) {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        if (!ring) {
            channel.setSound(null, null);
        }
        channel.enableVibration(vibrate);
        return channel;
    }

    static String getRingVibrateChannelId(Context context) {
        return RING_VIBRATE;
    }

    static String getRingChannelId(Context context) {
        return RING;
    }

    static String getVibrateChannelId(Context context) {
        return VIBRATE;
    }

    static String getSilentChannelId(Context context) {
        return SILENT;
    }
}
