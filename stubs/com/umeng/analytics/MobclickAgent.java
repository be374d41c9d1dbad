// Stand-in for Umeng analytics' MobclickAgent: page visits and events are written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Only logs, whereas Umeng's SDK records these statistics and sends them to its service.
 */
public class MobclickAgent {
    private static final String TAG = "UmengAnalytics";

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " " + label);
    }
}
