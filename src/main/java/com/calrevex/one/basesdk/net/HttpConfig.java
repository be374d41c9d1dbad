/*
 * Holds the request timeout, the base and page addresses, and the JSON text that InterceptorUtil
 * sends as the "config" header. The host-switching interceptor reads the three base addresses on
 * each request, and the fields are public and non-final, so reassigning one affects later
 * requests.
 */
package com.calrevex.one.basesdk.net;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.calrevex.one.basesdk.utils.AppDeviceUtils;
import com.calrevex.one.player.entity.AppInfo;

import java.util.List;

public class HttpConfig {
    public static int HTTP_TIME = 30; //超时时间
    /**
     * Built once, when the class is initialised, so channel, scId, inviteId and version code are
     * each read a single time per process and later changes to those sources never reach the
     * header.
     */
    public static String CONFIG = "{\"channelId\":\""+getChannel()+"\",\"osType\":1," +
            "\"platformType\":2,\"scId\":\""+getScId()+"\",\"inviteId\":\""+getInviteId()+"\",\"versionCode\":\""+ AppUtils.getAppVersionCode()+"\"}";
    public static String BASE_URL = "http://app.portal-one.example";
    public static String BASE_URL_USER = "http://user.portal-one.example";
    public static String BASE_URL_PAY = "http://pay.portal-one.example";
    public static String USER_PROTOCOL_URL = "http://www.helper-two.example/appXY.html";
    public static String PRIVACY_POLICY_URL = "http://www.helper-two.example/PrivacyXY.html";
    public static String PRICE_PROTECTED_DETAIL_RULE_URL = "http://docs.service-three.example/protocol/jiabaodetail.html";
    public static String SING_IN_URL = "http://signin.portal-one.example/signin";
    public static String GAME_ACT_URL = "http://signin.portal-one.example/activity";
    public static String MONTH_CARD = "http://192.168.1.161:8080/monthcard";
    public static String LUCKY_DRAW = "http://activity.helper-two.example/luckdraw.html";
    public static String WELFARE_PAYMENTS = "http://activity.helper-two.example/welfare.html";
    public static String WELFARE_RULE = "http://activity.helper-two.example/welfarerule.html";
    public static String MY_VIP = "https://activity.helper-two.example/myvip.html";
    public static String ACTIVITY_PAGE = "http://test-active.studio-four.example/activePage.html";
    public static String RECHARGE_REBATE = "http://activity.helper-two.example/rebate.html";
    public static String APPLY_RECORD = "http://activity.helper-two.example/rebateRecord.html";

    /** Package name of the companion app whose presence leaves room for its bar under web pages; none is configured. */
    public static String LOGIN_UPLOAD_NAME = "";

    /**
     * Linear scan with an exact, case-sensitive match on getAppPackageName. A null list or a null
     * or empty name yields false, so while LOGIN_UPLOAD_NAME is empty the answer is always false.
     */
    public static boolean isHaveInstalledPackage(List<AppInfo> installed, String packageName) {
        if (installed == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        for (AppInfo app : installed) {
            if (packageName.equals(app.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of these three getters looks up its own key ("channel", "scId", "inviteId") through
     * AppDeviceUtils.getLogicChannel, using the application context from Utils.getApp().
     */
    public static String getChannel(){
        return AppDeviceUtils.getLogicChannel(Utils.getApp(),"channel");
    }

    public static String getScId(){
        return AppDeviceUtils.getLogicChannel(Utils.getApp(),"scId");
    }

    public static String getInviteId(){
        return AppDeviceUtils.getLogicChannel(Utils.getApp(),"inviteId");
    }
}
