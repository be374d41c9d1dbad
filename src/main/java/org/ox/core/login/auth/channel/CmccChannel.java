/*
 * Drives China Mobile's one-key login through the carrier's AuthnHelper and turns each carrier
 * reply into the result map of AuthChannel. preLogin fetches the masked number and keeps it usable
 * for ten minutes. getSecurityPhone either reuses that result or runs preLogin first, then opens
 * the login screen and keeps its callback. The screen's button calls requestLoginToken, which
 * answers that kept callback with the token and ends the cached pre-login. getAccessCode2 stands
 * apart and returns the number-check token directly.
 */
package org.ox.core.login.auth.channel;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.auth.ErrorCodeMapper;
import org.ox.auth.ResultCallback;
import org.ox.cucc.BaseAuth;

/** China Mobile's channel: hands each step to the carrier's AuthnHelper. */
public class CmccChannel extends BaseAuth {
    /**
     * Set by getSecurityPhone and read by requestLoginToken, because the screen's button brings no
     * callback of its own; a second getSecurityPhone before the button is pressed replaces it.
     */
    private ResultCallback loginCallback;
    /**
     * Masked number from the last successful preLogin, handed to the screen; when the cache is
     * reused it still holds that earlier value.
     */
    private String securityPhone = "";

    /** "1" mobile, "2" telecom (the carrier SDK serves both). */
    protected String getOperatorType() {
        return "1";
    }

    /**
     * Sets the time-out before each screenless call; requestLoginToken gets its helper without
     * this.
     */
    private AuthnHelper helper(int timeout) {
        AuthnHelper helper = AuthnHelper.getInstance(getContext());
        helper.setOverTime(timeout);
        return helper;
    }

    private Map<String, Object> toResult(JSONObject json) {
        Map<String, Object> result = new HashMap<>();
        // The carrier's resultCode goes through ErrorCodeMapper so that success reads "00000" as
        // in the other channels; "msg" is added only on failure.
        String code = ErrorCodeMapper.mapPrimaryCode(json.optString("resultCode"));
        result.put("code", code);
        result.put("operator_type", getOperatorType());
        result.put("supplier_tag", getSupplierTag());
        if (!"00000".equals(code))
            result.put("msg", json.optString("desc"));
        return result;
    }

    @Override
    public void preLogin(final String taskId, int timeout, final ResultCallback callback) {
        if (!isEnabled()) {
            callback.onResult(taskId, unavailableResult(getOperatorType()), null);
            return;
        }
        helper(timeout).getPhoneInfo(getAppId(), getAppKey(), new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject json) {
                Map<String, Object> result = toResult(json);
                if ("00000".equals(result.get("code"))) {
                    // Kept for openScreen; 600000 ms lets getSecurityPhone skip preLogin for the
                    // next ten minutes.
                    securityPhone = json.optString("securityphone");
                    scheduleTimeout(600000L);
                }
                callback.onResult(taskId, result, json.toString());
            }
        });
    }

    @Override
    public void getSecurityPhone(final String taskId, int timeout, final ResultCallback callback) {
        // Stored before the enabled check, so requestLoginToken always answers the latest caller.
        loginCallback = callback;
        if (!isEnabled()) {
            callback.onResult(taskId, unavailableResult(getOperatorType()), null);
            return;
        }
        // Within ten minutes of a successful preLogin the screen opens at once with the stored
        // number.
        if (isLoginCached()) {
            openScreen(taskId);
            return;
        }
        preLogin(taskId, timeout, new ResultCallback() {
            @Override
            public void onResult(String sessionId, Map<String, Object> data, String result) {
                // On success the caller gets nothing here; its answer comes later, from
                // requestLoginToken.
                if ("00000".equals(data.get("code")))
                    openScreen(taskId);
                else
                    callback.onResult(sessionId, data, result);
            }
        });
    }

    private void openScreen(String taskId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("taskId", taskId);
        extras.put("securityphone", securityPhone);
        extras.put("operator_type", getOperatorType());
        extras.put("supplier_tag", getSupplierTag());
        launchLoginScreen(extras);
    }

    @Override
    public void requestLoginToken(final String taskId, String securityPhone) {
        // Copied now, so a getSecurityPhone that replaces the field before the carrier replies
        // does not take this answer.
        final ResultCallback callback = loginCallback;
        AuthnHelper.getInstance(getContext()).loginAuth(getAppId(), getAppKey(), new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject json) {
                // Frees the screen lock so that a later getSecurityPhone can open a screen again.
                releaseLoginLock();
                // a pre-login serves one login
                scheduleTimeout(0L);
                Map<String, Object> result = toResult(json);
                if ("00000".equals(result.get("code")))
                    result.put("dev_token", json.optString("token"));
                if (callback != null)
                    callback.onResult(taskId, result, json.toString());
            }
        });
    }

    @Override
    public void getAccessCode2(final String taskId, int timeout, final ResultCallback callback) {
        if (!isEnabled()) {
            callback.onResult(taskId, unavailableResult(getOperatorType()), null);
            return;
        }
        // Number-check token: no screen, no cached number and no lock are involved.
        helper(timeout).mobileAuth(getAppId(), getAppKey(), new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject json) {
                Map<String, Object> result = toResult(json);
                if ("00000".equals(result.get("code")))
                    result.put("dev_token", json.optString("token"));
                callback.onResult(taskId, result, json.toString());
            }
        });
    }
}
