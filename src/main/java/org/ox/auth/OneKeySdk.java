package org.ox.auth;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.core.login.auth.channel.AuthChannel;
import org.ox.cucc.BaseAuth;

/**
 * The session of the one-key login screen: which screen is open, whether the request waits for
 * the user (TimeoutTask does not count that time), the login button's lock, and the app's
 * screen callbacks.
 */
public class OneKeySdk {
    private static OneKeySdk instance;

    private Context context;
    private boolean debug = false;
    private OxAuthLoginActivityCallbacks loginCallbacks;
    private WeakReference<Activity> screen;
    private final AtomicBoolean loginLock = new AtomicBoolean(false);
    private volatile boolean awaitingUser = false;

    private OneKeySdk() {
    }

    public static synchronized OneKeySdk getInstance() {
        if (instance == null) {
            instance = new OneKeySdk();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLoginCallbacks(OxAuthLoginActivityCallbacks callbacks) {
        this.loginCallbacks = callbacks;
    }

    public OxAuthLoginActivityCallbacks getLoginCallbacks() {
        return loginCallbacks;
    }

    public boolean isAwaitingUser() {
        return awaitingUser;
    }

    /** The login screen was asked for: from now the request waits for the user. */
    public void onScreenRequested() {
        awaitingUser = true;
        log("login screen requested");
    }

    public void onScreenCreated(Activity activity) {
        screen = new WeakReference<>(activity);
    }

    /** A screen that goes away without login or cancel lets the request's time-out run again. */
    public void onScreenDestroyed(Activity activity) {
        if (screen != null && screen.get() == activity) {
            screen = null;
            awaitingUser = false;
        }
    }

    /**
     * The login button: asks the screen's channel for the login token. False while an earlier
     * click still waits for its answer, or when no channel serves the operator.
     */
    public boolean login(String taskId, String securityPhone, String operatorType) {
        AuthChannel channel = OperatorChannelHelper.getChannelByType(operatorType);
        if (channel == null || !loginLock.compareAndSet(false, true)) {
            return false;
        }
        awaitingUser = false;
        log("login clicked, operator " + operatorType);
        OneKeyLoginManager.getInstance().setSecurePhone(securityPhone);
        channel.requestLoginToken(taskId, securityPhone);
        return true;
    }

    /** The user left the screen: the request ends with code 45009. */
    public void cancelLogin() {
        awaitingUser = false;
        loginLock.set(false);
        BaseAuth.releaseLoginLock();
        OneKeyLoginManager.getInstance().cancelOneKeyLogin();
    }

    /** The service has answered the token request. */
    public void releaseLock() {
        loginLock.set(false);
    }

    public boolean isLoginPending() {
        return loginLock.get();
    }

    /** Closes the login screen (the result has been delivered). */
    public void clearSession() {
        awaitingUser = false;
        loginLock.set(false);
        BaseAuth.releaseLoginLock();
        final Activity activity = screen == null ? null : screen.get();
        screen = null;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }

    private void log(String msg) {
        if (debug)
            Log.d("OneKeySdk", msg);
    }
}
