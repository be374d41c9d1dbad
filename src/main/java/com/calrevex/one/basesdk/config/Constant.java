/*
 * Central constants: stored-setting file names and keys, channel identifier strings, a token
 * expiry time and a tree of cache directories under external storage named after the app package.
 * All values are fixed when the class is first loaded. BASE_PATH and the directories built on it
 * call getPacketName during that load, so the application instance must already exist or the
 * fallback package name is used. Static initializers run top to bottom, which is why each path is
 * declared after the path it extends.
 */
package com.calrevex.one.basesdk.config;

import android.content.pm.PackageInfo;
import android.os.Environment;

import com.calrevex.one.basesdk.BaseApp;

import java.io.File;

public class Constant {

    /**
     * token保存时长
     */
    public static final long TOKEN_SAVE_TIME = 7 * 24 * 60 * 60 * 1000 + System.currentTimeMillis();

    /**
     * Three distinct file names; the keys below are plain strings not tied to any file here, so
     * each caller picks which file a key is read from.
     */
    public static final String SP_FILE_NAME = "one_player_sp";
    public static final String USER_CONFIG_FILE_NAME = "user_token";
    public static final String USER_CONFIG_SP_FILE_NAME = "user_config_sp";

    /**
     * Key strings for stored user data; only the lookup names live here, not the values.
     */
    public static final String USER_NICK_NAME = "user_nick_name";
    public static final String USER_HEAD_ICON = "user_head_icon";
    public static final String USER_MOBILE_PHONE = "user_mobile_phone";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_NAME = "user_name";
    public static final String USER_REAL_NAME = "real_name";
    public static final String USER_ID = "user_id";
    public static final String SP_KEY_COOKIE = "login_cookie";
    public static final String USER_JSON = "user_json";
    /**
     * Holds the same string as USER_MOBILE_PHONE, so reading or writing either name in the same
     * file touches one entry.
     */
    public static final String LAST_LOGIN_PHONE = "user_mobile_phone";
    public static final String SP_KEY_TOKEN_TIME = "token_time";
    public static final String HAS_NEW_USER_COUPON = "hasNewUserCoupon";
    public static final String IS_SHOULD_GET_NEW_USER_COUPON = "isShouldGetNewUserCoupon";
    public static final String IS_CUSTOM_GAME_TYPE = "isCustomGameType";

    public static final String DEVICE_ID = "device_id";
    public static final String USER_GAME_COIN = "user_game_coin";
    // 联运用户余额
    public static final String USER_BALANCE = "user_balance";
    // 联运赠送余额
    public static final String USER_BALANCE_GIVE = "user_balance_give";
    // 新用户礼券弹框 id
    public static final String NEW_USER_COUPON_POP_ID = "new_user_coupon_pop_id";

    public static final String START_PAGER = "start_pager";
    public static final String VIP_IS_SHOW = "vipIsShow";
    public static final String HAS_UPDATE_GAME_SIZE = "has_update_game_size";
    public static final String REGISTER_REPORT_STATUS = "registerReportStatus";

    public static final String ONE_KEY_LOGIN_IS_SUCCESS = "oneKeyLoginIsSuccess";
    public static final String IS_AGREE_PROTOCOL = "is_agree_protocol";
    public static final String HAS_ONE_KEY_LOGIN = "hasOneKeyLogin";
    public static final String PAY_REPORT_STATUS = "payReportStatus";

    /**
     * 价格保护流程
     */
    // 是否是第一次弹出价格保护提示
    public static final String IS_FIRST_SHOW_DOWNLOAD_PROMPT = "is_first_show_download_prompt";
    // 复选框是否被选中（当用户勾选后，则不再提示）
    public static final String PRICE_PROTECTED_CHECKBOX = "price_protected_checkbox";
    // 是否从携带游戏产品id的文件中进入游戏详情页
    public static final String IS_FROM_PRODUCT_ID_FILE = "is_from_product_id_file";
    // 游戏产品id是否是第一次启动
    public static final String PRODUCT_ID_IS_FIRST_START = "product_id_is_first_start";
    // 应用下载时是否是第一次弹出提示未登录 提示
    public static final String IS_PRICE_PROTECTED_TO_LOGIN = "is_price_protected_to_login";
    public static final String IS_SHOW_DOWNLOAD_PROMPT = "is_show_download_prompt";

    //新手福利：是否展示福利充值页面
    public static final String IS_SHOW_WELFARE_PAYMENTS_TAB = "is_show_welfare_payments_tab";
    //是否展示福利tab的welfare_payment_type标签
    public static final String IS_SHOWED_WELFARE_PAYMENTS_LABEL = "is_showed_welfare_payments_label";

    //设置界面
    public static final String SETTING_WIFI_AUTO_DOWN = "setting_wifi_environment_auto_download";
    public static final String SETTING_MSG_NOTIFICATION = "setting_msg_notification";
    public static final String SETTING_INSTALL_AT_ONCE = "setting_install_at_once";
    public static final String SETTING_DELETE_PACKAGE_AFTER_INSTALL = "setting_delete_package_after_install";
    /**
     * The stored key string differs from the constant name, so look for "user_history" when
     * inspecting saved data.
     */
    public static final String USER_SEARCH_HISTORY = "user_history";
    //protal游戏推荐筛选题目选中条件
    public static final String POP_FILTER_CONDITION_ONE_SELECTED = "pop_filter_condition_one_selected";
    public static final String POP_FILTER_CONDITION_TWO_SELECTED = "pop_filter_condition_two_selected";
    //message badge
    public static final String USER_MESSAGE_COUNT = "user_message_count";
    public static final String USER_MESSAGE_INTERACT_COUNT = "user_message_interact_count";
    public static final String USER_MESSAGE_SYSTEM_COUNT = "user_message_system_count";

