/*
 * Sends game analytics events through AppLog's GameReportHelper, and only after init has started
 * the SDK for an allowed channel. A single shared instance holds one flag. init sets the flag from
 * the channel, and the reporting methods check it before forwarding. Register, login and purchase
 * events also check switches stored through SPUtils. getTtId gathers device and user identifiers
 * from AppLog, Tracking and stored preferences into one JSON string.
 */
package com.calrevex.one.basesdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.calrevex.one.basesdk.config.Constant;
import com.reyun.tracking.sdk.Tracking;

import org.json.JSONObject;

public class RangersAppLogManager {

    /**
     * Created lazily. getInstance is synchronized, so concurrent first calls still build only one
     * instance.
     */
    private static RangersAppLogManager mRangersAppLogManager;
    /**
     * Only init sets this flag. Every event method and setUserUniqueID checks it, so their calls
     * are dropped silently until init starts the SDK for a listed channel.
     */
    private boolean isInitRangersAppLog = false;

    private RangersAppLogManager() {

    }

    public static final synchronized RangersAppLogManager getInstance() {
        if (mRangersAppLogManager == null) {
            mRangersAppLogManager = new RangersAppLogManager();
        }
        return mRangersAppLogManager;
    }

    public void init(Context context) {
        try {
            // Reads the app id from this package's manifest meta-data. If the key is absent,
            // String.valueOf turns the null into the text "null" rather than failing.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appId = String.valueOf(appInfo.metaData.get("TOUTIAO_APP_ID"));
            // The logical channel decides whether analytics is started at all.
            String channlName = AppDeviceUtils.getLogicChannel(context, "channel");
            KLog.d("sdk", "---isInitRangersAppLog:false-----appId:" + appId + "-----channlName:" + channlName + "-------isEnableLog:false");
            // Only these six channel constants start the SDK. Any other channel, including null,
            // clears the flag, which turns later event calls into no-ops.
            if (Constant.CHANNEL_108.equals(channlName)
                    || Constant.CHANNEL_110.equals(channlName)
                    || Constant.CHANNEL_176.equals(channlName)
                    || Constant.CHANNEL_301.equals(channlName)
                    || Constant.CHANNEL_307.equals(channlName)
                    || Constant.CHANNEL_308.equals(channlName)) {
                isInitRangersAppLog = true;
                // 设置数据上报的渠道，请勿使用敏感数据或者带有特殊符号的数据进行数据上报。
                InitConfig config = new InitConfig(appId, channlName);
                // All settings go onto the config before AppLog.init receives it.
                config.setUriConfig(0);
                config.setEnablePlay(true);
                config.setAutoStart(true);
                AppLog.init(context, config);
                KLog.d("sdk", "---isInitRangersAppLog:" + isInitRangersAppLog);
            } else {
                isInitRangersAppLog = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void logInitError(String API, Throwable throwable) {
        KLog.d("toutiao_log -- " + API + " --- throwable -- " + throwable);
    }

    /**
     * 注册
     */
    public void onEventRegister(String method) {
        // Registration is reported only when the registerReportStatus preference is true. An
        // absent key reads as false, so nothing is sent until true has been stored.
        if (isInitRangersAppLog && SPUtils.getInstance().getBoolean("registerReportStatus",false)) {
            GameReportHelper.onEventRegister(method, true);
            KLog.d("sdk", "---onEventRegister");
        }
    }

    /**
     * 账户
     */
    public void onEventAccessAccount(String method) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventAccessAccount(method, true);
            KLog.d("sdk", "---onEventAccessAccount");
        }
    }

    /**
     * 购买付款
     */
    public void onEventPurchase(String contentType, String contentName, String contentId,
                                int num, String paymentInfo, String currency, boolean isSuccess, int payAmount) {
        // Purchases have their own switch, payReportStatus, which defaults to false in the same
        // way.
        if (isInitRangersAppLog && SPUtils.getInstance().getBoolean("payReportStatus",false)) {
            GameReportHelper.onEventPurchase(contentType, contentName, contentId, num, paymentInfo, currency, isSuccess, payAmount);
            KLog.d("sdk", "---onEventPurchase");
        }
    }

    /**
     * 支付渠道
     */
    public void onEventAccessPaymentChannel(String paymentChannel) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventAccessPaymentChannel(paymentChannel, true);
            KLog.d("sdk", "---onEventAccessPaymentChannel");
        }
    }

    /**
     * 添加到购物车
     */
    public void onEventAddCart(String contentType, String contentName, String contentID,
                               int paymentAmount) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventAddCart(contentType, contentName, contentID, paymentAmount, true);
        }
    }

    /**
     * 添加到收藏夹
     */
    public void onEventAddToFavorite(String contentType, String contentName, String contentID,
                                     int paymentAmount) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventAddToFavorite(contentType, contentName, contentID, paymentAmount, true);
        }
    }

    /**
     * 支付
     */
    public void onEventCheckOut(String contentType, String contentName, String contentID,
                                int paymentAmount, boolean success, String paymentInfo, String currency, boolean isSuccess, int payAmount) {
        // The two success flags and the two amounts are passed on unchanged, in this order.
        if (isInitRangersAppLog) {
            GameReportHelper.onEventCheckOut(contentType, contentName, contentID, paymentAmount, success, paymentInfo, currency, isSuccess, payAmount);
        }
    }

    /**
     * 创建角色
     */
    public void onEventCreateGameRole(String accountType) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventCreateGameRole(accountType);
        }
    }

    /**
     * 登录
     */
    public void onEventLogin(String method, boolean isSuccess) {
        // Login shares the registerReportStatus switch with onEventRegister, so that one
        // preference turns both reports on or off.
        if (isInitRangersAppLog && SPUtils.getInstance().getBoolean("registerReportStatus",false)) {
            GameReportHelper.onEventLogin(method, isSuccess);
            KLog.d("sdk", "---onEventLogin");
        }
    }

    /**
     * 升级
     */
    public void onEventUpdateLevel(int level) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventUpdateLevel(level);
        }
    }

    /**
     * 任务
     */
    public void onEventQuest(String date_name, String material_name,
                             String quest_id, int quest_cnt, boolean material_big, String parent_account) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventQuest(date_name, material_name, quest_id, quest_cnt, material_big, parent_account);
        }
    }

    /**
     * 浏览
     */
    public void onEventViewContent(String contentType, String contentName, String contentID) {
        if (isInitRangersAppLog) {
            GameReportHelper.onEventViewContent(contentType, contentName, contentID);
        }
    }

    /**
     * 设置唯一标识
     */
    public void setUserUniqueID(String userUniqueID) {
        if (isInitRangersAppLog) {
            AppLog.setUserUniqueID(userUniqueID);
        }
    }

    /**
     * 上报自定义事件
     */
    public void onEventV3(String sentType, JSONObject params) {
        if (isInitRangersAppLog) {
            AppLog.onEventV3(sentType, params);
        }
    }

    /**
     * Unlike the event methods, resume and pause reach AppLog even when init did not start the
     * SDK.
     */
    public void onResume(Context context) {
        AppLog.onResume(context);
    }

    public void onPause(Context context) {
        AppLog.onPause(context);
    }

    public String getTtId() {
        String did = AppLog.getDid();
        String ssid = AppLog.getSsid();
        String iid = AppLog.getIid();
        String aid = AppLog.getAid();
        String uid = AppLog.getUdid();
        String deviceId = Tracking.getDeviceId();
        String openUdid = AppLog.getOpenUdid();
        String oaId;
        // Below Android 9 (API 28), oaId reuses the Tracking device id. From API 28 on, it is read
        // from the device_id preference.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            oaId = Tracking.getDeviceId();
        } else {
            oaId = SPUtils.getInstance().getString("device_id");
        }
        String userId = AppLog.getUserUniqueID();
        String androidId = DeviceUtils.getAndroidID();
        // The JSON is built by string concatenation. The udId key carries the Tracking device id,
        // while AppLog's udid only appears in the log line. A null identifier becomes the text
        // null inside quotes.
        String ttId = "{\"dId\":\"" + did + "\",\"ssId\":\"" + ssid + "\",\"iId\":\"" + iid + "\",\"aId\":\"" + aid + "\",\"udId\":\"" + deviceId + "\",\"openUdid\":\"" + openUdid + "\",\"userId\":\"" + userId + "\",\"oaId\":\"" + oaId + "\"}";
        KLog.d("==ttId -- " + ttId + " ==deviceId -- " + deviceId + " udId2 -- " + uid + " androidId-- " + androidId);
        return ttId;
    }

}
