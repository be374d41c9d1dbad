// Stand-in for NetEase IM's ChannelNotificationBuilder: builds the notification on the given channel with the platform builder.
package com.netease.nimlib.notification.compat.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public class ChannelNotificationBuilder {
    private final Notification.Builder builder;

    public ChannelNotificationBuilder(Context context, String channelId) {
        builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    }

    public ChannelNotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public ChannelNotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public ChannelNotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public ChannelNotificationBuilder setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public ChannelNotificationBuilder setTicker(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public ChannelNotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public ChannelNotificationBuilder setWhen(long when) {
        builder.setWhen(when);
        return this;
    }

    public ChannelNotificationBuilder setLargeIcon(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    public ChannelNotificationBuilder setColor(int color) {
        builder.setColor(color);
        return this;
    }

    public ChannelNotificationBuilder setSound(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public ChannelNotificationBuilder setDefaults(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    public ChannelNotificationBuilder setLights(int argb, int onMs, int offMs) {
        builder.setLights(argb, onMs, offMs);
        return this;
    }

    public Notification build() {
        return builder.build();
    }
}
