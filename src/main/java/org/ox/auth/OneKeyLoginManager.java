/*
 * Process-wide singleton that runs one-key login requests. It first checks that the device has a
 * SIM and a usable network, then picks the operator's AuthChannel through OperatorChannelHelper
 * and asks it for a pre-login, a masked-phone token or an access code. Successful channel results
 * are posted to the server, AES-encrypted when a key exists, and outcomes are reported through
 * deliverResult, which stores the JSON in LocalStorage under the session id and then signals
 * AuthSdk. init must run first to store the Context and create the channels; initChannelConfig
 * then configures them from stored config.
 */
package org.ox.auth;

import android.content.Context;
import android.text.TextUtils;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.base.OxLoginThemeConfig;
import org.ox.core.AuthSdk;
import org.ox.core.ResultCodes;
import org.ox.log.OxLogger;
import org.ox.core.login.auth.channel.AuthChannel;
import org.ox.core.login.auth.channel.CmccChannel;
import org.ox.core.login.auth.channel.CtccChannel;
import org.ox.core.login.auth.channel.CtccSdkChannel;
import org.ox.cucc.CuccAuthProvider;
import org.ox.core.login.auth.channel.CuccSdkChannel;
import org.ox.core.login.auth.channel.FinancialShieldChannel;
import org.ox.storage.LocalStorage;
import org.ox.util.DeviceInfo;
import org.ox.util.HttpUtils;
import org.ox.util.JsonUtils;
import org.ox.util.NetworkUtil;
import org.ox.util.crypto.AesCipher;

/**
 * 一键登录管理类
 */
public class OneKeyLoginManager {

  /**
   * 该类的单例
   */
  private static OneKeyLoginManager instance;

  /**
   * 电信sdk
   */
  private AuthChannel ctccChannel;

  /**
   * 联通sdk
   */
  private AuthChannel cuccChannel;

  /**
   * 联通SDK渠道
   */
  private AuthChannel cuccSdkChannel;
  /**
   * Like cuccSdkChannel, this is null unless isSdkAvailable found the SDK class when init ran.
   */
  private AuthChannel ctccSdkChannel;

  // 移动sdk
  private AuthChannel cmccChannel;

  /**
   * Used for cmcc subscribers when the stored cmcc config has channel_tag financialshield.
   */
  private AuthChannel financialShieldChannel;

  /**
   * Sent as secure_phone, and only when submitting with verify type 1.
   */
  private String securePhone;

  void setSecurePhone(String securePhone) {
    this.securePhone = securePhone;
  }

  /**
   * Null until setThemeConfig is called; getThemeConfig substitutes a default instead.
   */
  private OxLoginThemeConfig themeConfig;

  public void setThemeConfig(OxLoginThemeConfig themeConfig) {
    this.themeConfig = themeConfig;
  }

  /**
   * 设置sdk日志输出控制
   */
  public void setSdkDebug(boolean isDebug) {
    getSdk().setDebug(isDebug);
  }

  /**
   * 设置一键登录回调函数
   */
  public void setLoginCallbacks(OxAuthLoginActivityCallbacks callbacks) {
    getSdk().setLoginCallbacks(callbacks);
  }

  /**
   * Null until init; handleRequest passes it to the environment checks.
   */
  private Context context = null;
  /**
   * Session of the latest one-key token request, set in requestOneKeyToken. cancelOneKeyLogin
   * reports to it, so a cancel answers the most recent such request.
   */
  private String sessionId = "";

  private OneKeyLoginManager() {
  }

  /**
   * Lazily created under the class lock, so concurrent first calls share one instance.
   */
  public synchronized static OneKeyLoginManager getInstance() {
    if (instance == null) {
      instance = new OneKeyLoginManager();
    }
    return instance;
  }

  public void init(Context context) {
    // Each call builds fresh channel objects, replacing the earlier ones, then initializes the
    // shared OneKeySdk. The two SDK-backed channels are created only when the vendor class is
    // present.
    this.context = context;

    // 创建Channel
    cmccChannel = new CmccChannel();
    financialShieldChannel = new FinancialShieldChannel();
    cuccChannel = new CuccAuthProvider();
    ctccChannel = new CtccChannel();

    initCuccChannel();
    initCtccChannel();

    // 初始化
    getSdk().init(this.context);
  }

