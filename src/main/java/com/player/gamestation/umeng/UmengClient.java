package com.player.gamestation.umeng;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.player.gamestation.umeng.utils.ChannelUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

/**
 * Analytics and share entry of the app: page visits and events go to the analytics SDK; a share
 * is handed to the chosen app through the system's send intent.
 */
public final class UmengClient {

    /** Reads the app key from the manifest's UMENG_APPKEY and the channel from the APK. */
    public static void init(Context context) {
        String appKey = "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("UMENG_APPKEY") != null) {
                appKey = String.valueOf(metaData.get("UMENG_APPKEY"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        UMConfigure.init(context, appKey, ChannelUtils.getLogicChannel(context, "channel"),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void onResume(Activity activity, String pageName) {
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity, String pageName) {
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(activity);
    }

    /** A fragment page is named by its class. */
    public static void onResume(Fragment fragment) {
        MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
    }

    public static void onPause(Fragment fragment) {
        MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
    }

    public static void onResume(Fragment fragment, String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPause(Fragment fragment, String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /** The event's values are sent as its label, joined with "-". */
    public static void onEvent(Context context, String eventId, String... values) {
        StringBuilder label = new StringBuilder();
        for (String value : values) {
            if (label.length() > 0) label.append('-');
            label.append(value);
        }
        MobclickAgent.onEvent(context, eventId, label.toString());
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the share's text to the platform's app. Without that app installed the listener gets
     * onError; once the app has been opened with the text, onSucceed.
     */
    public static void share(Activity activity, Platform platform, UmengShare.ShareData data,
                             UmengShare.OnShareListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(platform.getPackageName())
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, data.getShareTitle())
                .putExtra(Intent.EXTRA_TEXT, data.getShareText());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException("未安装" + platform.getPlatformName()));
            }
            return;
        }
        if (listener != null) {
            listener.onSucceed(platform);
        }
    }
}
