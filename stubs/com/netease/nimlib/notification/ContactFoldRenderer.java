// Stand-in for NetEase IM's ContactFoldRenderer: one notification per chat session.
package com.netease.nimlib.notification;

import android.content.Context;

import com.netease.nimlib.message.NotifyMessage;

class ContactFoldRenderer extends FoldStyleRenderer {
    ContactFoldRenderer(Context context) {
        super(context);
    }

    @Override
    int getNotificationId(NotifyMessage message) {
        return remember(String.valueOf(message.getSessionId()).hashCode());
    }
}
