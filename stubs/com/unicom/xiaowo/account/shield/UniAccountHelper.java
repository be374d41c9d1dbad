// Stand-in for China Unicom's one-key sign-in SDK (UniAccountHelper): answers for the number in
// the system property "carrier.phone" with JSON {"resultCode":0,"resultMsg":..,"resultData":{..}}.
// getLoginPhone gives "mobile" (masked, e.g. 186****0000) and "accessCode" = "carrier-code:" +
// phone; getLoginToken turns that access code into "access_token" = "carrier-token:" + phone
// (the login token the backend's /easyLogin accepts); getAccessCode gives the access code.
// Without the property (or with a foreign access code): resultCode 1, so the app falls back to
// SMS sign-in. Listeners are called on a background thread, as the SDK does.
package com.unicom.xiaowo.account.shield;

import android.content.Context;

import org.json.JSONObject;

public class UniAccountHelper {
    private static UniAccountHelper instance;
    private boolean initialized;

    private UniAccountHelper() {
    }

    public static synchronized UniAccountHelper getInstance() {
        if (instance == null) {
            instance = new UniAccountHelper();
        }
        return instance;
    }

    public boolean init(Context context, String appId, String appSecret) {
        initialized = context != null && appId != null && !appId.isEmpty();
        return initialized;
    }

    public void setTimeout(int connectTimeout, int readTimeout, int totalTimeout) {
    }

    public void getLoginPhone(Context context, ResultListener listener) {
        String phone = phone();
        if (phone.isEmpty()) {
            answer(listener, null);
            return;
        }
        String mobile = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        answer(listener, new String[]{"mobile", mobile, "accessCode", "carrier-code:" + phone});
    }

    public void getLoginToken(Context context, String accessCode, ResultListener listener) {
        String phone = phone();
        if (phone.isEmpty() || !("carrier-code:" + phone).equals(accessCode)) {
            answer(listener, null);
            return;
        }
        answer(listener, new String[]{"access_token", "carrier-token:" + phone});
    }

    public void getAccessCode(Context context, ResultListener listener) {
        String phone = phone();
        answer(listener, phone.isEmpty() ? null : new String[]{"accessCode", "carrier-code:" + phone});
    }

    private static String phone() {
        return System.getProperty("carrier.phone", "").trim();
    }

    private void answer(final ResultListener listener, final String[] data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                try {
                    if (data == null || !initialized) {
                        json.put("resultCode", 1);
                        json.put("resultMsg", initialized ? "no phone number from the carrier" : "not initialised");
                    } else {
                        JSONObject resultData = new JSONObject();
                        for (int i = 0; i < data.length; i += 2)
                            resultData.put(data[i], data[i + 1]);
                        json.put("resultCode", 0);
                        json.put("resultMsg", "success");
                        json.put("resultData", resultData);
                    }
                } catch (Exception e) {
                    // plain values only
                }
                listener.onResult(json.toString());
            }
        }, "UniAccountHelper").start();
    }
}