  private void initCuccChannel() {
    cuccSdkChannel = null;
    if (isSdkAvailable()) {
      cuccSdkChannel = new CuccSdkChannel();
    }
  }

  private void initCtccChannel() {
    ctccSdkChannel = null;
    if (isSdkAvailable()) {
      ctccSdkChannel = new CtccSdkChannel();
    }
  }

  public static boolean isSdkAvailable() {
    // Probes by class name; any Throwable, such as ClassNotFoundException or a linkage error,
    // counts as unavailable.
    try {
      Class.forName("com.sdk.base.module.manager.SDKManager");
      return true;
    } catch (Throwable error) {
      // NOOP
    }
    return false;
  }

  private String getSecurePhone() {
    return securePhone;
  }

  AuthChannel getCuccChannel() {
    return cuccChannel;
  }

  AuthChannel getCmccChannel() {
    return cmccChannel;
  }

  public AuthChannel getCtccChannel() {
    return ctccChannel;
  }

  AuthChannel getFinancialShieldChannel() {
    return financialShieldChannel;
  }

  public AuthChannel getCuccSdkChannel() {
    return cuccSdkChannel;
  }

  public AuthChannel getCtccSdkChannel() {
    return ctccSdkChannel;
  }

  /**
   * 设置移动认证SDK的调试模式
   */
  public void setAuthnDebug(boolean debug) {
    AuthnHelper.setDebugMode(debug);
  }

  /**
   * 获取主题配置
   */
  public OxLoginThemeConfig getThemeConfig() {
    // With no config set, each call returns a new default object, so changes made to it are not
    // kept.
    if (themeConfig != null) {
      return themeConfig;
    }

    return new OxLoginThemeConfig();
  }

  /**
   * 清除登录会话
   */
  public void clearLoginSession() {
    getSdk().clearSession();
  }

  /**
   * 主动取消一键登录
   */
  void cancelOneKeyLogin() {
    // Reports 45009 to the session stored by requestOneKeyToken; the token callback also skips log
    // upload for 45009.
    Map errorResult = new HashMap<>();
    errorResult.put("code", "45009");
    errorResult.put("msg", "one key Login cancelled.");
    notifyResult(sessionId, errorResult);  // 主动取消登录
  }

  /**
   * 获取asdk实例
   */
  private OneKeySdk getSdk() {
    return OneKeySdk.getInstance();
  }

  /**
   * 初始化各个channel的配置
   */
  public void initChannelConfig() {
    OperatorChannelHelper.initChannels(context);
  }

  /**
   * 处理一键登录
   */
  public void handleRequest(String sessionId, final String action, final int timeOut) {
    // Any environment code other than 00000 (no SIM, no network, or network type 2) is reported
    // unchanged and ends the request.
    Map<String, String> result = checkEnvironment(context);
    if (!"00000".equals(result.get("code"))) {
      notifyResult(sessionId, result);
      return;
    }

    // The channel is null for an empty operator type, missing stored config, or a type other than
    // 1, 2 or 3, and that case is reported as 65050. With a channel found, an action outside the
    // four listed returns without any report.
    AuthChannel authChannel = OperatorChannelHelper.getChannelByType(result.get("operatorType"));
    if (authChannel != null) {
      if ("pre_login".equals(action)) {
        preLogin(sessionId, timeOut, authChannel);
      } else if ("get_onekey_login_token".equals(action) || "verify_by_onekey".equals(action)) {
        // Both actions fetch the masked phone and differ only in the submit verify type: 0 for
        // verify_by_onekey, 1 otherwise.
        requestOneKeyToken(sessionId, timeOut, authChannel, action);
      } else if ("get_mobile_auth_token".equals(action)) {
        requestTokenWithChannel(sessionId, timeOut, authChannel);
      }
      return;
    }

    Map errorResult = new HashMap<>();
    errorResult.put("code", "65050");
    notifyResult(sessionId, errorResult);
  }

