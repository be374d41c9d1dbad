// Stand-in for NetEase IM's FoldStyleRenderer: words message notifications and opens the app's entrance screen when one is tapped.
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.message.NotifyMessage;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

abstract class FoldStyleRenderer {
    /** The entrance screen reads this extra to open the customer-service chat. */
    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";

    protected final Context context;
    private final Set<Integer> postedIds = new HashSet<>();

    FoldStyleRenderer(Context context) {
        this.context = context;
    }

    abstract int getNotificationId(NotifyMessage message);

    String makeTitle(NotifyMessage message, int unreadNum, Map<String, NotifyMessage> contactMessages,
                     String title, boolean titleOnlyShowAppName) {
        if (titleOnlyShowAppName) {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        return title;
    }

    CharSequence makeContent(NotifyMessage message, String name, Map<String, NotifyMessage> contactMessages,
                             boolean hideContent) {
        return hideContent ? "新消息" : message.getContent();
    }

    void applyUnreadCount(Notification notification, int unreadNum) {
        notification.number = unreadNum;
    }

    PendingIntent createContentIntent(Map<String, NotifyMessage> messages) {
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        if (config == null || config.notificationEntrance == null) {
            return null;
        }
        // The extra here holds only the number of messages as an int, whereas NIM puts the list of
        // notified messages under this key for the entrance screen to read.
        Intent intent = new Intent(context, config.notificationEntrance)
                .putExtra(EXTRA_NOTIFY_CONTENT, messages == null ? 0 : messages.size())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Remembers an id the notifier is about to post under, so cancelAll can take it back. */
    int remember(int id) {
        postedIds.add(id);
        return id;
    }

    void cancelAll(NotificationManager manager) {
        for (int id : postedIds) {
            manager.cancel(NotifyType.MESSAGE.getTag(), id);
        }
        postedIds.clear();
    }
}
