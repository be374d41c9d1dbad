// Stand-in for Qiyu's Unicorn entry: keeps the options and user, opens a plain service screen, never has unread messages.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.netease.nimlib.SdkContext;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

public class Unicorn {
    private static final String TAG = "Unicorn";
    private static YSFOptions sOptions;
    private static YSFUserInfo sUserInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        sOptions = options;
        SdkContext.init(context.getApplicationContext(), options);
        Log.d(TAG, "init appKey=" + appKey);
        return true;
    }

    public static boolean isInit() {
        return sOptions != null;
    }

    /** Only for the stand-in SDK's own classes. */
    public static YSFOptions getOptions() {
        return sOptions;
    }

    public static YSFUserInfo getUserInfo() {
        return sUserInfo;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        // Only the title and the source's title reach the screen. The source's uri and custom text
        // are dropped.
        Intent intent = new Intent(context, ServiceMessageActivity.class)
                .putExtra(ServiceMessageActivity.EXTRA_TITLE, title)
                .putExtra(ServiceMessageActivity.EXTRA_SOURCE_TITLE, source == null ? "" : source.title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        // The listener is only logged, never stored or called, unlike the Qiyu SDK, which
        // registers or removes it and reports count changes.
        Log.d(TAG, (add ? "add" : "remove") + " unread listener");
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        sUserInfo = userInfo;
        return true;
    }

    public static void logout() {
        sUserInfo = null;
    }
}
