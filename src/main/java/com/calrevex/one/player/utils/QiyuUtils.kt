package com.calrevex.one.player.utils

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.player.BuildConfig
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the customer-service SDK in step with the signed-in user: MyApplication hands over the
 * options it passed to Unicorn.init, and the sign-in, profile and logout paths call back here.
 */
object QiyuUtils {
    @JvmField
    var mUiCustomization: UICustomization? = null

    @JvmField
    var mYsfOptions: YSFOptions? = null

    /** The app key the service registers this app under; the app is keyed by its package name. */
    @JvmStatic
    fun ysfAppId(): String = BuildConfig.APPLICATION_ID

    /** The user's own avatar in the chat; null falls back to the service's default. */
    fun setUserHeadIcon(url: String?) {
        mUiCustomization?.rightAvatar = url
    }

    /** Passes the signed-in user (id, nick, phone) to the service, or logs the service out. */
    fun setUserInfo() {
        val sp = SPUtils.getInstance("user_config_sp")
        if (sp.getString("login_cookie").isNullOrEmpty()) {
            Unicorn.logout()
            return
        }
        val data = JSONArray()
            .put(item("real_name", sp.getString("user_nick_name")))
            .put(item("mobile_phone", sp.getString("user_phone")))
            .put(item("avatar", sp.getString("user_head_icon")))
        val userInfo = YSFUserInfo()
        userInfo.userId = sp.getInt("user_id").toString()
        userInfo.data = data.toString()
        Unicorn.setUserInfo(userInfo)
    }

    private fun item(key: String, value: String?) = JSONObject().put("key", key).put("value", value ?: "")
}
