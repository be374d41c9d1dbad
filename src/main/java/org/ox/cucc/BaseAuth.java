package org.ox.cucc;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.ox.base.OxLoginActivity;
import org.ox.core.login.auth.channel.AuthChannel;
import org.ox.core.ui.ActivityLauncher;

/**
 * What every carrier channel shares: its config entry from the service ("app_id", "app_key",
 * "app_secret", "channel_tag", "supplier_tag", "enabled" (default true)), the lock that lets one
 * login screen open at a time, and how long a pre-login result stays usable.
 */
public abstract class BaseAuth implements AuthChannel {
    /** Held from opening the login screen until its token result (or its cancel). */
    protected static final AtomicBoolean loginLocked = new AtomicBoolean(false);

    private Context context;
    private JSONObject config = new JSONObject();
    private boolean enabled = false;
    private long cachedUntil = 0L;

    @Override
    public void init2(Context context, JSONObject params) {
        this.context = context;
        this.config = params == null ? new JSONObject() : params;
        this.enabled = this.config.optBoolean("enabled", true);
    }

    public static void releaseLoginLock() {
        loginLocked.set(false);
    }

    /** A pre-login result stays usable for the given time. */
    protected void scheduleTimeout(long millis) {
        cachedUntil = System.currentTimeMillis() + millis;
    }

    protected boolean isLoginCached() {
        return System.currentTimeMillis() < cachedUntil;
    }

    protected boolean isEnabled() {
        return enabled;
    }

    protected void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected Context getContext() {
        return context;
    }

    protected String getAppId() {
        return config.optString("app_id");
    }

    protected String getAppKey() {
        return config.optString("app_key");
    }

    protected String getAppSecret() {
        return config.optString("app_secret");
    }

    protected String getOperatorChannel() {
        return config.optString("channel_tag");
    }

    protected String getSupplierTag() {
        return config.optString("supplier_tag");
    }

    /** The answer of a channel that is not enabled: code 65040. */
    protected Map<String, Object> unavailableResult(String operatorType) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", "65040");
        result.put("msg", "one-key login channel not available.");
        result.put("operator_type", operatorType);
        result.put("supplier_tag", getSupplierTag());
        return result;
    }

    /** Opens OxLoginActivity with the given extras unless a login screen is already open. */
    protected void launchLoginScreen(Map<String, String> extras) {
        if (loginLocked.getAndSet(true))
            return;
        Intent intent = new Intent(getContext(), OxLoginActivity.class);
        for (Map.Entry<String, String> entry : extras.entrySet())
            intent.putExtra(entry.getKey(), entry.getValue());
        new ActivityLauncher().launch(getContext(), intent);
    }
}
