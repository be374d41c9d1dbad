/*
 * Runs one operator's one-tap phone login through the UniAccountHelper SDK. init2 starts the SDK;
 * preLogin and getSecurityPhone fetch the phone number and an access code; getAccessCode2 fetches
 * an access code for number verification; requestLoginToken trades the stored access code for a
 * token. Each SDK call gets a listener that turns the JSON reply into a result map with code
 * "00000" on success or "65037" on failure, and a disabled provider answers "65040" at once. The
 * static fields carry state between calls, so requestLoginToken only works after getSecurityPhone
 * and a successful pre-login have filled them.
 */
package org.ox.cucc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.ox.base.OxLoginActivity;
import org.ox.auth.ResultCallback;
import org.ox.core.ui.ActivityLauncher;
import org.ox.util.JsonUtils;
import org.ox.log.OxLogger;

public class CuccAuthProvider extends BaseAuth {

    /**
     * Callback from the last getSecurityPhone call, which requestLoginToken later hands the token
     * result to. It is static, so every instance shares it and each new call replaces it.
     */
    private static ResultCallback callback;
    /**
     * String extras for OxLoginActivity, filled by getSecurityPhone (taskId) and PreLoginListener
     * (securityphone, operator_type, supplier_tag). It is static and never cleared, so keys from
     * earlier calls stay until they are overwritten.
     */
    private static HashMap<String, Object> loginParams = new HashMap<>();

    /**
     * Access code from the latest PreLoginListener reply with resultCode 0, overwritten even when
     * empty. loginWithToken sends it to the SDK.
     */
    private static String accessCode;
    /**
     * Timeout used by loginWithToken. It is 3000 until getSecurityPhone stores its own timeout
     * argument.
     */
    private static int timeout = 3000;

    @Override
    public void init2(Context context, JSONObject params) {
        super.init2(context, params);
        try {
            if (isEnabled()) {
                String verificationId = getAppId();
                String verificationKey = getAppKey();
                String verificationToken = getAppSecret();
                String atEnv = getOperatorChannel();
                // The "zw" channel initializes the SDK with the app key. Any other channel, null
                // included, passes the app secret instead, with the same app id.
                if ("zw".equals(atEnv)) {
                    boolean atInitialized = UniAccountHelper.getInstance().init(getContext(), verificationId, verificationKey);
                    // The provider stays enabled only if the SDK reports a successful init.
                    setEnabled(atInitialized);
                } else {
                    boolean initialized = UniAccountHelper.getInstance().init(getContext(), verificationId, verificationToken);
                    setEnabled(initialized);
                }
            }
        } catch (Throwable ignored) {
            // Any Throwable from the getters or the SDK disables the provider, so later calls
            // answer 65040 instead of reaching the SDK.
            OxLogger.logError("OxCuccAuth", "Cucc init error");
            setEnabled(false);
        }
    }

