package org.ox.core.service.task;

import java.util.HashMap;
import java.util.Map;

import org.jalvovia.StringUtils;
import org.json.JSONObject;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.core.AuthSdk;
import org.ox.log.OxLogger;
import org.ox.storage.LocalStorage;
import org.ox.util.HttpUtils;
import org.ox.util.JsonUtils;

/**
 * The init request to the ox service, run on the client's worker thread within the client's
 * time-out. It POSTs JSON to {base url}/sdk/init?version=... with the request's "app_id", a
 * "sign" (MD5 of app_id + temp_code + app_secret; the secret itself is not sent), "action_type",
 * "dev_uuid" and the common fields of AuthSdk.fillParams. On code "00000" it keeps the session
 * the reply gives: "app_token", "uid", "aes_key" (optional; when set, token requests go
 * AES-encrypted), "server_time" (ms), "open_command_push" (0/1), "channel_config" (object with
 * "cmcc"/"cucc"/"ctcc" entries, see BaseAuth) and "api_map" (path table entries that replace the
 * built-in ones, e.g. "path_create_access_token"). The notifier gets the reply (without
 * "aes_key"), or code 10110 when the service cannot be reached.
 */
public class RequestTask implements Runnable {
    private static final String INIT_PATH = "/sdk/init";

    private final OxRequestParam param;
    private final OxNotifier notifier;

    public RequestTask(OxRequestParam param, OxNotifier notifier) {
        this.param = param;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        JSONObject reply;
        try {
            reply = send();
        } catch (Exception e) {
            OxLogger.logException("RequestTask", "init failed", e);
            reply = error("45023", "thread catch exception.");
        }
        OxRequestResult result = new OxRequestResult();
        result.setActionType(param.getActionType());
        result.setStrData(reply.toString());
        result.setParam(param);
        notifier.onActionResult(result);
    }

    private JSONObject send() throws Exception {
        AuthSdk sdk = AuthSdk.getInstance();
        LocalStorage storage = LocalStorage.getInstance();
        // the built-in path table, before any reply replaces entries of it
        sdk.updateApiMap(null);

        JSONObject data = JsonUtils.toJsonObject(param.getStrData());
        if (data == null || data.optString("app_id").isEmpty()) {
            return error("00001", "Missing key parameters or parameter error.");
        }
        String appId = data.optString("app_id");
        storage.putObject("app_id", appId);

        Map<String, Object> params = new HashMap<>();
        AuthSdk.fillParams(params);
        params.put("action_type", param.getActionType());
        params.put("dev_uuid", sdk.getDevUuid());
        params.put("sign", StringUtils.md5Hex(appId + params.get("temp_code") + data.optString("app_secret")));

        long sentAt = System.currentTimeMillis();
        String body = HttpUtils.postJson(sdk.buildUrl(INIT_PATH), new JSONObject(params).toString(),
                sdk.getTimeout(), new HashMap<String, String>());
        JSONObject reply = JsonUtils.toJsonObject(body);
        if (reply == null) {
            return error("10110", "Network request error.");
        }
        if ("00000".equals(reply.optString("code"))) {
            storage.putObject("appToken", reply.optString("app_token"));
            storage.putObject("uid", reply.optString("uid"));
            storage.putObject("aes_key", reply.optString("aes_key"));
            storage.putObject("time_diff", reply.optLong("server_time", sentAt) - sentAt);
            storage.putObject("open_command_push", reply.optInt("open_command_push", 0));
            JSONObject channels = reply.optJSONObject("channel_config");
            storage.putObject("sp_key_channel_config", channels == null ? "" : channels.toString());
            sdk.updateApiMap(reply.optJSONObject("api_map"));
            reply.remove("aes_key");
        }
        return reply;
    }

    private static JSONObject error(String code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
        } catch (Exception e) {
            // cannot happen for string values
        }
        return json;
    }
}
