// Stand-in for the result listener of China Mobile's one-key sign-in SDK.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject json);
}
