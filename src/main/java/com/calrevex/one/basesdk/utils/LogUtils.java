// Own class of basesdk: short-hand logging used by the sign-in and download code, routed through KLog.
package com.calrevex.one.basesdk.utils;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        KLog.d(TAG, msg);
    }

    public static void debug(String msg) {
        KLog.d(TAG, msg);
    }

    public static void info(String msg) {
        KLog.i(TAG, msg);
    }

    public static void error(String msg) {
        KLog.e(TAG, msg);
    }
}
