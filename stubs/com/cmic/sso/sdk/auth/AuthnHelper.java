// Stand-in for China Mobile's one-key sign-in SDK (AuthnHelper): answers for the number in the
// system property "carrier.phone". Success: resultCode "103000"; getPhoneInfo adds
// "securityphone" (masked, e.g. 138****8000), loginAuth adds "token" = "carrier-token:" + phone
// (the login token the backend's /easyLogin accepts), mobileAuth adds "token" =
// "carrier-code:" + phone. Without the property: resultCode "200010" (no number), so the app
// falls back to SMS sign-in. Listeners are called on a background thread, as the SDK does.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper instance;
    private static boolean debug;
    private long overTime = 8000L;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        answer(listener, "securityphone", null);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        answer(listener, "token", "carrier-token:");
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        answer(listener, "token", "carrier-code:");
    }

    private void answer(final TokenListener listener, final String field, final String tokenPrefix) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                String phone = System.getProperty("carrier.phone", "").trim();
                try {
                    if (phone.isEmpty()) {
                        json.put("resultCode", "200010");
                        json.put("desc", "no phone number from the carrier");
                    } else {
                        json.put("resultCode", "103000");
                        json.put("desc", "success");
                        json.put(field, tokenPrefix == null ? mask(phone) : tokenPrefix + phone);
                    }
                } catch (Exception e) {
                    // string values only
                }
                if (debug)
                    android.util.Log.d("AuthnHelper", json.toString());
                listener.onGetTokenComplete(json);
            }
        }, "AuthnHelper").start();
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
