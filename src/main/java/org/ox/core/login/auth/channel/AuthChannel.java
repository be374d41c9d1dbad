package org.ox.core.login.auth.channel;

import android.content.Context;

import org.json.JSONObject;
import org.ox.auth.ResultCallback;

/**
 * One carrier's way to the phone number. Each call answers its callback once with a map holding
 * "code" ("00000" = success), "operator_type", "supplier_tag", and on success "dev_token" (the
 * carrier's token) or, for preLogin, just the code.
 */
public interface AuthChannel {
    /** params: this carrier's entry of the service's channel config (see BaseAuth). */
    void init2(Context context, JSONObject params);

    /** Asks the carrier for the (masked) number, without a screen. */
    void preLogin(String taskId, int timeout, ResultCallback callback);

    /** Opens the one-key login screen; the callback gets the login token after the user agrees. */
    void getSecurityPhone(String taskId, int timeout, ResultCallback callback);

    /** Gets the carrier's number-check token, without a screen. */
    void getAccessCode2(String taskId, int timeout, ResultCallback callback);

    /** Called from the login screen's button: fetches the login token for getSecurityPhone. */
    void requestLoginToken(String taskId, String securityPhone);
}