    //是否已经显示新用户礼券弹窗文案
    public static final String NEW_USER_COUPON_POP_FIRST_SHOW = "new_user_coupon_pop_first_show";
    //是否显示小红点
    public static final String IS_BADGE_SHOULD_SHOW = "is_badge_should_show";
    public static final String FLOAT_IS_SHOWING = "float_is_showing";
    public static final String FLOAT_PACKAGE_NAME = "float_package_name";
    public static final String FLOAT_LOCATION_Y = "float_location_y";

    /**
     * Asks the PackageManager for this app's own package info and returns its package name. Any
     * exception, including a NullPointerException while BaseApp.mBaseApp is still null, is
     * printed, and a fixed default name is returned instead of throwing.
     */
    public static String getPacketName(){
        try {
            // Flag 0 requests no extra info, since only the package name is read.
            PackageInfo packInfo = BaseApp.mBaseApp.getPackageManager().getPackageInfo(BaseApp.mBaseApp.getPackageName(), 0);
            return packInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "com.calrevex.one.player";
    }

    public static final String APP_FIRST_LOAD = "app_first_load";
    public static final String APP_IS_FIRST_LOAD = "app_is_first_load";
    public static final String APP_SC_ID = "app_scId";
    public static final String APP_CHANNEL_ID = "app_channel_id";
    public static final String USER_PROTOCOL_URL = "user_protocol_url";
    public static final String PRIVACY_POLICY_URL = "privacy_policy_url";
    public static final String OXSDK_INIT_SUCCESS = "oxSdkInitSuccess";

    /**
     * These channel strings are not final, so code can reassign them at runtime; the test entries
     * for 307 and 308 hold the same strings as their release counterparts, so comparing against
     * either gives the same result.
     */
    public static String CHANNEL_110 = "8dbaa95dd5f677fb2599fb164cb1f1afd2e57bd0";
    public static String CHANNEL_108= "53df538b46b783903ab7724bc521b5e3476a7eb0";
    public static String CHANNEL_176= "c04f282af2cd50d8c3932addd9973ad6a56bad10";
    //小说渠道包
    public static String CHANNEL_301= "6e011e0db7329e4715c630c1dd1bbe1b8cca4a3c";
    //安卓游戏小说渠道包
    public static String CHANNEL_307= "bff02fc398d4aade85d33eb6db04be76f2b1e566";
    //小说渠道包
    public static String CHANNEL_308= "ce66ae111ca8ff3330f0758cc8379f9dd89278f5";

    //测试渠道
    public static String CHANNEL_108_TEST= "6815a21b509f79ab8686870886e5b75aab062b8b";
    //测试渠道
    public static String CHANNEL_110_TEST = "56baa94a6972830fb5623bf86d94a8ff20d0d1b3";
   //测试 小说渠道包
    public static String CHANNEL_301_TEST = "54aa024f8ea798f711f5a2c6bfea61fb752d485b";
    //测试 安卓游戏小说渠道包
    public static String CHANNEL_307_TEST = "bff02fc398d4aade85d33eb6db04be76f2b1e566";
    //测试 小说渠道包
    public static String CHANNEL_308_TEST = "ce66ae111ca8ff3330f0758cc8379f9dd89278f5";

    /**
     * The primary external storage root, read once at class load.
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The device data directory root, read once at class load.
     */
    public static final String SYS_DATA_PATH = Environment.getDataDirectory().getAbsolutePath();

    public static final int DEBUGLEVEL = 7;

    /**
     * 缓存目录
     */
    public static final String BASE_PATH = SDCARD_PATH + File.separator + getPacketName();
    /**
     * BASE_PATH is the storage root, a separator and the package name, so with root R and package
     * p this becomes R/p/log; a fallback package name from getPacketName ends up in the path too.
     */
    public static final String LOG_CACHE_DIR = BASE_PATH + "/log";
    /**
     * Parent of the cache subfolders below; FILE_CACHE_DIR, for instance, becomes R/p/cache/file.
     */
    public static final String DEFAULT_CACHE_DIR = BASE_PATH + "/cache";
    /**
     * FILE_CACHE_DIR (/file) and FILES_CACHE_DIR (/files) are separate folders, as are
     * ICON_CACHE_DIR (/image) and IMAGES_CACHE_DIR (/images).
     */
    public static final String FILE_CACHE_DIR = DEFAULT_CACHE_DIR + "/file";
    public static final String ICON_CACHE_DIR = DEFAULT_CACHE_DIR + "/image";
    public static final String STARTUP_IMAGE_CACHE_DIR = DEFAULT_CACHE_DIR + "/startup";
    public static final String AUDIO_CACHE_DIR = DEFAULT_CACHE_DIR + "/audio";
    public static final String VEDIO_CACHE_DIR = DEFAULT_CACHE_DIR + "/vedio";
    public static final String IMAGES_CACHE_DIR = DEFAULT_CACHE_DIR + "/images";
    public static final String FILES_CACHE_DIR = DEFAULT_CACHE_DIR + "/files";

    /**
     * Nested one level deeper under ICON_CACHE_DIR, giving R/p/cache/image/pic and
     * R/p/cache/image/thumbnail.
     */
    public static final String ICON_PIC_DIR = ICON_CACHE_DIR + "/pic";
    public static final String ICON_THUMB_DIR = ICON_CACHE_DIR + "/thumbnail";
    /**
     * Sits directly under BASE_PATH, outside the cache tree, as R/p/save.
     */
    public static final String SAVE_PICTURE_DIR = BASE_PATH + "/save";
}
