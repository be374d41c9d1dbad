// Stand-in for NetEase IM's NotificationFoldStyle: all messages in one notification, one each, or one per contact.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
