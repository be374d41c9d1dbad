// Stand-in for Umeng's UMConfigure: initialisation is only logged.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Logs only; Umeng initialises its SDK here.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UmengAnalytics", "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