  // 获取accessToken
  private void requestTokenWithChannel(final String requestSessionId, int timeOut, AuthChannel authChannel) {
    // On 00000 the channel data is posted with verify type 2. Otherwise the code and any non-empty
    // msg are reported first, and then the raw result is uploaded as a type 2 log.
    authChannel.getAccessCode2(requestSessionId, timeOut, new ResultCallback() {
      @Override
      public void onResult(String sessionId, Map<String, Object> data, String result) {
        String code = (String) data.get("code");
        if ("00000".equals(code)) {
          submitAccessToken(requestSessionId, data, 2);
        } else {
          Map errorResult = new HashMap<>();
          errorResult.put("code", code);
          String msg = (String) data.get("msg");
          if (!TextUtils.isEmpty(msg)) {
            errorResult.put("msg", msg);
          }
          notifyResult(sessionId, errorResult);

          uploadOperationLogs(2, data, result);
        }
      }
    });
  }

  // 预取号
  private void preLogin(String sessionId, int timeOut, AuthChannel authChannel) {
    // A successful pre-login makes no server call; the caller just receives 00000 with msg
    // success. On failure, the type 1 log is uploaded before the report is sent.
    authChannel.preLogin(sessionId, timeOut, new ResultCallback() {
      @Override
      public void onResult(String sessionId, Map<String, Object> data, String result) {
        Map errorResult = new HashMap<>();
        String code = (String) data.get("code");
        if ("00000".equals(code)) {
          errorResult.put("code", code);
          errorResult.put("msg", "success");
        } else {
          errorResult.put("code", code);
          String msg = (String) data.get("msg");
          if (!TextUtils.isEmpty(msg)) {
            errorResult.put("msg", msg);
          }

          uploadOperationLogs(1, data, result);
        }

        notifyResult(sessionId, errorResult);
      }
    });
  }

  private void requestOneKeyToken(String sessionId, int timeOut, AuthChannel authChannel, final String action) {
    // Remembered so cancelOneKeyLogin can answer this request.
    this.sessionId = sessionId;
    authChannel.getSecurityPhone(sessionId, timeOut, new ResultCallback() {
      @Override
      public void onResult(String sessionId, Map<String, Object> data, String result) {
        String code = (String) data.get("code");
        if ("00000".equals(code)) {
          if ("verify_by_onekey".equals(action)) {
            submitAccessToken(sessionId, data, 0);
          } else {
            submitAccessToken(sessionId, data, 1);
          }
        } else {
          Map errorResult = new HashMap<>();
          errorResult.put("code", code);
          String msg = (String) data.get("msg");
          if (!TextUtils.isEmpty(msg)) {
            errorResult.put("msg", msg);
          }
          notifyResult(sessionId, errorResult);

          if (!"45009".equals(code)) {  // 用户取消，不上传日志
            uploadOperationLogs(1, data, result);
          }
        }
      }
    });
  }

  private void submitAccessToken(final String sessionId, final Map<String, Object> data, final int verifyType) {
    OxLogger.logInner("loginToken", "submitAccessToken：data" + data + ",verifyType" + verifyType);
    // The channel's own map is modified in place with version, verify_type and the common params
    // from AuthSdk.fillParams before it is serialized.
    data.put("version", "2.3.3.4");  // sdk版本信息
    data.put("verify_type", verifyType);
    AuthSdk.fillParams(data);
    if (verifyType == 1) {
      data.put("secure_phone", getSecurePhone());
    }
    String url;
    // verifyType 0 posts to the get-tel-by-operator path; 1 and 2 both post to
    // create-access-token.
    if (verifyType == 0) {
      // 走获取手机号接口
      url = AuthSdk.getInstance().buildUrl(AuthSdk.getInstance().getApiUrl("path_get_tel_by_operator"));
    } else {
      // 创建accessToken
      url = AuthSdk.getInstance().buildUrl(AuthSdk.getInstance().getApiUrl("path_create_access_token"));
    }

    OxLogger.logInner("post", "submitAccessToken:" + new JSONObject(data).toString());
    String reqStr = encryptRequest(new JSONObject(data).toString());
    HttpUtils.ResponseCallback callback = new HttpUtils.ResponseCallback() {
      @Override
      public void onResponse(String response, Map<String, String> headers) {
        OxLogger.logInner("accessToken", "onSuccess result:" + response);
        // The SDK lock is released as soon as any response arrives. Parsed JSON is forwarded
        // as-is, and a body that does not parse is reported as 10110.
        getSdk().releaseLock();

        JSONObject result = JsonUtils.toJsonObject(response);
        if (result != null) {
          deliverResult(sessionId, result);
        } else {
          Map errorResult = new HashMap<>();
          errorResult.put("code", "10110");
          errorResult.put("msg", "Network request error.");

          notifyResult(sessionId, errorResult);
        }
      }
    };
    // An encrypted body is posted as text to the URL with the encrypt flag appended; without one,
    // the same data goes as plain JSON.
    if (reqStr != null) {
      HttpUtils.asyncPostText(HttpUtils.appendEncryptFlag(url), reqStr, AuthSdk.getInstance().getTimeout(), callback);
    } else {
      HttpUtils.asyncPostJson(url, new JSONObject(data).toString(), AuthSdk.getInstance().getTimeout(), callback);
    }
  }

