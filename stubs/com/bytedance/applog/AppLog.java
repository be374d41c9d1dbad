// Stand-in for ByteDance applog: events go to the Android log; no server registers the device, so its ids are empty.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Keeps only the app id from init and the user id from setUserUniqueID, in static fields; getAid
 * gives empty until init runs.
 */
public class AppLog {
    static final String TAG = "AppLog";
    private static String sAppId = "";
    private static String sUserUniqueId = "";

    public static void init(Context context, InitConfig config) {
        sAppId = config.appId;
        Log.d(TAG, "init appId=" + config.appId + " channel=" + config.channel);
    }

    public static void setUserUniqueID(String id) {
        sUserUniqueId = id;
    }

    public static String getUserUniqueID() {
        return sUserUniqueId;
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, event + " " + params);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    public static String getAid() {
        return sAppId;
    }

    public static String getDid() {
        return "";
    }

    public static String getSsid() {
        return "";
    }

    public static String getIid() {
        return "";
    }

    public static String getUdid() {
        return "";
    }

    public static String getOpenUdid() {
        return "";
    }
}
