// Stand-in for NetEase IM's NotifyType: the notification tag the status bar notifier posts messages under.
package com.netease.nimlib.notification;

enum NotifyType {
    MESSAGE;

    String getTag() {
        return "nim_" + name().toLowerCase();
    }
}
