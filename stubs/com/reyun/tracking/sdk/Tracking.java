// Stand-in for the Reyun tracking SDK: events are written to the Android log; the device id is the Android id.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

/**
 * Every call here only writes to the log; the Reyun SDK reports these events to its service.
 */
public class Tracking {
    private static final String TAG = "ReyunTracking";
    private static String sDeviceId = "";

    /**
     * Empty here, so the flag is ignored, whereas the Reyun SDK uses it to turn its own debug
     * logging on or off.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        sDeviceId = androidId == null ? "" : androidId;
        Log.d(TAG, "init appKey=" + appKey + " channel=" + channelId);
    }

    public static String getDeviceId() {
        return sDeviceId;
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.d(TAG, "register " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.d(TAG, "login " + accountId);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        Log.d(TAG, "payment " + transactionId + " " + paymentType + " " + currencyAmount + " " + currencyType);
    }

    public static void setEvent(String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void setOrder(String orderId, String currencyType, float currencyAmount) {
        Log.d(TAG, "order " + orderId + " " + currencyAmount + " " + currencyType);
    }

    public static void setAdShow(String adPlatform, String adId, String fill) {
        Log.d(TAG, "ad show " + adPlatform + " " + adId);
    }

    public static void setAdClick(String adPlatform, String adId) {
        Log.d(TAG, "ad click " + adPlatform + " " + adId);
    }

    public static void setAppDuration(long duration) {
        Log.d(TAG, "app duration " + duration);
    }

    public static void setPageDuration(String pageName, long duration) {
        Log.d(TAG, "page duration " + pageName + " " + duration);
    }

    public static void exitSdk() {
        Log.d(TAG, "exit");
    }
}
