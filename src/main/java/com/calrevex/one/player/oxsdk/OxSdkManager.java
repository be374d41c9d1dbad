package com.calrevex.one.player.oxsdk;

import android.app.Application;
import android.content.Context;

import com.calrevex.one.basesdk.utils.KLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.core.AuthSdk;
import org.ox.face.OxClientEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Initialises the org.ox one-key sign-in client and hands its results on: the init result to the
 * listeners of init(), every later result (pre_login, get_onekey_login_token, ...) as an
 * OxRequestResult on EventBus, where MainActivity and OneKeyLoginActivity take it. A result
 * without "msg" gets one from OxSdkCode. The ox service is reached at the system property
 * "ox.baseUrl" (default DEFAULT_BASE_URL); see org.ox.core.service.task.RequestTask for what
 * the client sends it.
 */
public final class OxSdkManager {
    public static final String DEFAULT_BASE_URL = "https://portal.vendor-one.example";
    private static final String APP_ID = "YOUR_OX_APP_ID";
    private static final String APP_SECRET = "YOUR_OX_APP_SECRET";

    /** Either pair may be overridden; onInitSuccess is what onOxSdkInitSuccess calls by default. */
    public interface OxSdkInitListener {
        default void onOxSdkInitSuccess() {
            onInitSuccess();
        }

        default void onOxSdkInitFail(String code, String errMsg) {
        }

        default void onInitSuccess() {
        }
    }

    private static final List<OxSdkInitListener> PENDING = new ArrayList<>();

    private static final OxNotifier NOTIFIER = new OxNotifier() {
        @Override
        public void onActionResult(OxRequestResult result) {
            JSONObject json;
            try {
                json = new JSONObject(result.getStrData());
            } catch (Exception e) {
                json = new JSONObject();
            }
            String code = json.optString("code", "-1");
            if ("init_sdk".equals(result.getActionType())) {
                finishInit(code, json.optString("msg", OxSdkCode.msgByCode(code, "")));
                return;
            }
            if (!json.has("msg")) {
                try {
                    json.put("msg", OxSdkCode.msgByCode(code, ""));
                    result.setStrData(json.toString());
                } catch (Exception ignored) {
                    // a string value always fits
                }
            }
            EventBus.getDefault().post(result);
        }
    };

    private OxSdkManager() {
    }

    public static void init(Context context, OxSdkInitListener listener) {
        if (listener != null) {
            synchronized (PENDING) {
                PENDING.add(listener);
            }
        }
        AuthSdk.getInstance().setBaseUrl(System.getProperty("ox.baseUrl", DEFAULT_BASE_URL));
        JSONObject data = new JSONObject();
        try {
            data.put("app_id", APP_ID);
            data.put("app_secret", APP_SECRET);
        } catch (Exception ignored) {
            // string values only
        }
        OxRequestParam param = new OxRequestParam();
        param.setActionType("init_sdk");
        param.setStrData(data.toString());
        Context app = context.getApplicationContext();
        int ret = OxClientEntry.init(app instanceof Application ? app : context, param, NOTIFIER);
        if (ret == 1) {
            finishInit("00000", "");
        } else if (ret < 0 && ret != -45041) {
            // -45041: an init is running; its result reaches this listener too
            finishInit(String.valueOf(ret), OxSdkCode.msgByCode(String.valueOf(ret), "init refused"));
        }
    }

    private static void finishInit(String code, String msg) {
        List<OxSdkInitListener> listeners;
        synchronized (PENDING) {
            listeners = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        KLog.i("OxSdkManager", "init result " + code + " " + msg);
        for (OxSdkInitListener listener : listeners) {
            if ("00000".equals(code))
                listener.onOxSdkInitSuccess();
            else
                listener.onOxSdkInitFail(code, msg);
        }
    }
}
