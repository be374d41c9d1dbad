/*
 * Builds the device description as JSON: build fields always, and device, SIM and network fields
 * when a context is given.
 */
package org.ox.core.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;
import org.ox.util.DeviceInfo;
import org.ox.util.NetworkUtil;

/** The device description sent as "extra" with every request to the ox service. */
public class DeviceInfo2 {
    public static JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("sdk_int", Build.VERSION.SDK_INT);
            // With a null context only brand, model, os_version and sdk_int are filled.
            if (context != null) {
                info.put("android_id", DeviceInfo.getAndroidId(context));
                info.put("has_sim", DeviceInfo.hasSimCard(context));
                info.put("network_type", NetworkUtil.getNetworkType(context));
                info.put("operator_type", NetworkUtil.getOperatorType(context));
            }
        } catch (Exception e) {
            // a missing field leaves the rest
        }
        return info;
    }
}
