// Stand-in for NetEase IM's AllFoldRenderer: every message shares one notification.
package com.netease.nimlib.notification;

import android.content.Context;

import com.netease.nimlib.message.NotifyMessage;

class AllFoldRenderer extends FoldStyleRenderer {
    AllFoldRenderer(Context context) {
        super(context);
    }

    @Override
    int getNotificationId(NotifyMessage message) {
        return remember(1);
    }
}
