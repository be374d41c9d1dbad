package org.ox.face;

import android.content.Context;

import org.json.JSONObject;
import org.ox.auth.OneKeyLoginManager;
import org.ox.core.AuthSdk;
import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.base.OxLoginThemeConfig;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;

public final class OxClientEntry {

    /**
     * OX front-end access SDK version
     */
    public static final String SDK_VERSION = "2.3.3.4";

    private OxClientEntry() {
    }

    /**
     * Set debug mode,Whether to turn on debugging log
     *
     * @param is_debug Whether to turn on debugging log
     */
    public static void setDebugMode(boolean is_debug) {
        AuthSdk.getInstance().setDebug(is_debug);
    }

    /**
     * Set the default timeout
     *
     * @param timeout_in_second Timeout length after sending request
     */
    public static void setDefaultTimeout(int timeout_in_second) {
        AuthSdk.getInstance().setTimeout(timeout_in_second);
    }

    /**
     * Initialize SDK
     */
    public static int init(Context context, OxRequestParam request, OxNotifier notify) {
        return AuthSdk.getInstance().init(context, request, notify);
    }

    /**
     * SDK Request interface
     */
    public static int requestAction(OxRequestParam request) {
        return AuthSdk.getInstance().request(request);
    }

    /**
     * Set onekey login theme config
     */
    public static void setLoginThemeConfig(OxLoginThemeConfig config) {
        OneKeyLoginManager.getInstance().setThemeConfig(config);
    }

    /**
     * Get onekey login theme config
     *
     * @return OxLoginThemeConfig
     */
    public static OxLoginThemeConfig getLoginThemeConfig() {
        return OneKeyLoginManager.getInstance().getThemeConfig();
    }

    /**
     * Set the callback listener of the authorization page,
     * see {@link OxAuthLoginActivityCallbacks}
     */
    public static void setAuthLoginActivityCallback(OxAuthLoginActivityCallbacks callback) {
        OneKeyLoginManager.getInstance().setLoginCallbacks(callback);
    }

    /**
     * Force close login authorization page
     */
    public static void finishAuthActivity() {
        OneKeyLoginManager.getInstance().clearLoginSession();
    }

    /**
     * Set the check box status of the onekey login page
     */
    public static void setCheckBoxStatus(boolean status) {
        OneKeyLoginManager.getInstance().getThemeConfig().setPrivacyState(status);
    }

    /**
     * Get the currently connected network type
     *
     * @return Network type
     */
    public static String getNetworkType() {
        return AuthSdk.getInstance().getNetworkType();
    }

    /**
     * Get the local device environment information
     *
     * @return device info for JSONObject
     */
    public static JSONObject getLocalDevEnv() {
        return AuthSdk.getInstance().getDeviceInfo();
    }

    /**
     * Release used resources,exit sdk
     */
    public static void deinit() {
        AuthSdk.getInstance().reset();
    }

}