  /**
   * Prefixes the stored uid to the AES/ECB ciphertext of the content. Returns null when no key is
   * set or encryption throws, and callers then fall back to plain JSON.
   */
  private String encryptRequest(String content) {
    AuthSdk asdk = AuthSdk.getInstance();
    String result = null;
    try {
      String aesKey = asdk.getAesKey();
      if (!TextUtils.isEmpty(aesKey)) {
        result = new StringBuilder().append(LocalStorage.getInstance().getObject("uid"))
            .append(AesCipher.encrypt(content, aesKey, "AES/ECB/PKCS5Padding")).toString();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  /*
   * 上传一键登录操作日志
   */
  private void uploadOperationLogs(int verifyType, Map<String, Object> data, String result) {
    // The log carries the common params, a millisecond timestamp as request_id, the verify type,
    // the channel code as verify_code and the raw result text.
    String url = AuthSdk.getInstance().buildUrl(AuthSdk.getInstance().getApiUrl("path_verify_by_one_key"));
    OxLogger.logInner("uploadOperationLogs", "result: " + result);

    Map<String, Object> params = new HashMap<>();
    AuthSdk.fillParams(params);
    params.put("request_id", System.currentTimeMillis());
    params.put("verify_type", verifyType);
    Object verifyCode = data.get("code");
    params.put("verify_code", verifyCode);
    params.put("result_msg", result);
    // Removes code from the caller's map so it cannot overwrite verify_code in putAll; any other
    // key in data does override a same-named common param. Callers therefore read code before
    // calling this.
    data.remove("code");
    params.putAll(data);

    String reqStr = encryptRequest(new JSONObject(params).toString());
    if (reqStr != null) {
      // The callback is null, so the upload's response is ignored.
      HttpUtils.asyncPostText(HttpUtils.appendEncryptFlag(url), reqStr, AuthSdk.getInstance().getTimeout(), null);
    } else {
      HttpUtils.asyncPostJson(url, new JSONObject(params).toString(), AuthSdk.getInstance().getTimeout(), null);
    }
  }

  /*
   * 检测当前网络环境.
   */
  private static Map<String, String> checkEnvironment(Context context) {
    // Checks run in order and the first failure wins: no SIM gives 45004, network type 0 gives
    // 45003 and type 2 gives 45002. Otherwise code stays 00000 and operatorType is added; for
    // example "3" leads to a cucc channel.
    Map<String, String> result = new HashMap<>();
    result.put("code", "00000");

    if (!DeviceInfo.hasSimCard(context)) {
      result.put("code", "45004");
      result.put("msg", ResultCodes.getMessage("45004"));
      return result;
    }

    int networkType = NetworkUtil.getNetworkType(context);
    if (networkType == 0) {
      result.put("code", "45003");
      result.put("msg", ResultCodes.getMessage("45003"));
      return result;
    }

    if (networkType == 2) {
      result.put("code", "45002");
      result.put("msg", ResultCodes.getMessage("45002"));
      return result;
    }

    String operatorType = NetworkUtil.getOperatorType(context);
    result.put("operatorType", operatorType);
    return result;
  }

  /**
   * 结果分发
   */
  private void notifyResult(String sessionId, Map data) {
    // Error maps are wrapped in a JSONObject so they take the same path as parsed server
    // responses.
    deliverResult(sessionId, new JSONObject(data));
  }

  private void deliverResult(String sessionId, JSONObject result) {
    // The result is stored before AuthSdk is notified, so whatever reacts to the notification can
    // read it back by session id.
    LocalStorage.getInstance().putJson(sessionId, result);
    AuthSdk.getInstance().notifyResult(sessionId);
  }
}
