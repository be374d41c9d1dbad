// Stand-in for NetEase IM's StatusBarNotificationConfig: how message notifications look and alert.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public Class<? extends Activity> notificationEntrance;
    public NotificationFoldStyle notificationFoldStyle;
    public boolean hideContent;
    public boolean titleOnlyShowAppName;
    public boolean ring = true;
    public boolean vibrate = true;
    public String notificationSound;
    public int notificationColor;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public String customTitleWhenTeamNameEmpty;
}
