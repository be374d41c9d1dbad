/*
 * Bridges a WebView page and the login SDK. The page calls the "oxWeb" JavaScript interface with
 * an action type and JSON data. The adapter adds the action type to that data and forwards it
 * through OxClientEntry.requestAction. Because the adapter is also the SDK notifier, results come
 * back to onActionResult, which wraps them with request_id, action_type, result and extra and
 * passes them to the page's ox_native_to_js function. registerWebView must run first: it stores
 * the activity and WebView, turns on JavaScript and sends init_sdk, and one shared instance keeps
 * all of this state.
 */
package org.ox.face;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.ox.log.OxLogger;
import org.ox.util.JsonUtils;
import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;

public final class OxWebViewAdapter implements OxNotifier {

    /**
     * Created lazily in the synchronized getInstance; the same object is both the JavaScript
     * interface and the SDK notifier.
     */
    private static OxWebViewAdapter mAdapter;
    private WebView mWebView;
    private Activity mContext;
    /**
     * Holds the params of the most recent request only; if requests overlap, onRequestFinish
     * reports the latest one, not the one that finished.
     */
    private String mUserRequestData;
    /**
     * Stays null until setAuthLoginActivityListener runs; init calls it with the current value,
     * which puts a no-op listener in place of null.
     */
    private AbstractAuthLoginActivityListener mActivityListener = null;

    private OxWebViewAdapter() {
    }

    public static synchronized OxWebViewAdapter getInstance() {
        if (mAdapter == null) {
            mAdapter = new OxWebViewAdapter();
        }
        return mAdapter;
    }

    /**
     * Example: actionType "get_onekey_login_token" with data {"request_id":"7"} is forwarded as
     * {"request_id":"7","action_type":"get_onekey_login_token"}. Data that is not JSON throws, is
     * only logged, and no result reaches the page.
     */
    @JavascriptInterface
    public void oxJsCallNative(String actionType,String data){
        try{
            OxLogger.debug("oxJsCallNative params:"+ data);

            // Add the action type to the request data
            JSONObject mJsonObject = new JSONObject(data);
            // put replaces any action_type already present in the page's data.
            mJsonObject.put("action_type",actionType);
            oxJsCallNative(mJsonObject.toString());
        }catch(Exception e){
            OxLogger.logError("ERROR: jsCallJava ", e.toString());
        }

    }
    
    @JavascriptInterface
    public void finishAuthActivity() {
        OxClientEntry.finishAuthActivity();
    }

    /**
     * A null argument is replaced by the no-op listener, and the result is registered as the
     * authorization page callbacks.
     */
    public void setAuthLoginActivityListener(AbstractAuthLoginActivityListener listener) {
        mActivityListener = listener;

        if (mActivityListener == null) {
            mActivityListener = new MyAbstractAuthLoginActivityListener();
        }
        OxClientEntry.setAuthLoginActivityCallback(mActivityListener);
    }

