package org.ox.core.service.task;

import org.json.JSONObject;
import org.ox.auth.OneKeyLoginManager;
import org.ox.auth.OneKeySdk;
import org.ox.base.OxRequestParam;
import org.ox.core.AuthSdk;
import org.ox.log.OxLogger;
import org.ox.storage.LocalStorage;

/**
 * Runs the request stored under its key and waits, on the client's worker thread, until its
 * result has been delivered. If none comes within the time-out, the request ends with code 55019
 * (a later answer is then dropped). Time in which the one-key screen waits for the user does not
 * count: the time-out starts again once the user has acted.
 */
public class TimeoutTask implements Runnable {
    private final String key;
    private final int timeoutMs;

    public TimeoutTask(String key, int timeoutMs) {
        this.key = key;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void run() {
        OxRequestParam request = LocalStorage.getInstance().getRequestParam(key);
        if (request == null)
            return;
        String action = request.getActionType();
        try {
            if ("pre_login".equals(action) || "get_onekey_login_token".equals(action)
                    || "verify_by_onekey".equals(action) || "get_mobile_auth_token".equals(action)) {
                OneKeyLoginManager.getInstance().handleRequest(key, action, timeoutMs);
            } else {
                finish("00001", "Missing key parameters or parameter error.");
                return;
            }
        } catch (Exception e) {
            OxLogger.logException("TimeoutTask", action, e);
            finish("45023", "thread catch exception.");
            return;
        }

        long deadline = System.currentTimeMillis() + timeoutMs;
        while (LocalStorage.getInstance().getRequestParam(key) != null) {
            long now = System.currentTimeMillis();
            if (OneKeySdk.getInstance().isAwaitingUser()) {
                deadline = now + timeoutMs;
            } else if (now >= deadline) {
                finish("55019", "Request timeout.");
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Delivers a result of its own unless one has been delivered meanwhile. */
    private void finish(String code, String msg) {
        synchronized (LocalStorage.getInstance()) {
            if (LocalStorage.getInstance().getRequestParam(key) == null)
                return;
            try {
                JSONObject json = new JSONObject();
                json.put("code", code);
                json.put("msg", msg);
                LocalStorage.getInstance().putJson(key, json);
            } catch (Exception e) {
                return;
            }
            AuthSdk.getInstance().notifyResult(key);
        }
    }
}
