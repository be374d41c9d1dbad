/*
 * Wraps the Tracking SDK so that each report call does nothing unless init has switched it on.
 * init reads the REYUN_APP_KEY manifest meta-data and the logic channel. It sets the shared
 * isInitTracking flag only when the key is non-empty and the channel matches one of six Constant
 * values. Account and login reports also need the registerReportStatus preference, and payment and
 * order reports need payReportStatus. init must run before any report, while getTtId reads device
 * ids without checking the flag.
 */
package com.calrevex.one.basesdk.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.basesdk.config.Constant;
import com.reyun.tracking.sdk.Tracking;

public class TrackingIoManager {
    private static TrackingIoManager mTrackingIoManager;

    /**
     * Only init sets this flag, and it is false until then. A later init with no key or an
     * unlisted channel sets it back to false, and a failed package lookup leaves it unchanged.
     */
    private boolean isInitTracking = false;

    private TrackingIoManager() {

    }

    /**
     * Synchronized, so two threads calling at once cannot both see null and build two instances
     * with separate flags.
     */
    public static final synchronized TrackingIoManager getInstance() {
        if (mTrackingIoManager == null) {
            mTrackingIoManager = new TrackingIoManager();
        }
        return mTrackingIoManager;
    }

    public void init(Activity context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The meta-data entry is read as an Object and converted with String.valueOf, so a
            // numeric value also works. A missing entry becomes an empty string, which fails the
            // isEmpty check below.
            Object metaObj = appInfo.metaData == null ? null : appInfo.metaData.get("REYUN_APP_KEY");
            String metaValue = metaObj == null ? "" : String.valueOf(metaObj);
            String channlId = AppDeviceUtils.getLogicChannel(context, "channel");
            KLog.d("sdk", "---TrackingIoManager appkey:"+metaValue+"-----------channlId:"+channlId+
                        "------------debugMode:false");
            if (!TextUtils.isEmpty(metaValue) &&
                    (Constant.CHANNEL_108.equals(channlId) || Constant.CHANNEL_110.equals(channlId) ||
                            Constant.CHANNEL_176.equals(channlId) || Constant.CHANNEL_301.equals(channlId) ||
                            Constant.CHANNEL_307.equals(channlId) || Constant.CHANNEL_308.equals(channlId))) {
                isInitTracking = true;
                Tracking.setDebugMode(true);
                Tracking.initWithKeyAndChannelId(context.getApplication(),
                        metaValue, "" + channlId);
            } else {
                isInitTracking = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup throws, only the stack trace is printed and nothing is
            // started.
            e.printStackTrace();
        }
    }

    //设置用户账户
    public void registerWithAccountID(String accountID) {
        // The stored registerReportStatus is read with a default of false, so an unset preference
        // suppresses the report even after init.
        if (isInitTracking && SPUtils.getInstance().getBoolean("registerReportStatus", false)) {
            Tracking.setRegisterWithAccountID(accountID);
            KLog.d("sdk", "---setRegisterWithAccountID");
        }
    }

    //登录成功时调用
    public void loginSuccessBusiness(String accountID) {
        if (isInitTracking && SPUtils.getInstance().getBoolean("registerReportStatus", false)) {
            Tracking.setLoginSuccessBusiness(accountID);
            KLog.d("sdk", "---loginSuccessBusiness");
        }
    }

    //新充值金额、币种、支付类型等支付信息
    public void payment(String transactionId, String paymentType, String currencyType,
                        float currencyAmount) {
        // This is gated by payReportStatus rather than the register flag, and submitOrder uses the
        // same key.
        if (isInitTracking && SPUtils.getInstance().getBoolean("payReportStatus", false)) {
            Tracking.setPayment(transactionId, paymentType, currencyType, currencyAmount);
            KLog.d("sdk", "---setPayment");
        }
    }

    //自定义事件
    public void event(String eventId) {
        // Custom events, ad, duration and exit reports need only the started SDK, with no
        // preference check.
        if (isInitTracking) {
            Tracking.setEvent(eventId);
        }
    }

    //下单操作
    public void submitOrder(String orderId, String currencyType, float currencyAmount) {
        if (isInitTracking && SPUtils.getInstance().getBoolean("payReportStatus", false)) {
            Tracking.setOrder(orderId, currencyType, currencyAmount);
        }
    }

    //广告曝光
    public void adShow(String adPosition, String adType) {
        if (isInitTracking) {
            Tracking.setAdShow(adPosition, adType, "");
        }
    }

    //点击广告
    public void adClick(String adPosition, String adType) {
        if (isInitTracking) {
            Tracking.setAdClick(adPosition, adType);
        }
    }

    //游戏时长
    public void appDuration(long duration) {
        if (isInitTracking) {
            Tracking.setAppDuration(duration);
        }
    }

    //页面时长
    public void pageDuration(String pageName, long duration) {
        if (isInitTracking) {
            Tracking.setPageDuration(pageName, duration);
        }
    }

    //上报程序退出功能
    public void exitSdk() {
        if (isInitTracking) {
            Tracking.exitSdk();
        }
    }

    public String getTtId() {

        String deviceId = Tracking.getDeviceId();
        String androidId = DeviceUtils.getAndroidID();
        String oaId = "";
        // Below API 28 the oaId slot repeats the Tracking device id. From API 28 on it comes from
        // the device_id preference.
        if (Build.VERSION.SDK_INT < 28) {
            oaId = Tracking.getDeviceId();
        } else {
            oaId = SPUtils.getInstance().getString("device_id");
        }
        String androidId1 = DeviceUtils.getAndroidID();
        // Plain concatenation, so ids A, B and C give {"udId":"A","openUdid":"B","oaId":"C"}.
        String ttId = "{\"udId\":\"" + deviceId + "\",\"openUdid\":\"" + androidId + "\",\"oaId\":\"" + oaId + "\"}";
        KLog.d("==ttId -- " + ttId + " ==deviceId -- " + deviceId + " androidId-- " + androidId1);
        return ttId;
    }
}