    /**
     * Registers the webView and initializes the SDK
     *
     * @param context   activity
     * @param app_id    Application AppId
     * @param app_token Application AppToken
     */
    public void registerWebView(Activity context, WebView webView, String app_id, String app_token) {
        this.mContext = context;
        this.mWebView = webView;
        // Final copy so the anonymous callback can tell the activity from this registration apart
        // from other activities.
        final Activity registered = context;
        context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroy events of other activities are ignored; each registration's callback
                // unregisters itself only when its own activity ends.
                if (activity != registered) {
                    return;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                // References are cleared only if no later registerWebView has already replaced
                // them, so a newer registration is kept.
                if (mContext == activity) {
                    mContext = null;
                    mWebView = null;
                }
            }
        });
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        // getInstance() is this same object; only its @JavascriptInterface methods, the
        // two-argument oxJsCallNative and finishAuthActivity, can be called from the page.
        this.mWebView.addJavascriptInterface(getInstance(), "oxWeb");
        this.init(app_id, app_token);
    }

    private void init(String app_id, String app_token) {
        JSONObject param_json = new JSONObject();
        try {
            param_json.put("app_id", app_id);
            // The app token is sent under the key app_secret.
            param_json.put("app_secret", app_token);
            OxRequestParam proxyParam = new OxRequestParam();
            proxyParam.setActionType("init_sdk");
            proxyParam.setStrData(param_json.toString());
            proxyParam.setExtra(null);
            // mContext was set by registerWebView just before; passing this as notifier routes
            // every result to onActionResult.
            OxClientEntry.init(mContext, proxyParam, this);
            setAuthLoginActivityListener(mActivityListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void oxJsCallNative(String params) {
        try {
            OxLogger.debugTagged("oxJsCallNative", "params:" + params);
            JSONObject json = JsonUtils.toJsonObject((Object) params);
            if (json != null) {
                // A missing action_type gives the null fallback, so the request is logged and
                // dropped.
                String actionType = json.optString("action_type", null);
                if (actionType == null) {
                    OxLogger.logError("ox_js_call_native", "-1,request action is null");
                } else {
                    mUserRequestData = params;
                    // Only login-token requests tell the listener at the start; onActionResult
                    // sends the matching finish call.
                    if ("get_onekey_login_token".equals(actionType)) {
                        mActivityListener.onRequestStart(mUserRequestData);
                    }

                    OxRequestParam proxyParam = new OxRequestParam();
                    proxyParam.setActionType(actionType);
                    proxyParam.setStrData(params);
                    // The return value of requestAction is discarded.
                    OxClientEntry.requestAction(proxyParam);
                }
            } else {
                OxLogger.logError("ox_js_call_native", "json format error...");
            }
        } catch (Exception e) {
            OxLogger.logException("ox_js_call_native", "json format error...", e);
        }
    }


    @Override
    public void onActionResult(OxRequestResult proxyResult) {
        final JSONObject actionResult = new JSONObject();
        try {
            String proxyResultData = proxyResult.getStrData();
            String proxyParamData = proxyResult.getParam().getStrData();

            // The request_id is copied from the original request so the page can match responses
            // to requests; optString gives an empty string if the id is absent.
            if (proxyParamData != null) {
                actionResult.put("request_id", new JSONObject(proxyParamData).optString("request_id"));
            }

            actionResult.put("action_type", proxyResult.getParam().getActionType());
            // The result data must be a JSON object string; otherwise the exception is logged and
            // nothing is posted.
            JSONObject resultObject = new JSONObject(proxyResultData);
            actionResult.put("result", resultObject);
            actionResult.put("extra", proxyResult.getParam().getExtra());
            postResult(actionResult.toString());

            // The result is already posted by now. For login tokens, the listener then gets the
            // last request and this response, and the authorization page is closed.
            if (proxyResult.getActionType().equals("get_onekey_login_token")) {
                mActivityListener.onRequestFinish(mUserRequestData, actionResult.toString());
                OxClientEntry.finishAuthActivity();
            }
        } catch (Exception e) {
            OxLogger.logException("OxWebViewAdapter", "", e);
        }
    }

    private void postResult(final String actionResult) {
        OxLogger.debugTagged("OxWebViewAdapter", "actionResult:" + actionResult);
        // A local copy keeps the runnable working even if onActivityDestroyed clears mWebView;
        // with no WebView the result is dropped.
        final WebView webView = mWebView;
        if (null != webView) {
            // post runs the loadUrl call on the WebView's UI thread, since JavaScript interface
            // calls arrive on another thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Pass the result as an escaped JavaScript string literal
                    webView.loadUrl("javascript:ox_native_to_js(" + JSONObject.quote(actionResult) + ")");
                }
            });
        }
    }

    /**
     * Adds start and finish hooks for login-token requests; both get the page's request JSON, and
     * finish also gets the JSON sent back to the page.
     */
    public static abstract class AbstractAuthLoginActivityListener extends OxAuthLoginActivityCallbacks {
        public abstract void onRequestStart(String requestData);

        public abstract void onRequestFinish(String requestData, String resultData);
    }


    /**
     * Default used when no listener is supplied, so mActivityListener calls need no null checks.
     */
    private class MyAbstractAuthLoginActivityListener extends AbstractAuthLoginActivityListener {

        @Override
        public void onLayoutError(String errorMsg, Exception e) {

        }

        @Override
        public void onLayoutCompleted(Activity activity, View customView) {

        }

        @Override
        public void onRequestStart(String requestData) {

        }

        @Override
        public void onRequestFinish(String requestData, String resultData) {

        }
    }
}