    @Override
    public void preLogin(String taskId, int timeout, final ResultCallback resultCallback) {
        // A disabled provider answers synchronously with code 65040 and a null raw response,
        // without calling the SDK.
        if (!isEnabled()) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("code", "65040");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            resultCallback.onResult(taskId, resultMap, null);
            return;
        }
        PreLoginListener preLoginListener = new PreLoginListener(taskId, resultCallback);
        // The third SDK timeout is twice the argument: for timeout 3000 the SDK gets 3000, 3000
        // and 6000.
        UniAccountHelper.getInstance().setTimeout(timeout, timeout, timeout * 2);
        UniAccountHelper.getInstance().getLoginPhone(getContext(), preLoginListener);
    }

    @Override
    public void getSecurityPhone(final String taskId, int timeout, final ResultCallback resultCallback) {
        // Timeout and callback are saved before the enabled check so that a later
        // requestLoginToken reuses them.
        CuccAuthProvider.timeout = timeout;
        callback = resultCallback;
        loginParams.put("taskId", taskId);
        if (!isEnabled()) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("code", "65040");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            resultCallback.onResult(taskId, resultMap, null);
            return;
        }
        // When the base class reports a cached login, the pre-login results already in loginParams
        // are reused and the login screen opens without a new SDK request.
        if (isLoginCached()) {
            startLoginActivity(loginParams);
        } else {
            // The wrapper opens the login screen on success and only forwards failures. So the
            // caller's callback gets nothing here for a successful pre-login; the token reaches it
            // later through requestLoginToken.
            PreLoginListener preLoginListener = new PreLoginListener(taskId, new ResultCallback() {
                @Override
                public void onResult(String taskId, Map<String, Object> resultMap, String resultContent) {
                    if ("00000".equals(resultMap.get("code"))) {
                        startLoginActivity(loginParams);
                    } else {
                        resultCallback.onResult(taskId, resultMap, resultContent);
                    }
                }
            });
            UniAccountHelper.getInstance().setTimeout(timeout, timeout, timeout * 2);
            UniAccountHelper.getInstance().getLoginPhone(getContext(), preLoginListener);
        }
    }

    @Override
    public void getAccessCode2(String taskId, int timeout, final ResultCallback resultCallback) {
        if (!isEnabled()) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("code", "65040");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            resultCallback.onResult(taskId, resultMap, null);
            return;
        }
        // This path stores no state and opens no screen; the listener reports the SDK reply
        // straight to the caller.
        MobileVerifyListener mobileVerifyListener = new MobileVerifyListener(taskId);
        mobileVerifyListener.setCallback(resultCallback);
        UniAccountHelper.getInstance().setTimeout(timeout, timeout, timeout * 2);
        UniAccountHelper.getInstance().getAccessCode(getContext(), mobileVerifyListener);
    }

    /**
     * Needs a prior getSecurityPhone and a successful pre-login. It sends the stored accessCode,
     * not the securityPhone argument, and reports to the stored callback.
     */
    public void requestLoginToken(String taskId, String securityPhone) {
        loginWithToken(taskId, accessCode, callback);
    }

    private void startLoginActivity(HashMap<String, Object> loginParams) {
        // getAndSet returns the previous value, so while loginLocked is set every further call
        // returns here. LoginTokenListener calls releaseLoginLock when a token reply arrives.
        boolean locked = loginLocked.getAndSet(true);
        if (locked) {
            return;
        }

        ActivityLauncher launcher = new ActivityLauncher();
        Intent intent = new Intent(getContext(), OxLoginActivity.class);
        Set<String> strings = loginParams.keySet();
        // Each value is cast to String, so anything put into loginParams must be a String or this
        // cast throws ClassCastException.
        for (String key : strings) {
            intent.putExtra(key, (String) loginParams.get(key));
        }
        launcher.launch(getContext(), intent);
    }

    private void loginWithToken(final String taskId, String securityPhone, final ResultCallback resultCallback) {
        LoginTokenListener loginTokenListener = new LoginTokenListener(taskId);
        loginTokenListener.setCallback(resultCallback);
        UniAccountHelper.getInstance().setTimeout(timeout, timeout, timeout * 2);
        UniAccountHelper.getInstance().getLoginToken(getContext(), securityPhone, loginTokenListener);
    }

    /**
     * Turns a getLoginPhone reply into a result map. On success it first stores the access code
     * and phone for the login screen, then reports.
     */
    private class PreLoginListener implements ResultListener {
        private ResultCallback callback;
        String taskId;

        private PreLoginListener(String taskId, ResultCallback resultCallback) {
            this.taskId = taskId;
            callback = resultCallback;
        }

        @Override
        public void onResult(String s) {
            // The raw response holds the access code, so it is not written to the log
            OxLogger.logInner("UnicomManager", "unicom get PreLogin");
            Map<String, Object> resultMap = new HashMap<>();
            // 65037 is the default, so an unparsable reply is reported as a failure with only the
            // raw string.
            resultMap.put("code", "65037");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            JSONObject resultJsonObject = JsonUtils.toJsonObject(s);
            if (resultJsonObject != null) {
                int resultCode = resultJsonObject.optInt("resultCode");
                String resultMsg = resultJsonObject.optString("resultMsg");
                if (resultCode == 0) {
                    JSONObject resultData = resultJsonObject.optJSONObject("resultData");
                    String securityphone = resultData.optString("mobile");
                    accessCode = resultData.optString("accessCode");
                    // Success needs resultCode 0 and a non-empty accessCode. A reply with
                    // resultCode 0 and accessCode "" still yields 65037 with resultMsg.
                    if (!TextUtils.isEmpty(accessCode)) {
                        loginParams.put("securityphone", securityphone);
                        loginParams.put("operator_type", "3");
                        loginParams.put("supplier_tag", getSupplierTag());
                        resultMap.put("code", "00000");
                        // Only a successful pre-login calls the base class's scheduleTimeout, with
                        // 600000.
                        scheduleTimeout(600000L);
                    } else {
                        resultMap.put("code", "65037");
                        resultMap.put("msg", resultMsg);
                    }
                } else {
                    resultMap.put("code", "65037");
                    resultMap.put("msg", resultMsg);
                }
            }
            // The callback always runs, with the raw reply as third argument, whatever the
            // outcome.
            callback.onResult(taskId, resultMap, s);
        }
    }

    private class LoginTokenListener implements ResultListener {
        String taskId;
        private ResultCallback callback;

        private LoginTokenListener(String taskId) {
            this.taskId = taskId;
        }

        private void setCallback(ResultCallback resultCallback) {
            callback = resultCallback;
        }

        @Override
        public void onResult(String s) {
            // The login lock is released before parsing, so it is freed on success, on failure and
            // on unparsable replies alike.
            releaseLoginLock();
            // The raw response holds the access token, so it is not written to the log
            OxLogger.logInner("UnicomManager", "unicom LoginToken");
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("code", "65037");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            JSONObject resultJsonObject = JsonUtils.toJsonObject(s);
            if (resultJsonObject != null) {
                int resultCode = resultJsonObject.optInt("resultCode");
                String resultMsg = resultJsonObject.optString("resultMsg");
                if (resultCode == 0) {
                    JSONObject resultData = resultJsonObject.optJSONObject("resultData");
                    String accessToken = resultData.optString("access_token");
                    // The token goes out as dev_token only when non-empty. A reply with resultCode
                    // 0 and an empty access_token is reported as 65037.
                    if (!TextUtils.isEmpty(accessToken)) {
                        resultMap.put("code", "00000");
                        resultMap.put("operator_type", "3");
                        resultMap.put("dev_token", accessToken);
                        resultMap.put("supplier_tag", getSupplierTag());
                    } else {
                        resultMap.put("code", "65037");
                        resultMap.put("msg", resultMsg);
                    }
                } else {
                    resultMap.put("code", "65037");
                    resultMap.put("msg", resultMsg);
                }
            }
            callback.onResult(taskId, resultMap, s);
        }
    }

    private class MobileVerifyListener implements ResultListener {
        private String taskId;
        private ResultCallback callback;

        private MobileVerifyListener(String taskId) {
            this.taskId = taskId;
        }

        private void setCallback(ResultCallback resultCallback) {
            callback = resultCallback;
        }

        @Override
        public void onResult(String s) {
            // The raw response holds the access code, so it is not written to the log
            OxLogger.logInner("mobileVerify", "result received");
            Map<String, Object> resultMap = new HashMap<>();
            JSONObject resultObject = JsonUtils.toJsonObject(s);
            resultMap.put("code", "65037");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            if (resultObject != null) {
                int resultCode = resultObject.optInt("resultCode");
                String resultMsg = resultObject.optString("resultMsg");
                // Success depends only on resultCode 0. The accessCode, which may be empty, is
                // returned as dev_token.
                if (resultCode == 0) {
                    JSONObject resultData = resultObject.optJSONObject("resultData");
                    // This local shadows the static accessCode, so the value requestLoginToken
                    // uses is left unchanged.
                    String accessCode = resultData.optString("accessCode");
                    resultMap.put("code", "00000");
                    resultMap.put("dev_token", accessCode);
                } else {
                    resultMap.put("code", "65037");
                    resultMap.put("msg", resultMsg);
                }
            }
            callback.onResult(taskId, resultMap, s);
        }
    }
}
