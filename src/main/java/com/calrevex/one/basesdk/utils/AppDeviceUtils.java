// Own class of basesdk: the channel values packed into the APK and this device's id.
package com.calrevex.one.basesdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.player.gamestation.umeng.utils.ChannelUtils;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppDeviceUtils {

    private static final Map<String, String> CHANNEL_CACHE = new ConcurrentHashMap<>();

    /**
     * The value packed into the APK as the entry "META-INF/{key}_{value}" (keys: channel, scId,
     * inviteId, productId), read by ChannelUtils.getScId; "0" when the APK has no such entry.
     * The APK does not change while the app runs, so each key is read once.
     */
    public static String getLogicChannel(Context context, String key) {
        String value = CHANNEL_CACHE.get(key);
        if (value == null) {
            String apk = context.getApplicationInfo().sourceDir;
            // Without an APK file (e.g. under tests) there is no entry to read.
            value = apk != null && new File(apk).isFile() ? ChannelUtils.getScId(context, key) : null;
            if (value == null) {
                value = "0";
            }
            CHANNEL_CACHE.put(key, value);
        }
        return value;
    }

    /**
     * The device id sent with every request (InterceptorUtil reads it from SPUtils "device_id"):
     * the Android id, or a random id when there is none; made once and kept.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = SPUtils.getInstance().getString("device_id");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // 9774d56d682e549c is the id that many devices of one old Android release share.
        if (TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        } else {
            deviceId = androidId;
        }
        SPUtils.getInstance().put("device_id", deviceId);
        return deviceId;
    }
}
