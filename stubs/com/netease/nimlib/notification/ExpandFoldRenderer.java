// Stand-in for NetEase IM's ExpandFoldRenderer: each message gets its own notification.
package com.netease.nimlib.notification;

import android.content.Context;

import com.netease.nimlib.message.NotifyMessage;

class ExpandFoldRenderer extends FoldStyleRenderer {
    private int nextId = 1;

    ExpandFoldRenderer(Context context) {
        super(context);
    }

    @Override
    int getNotificationId(NotifyMessage message) {
        return remember(nextId++);
    }
}
