/*
 * Holds app startup switches as Int flags where 1 means on. The helpers turn these flags into
 * Booleans, and the welfare check also saves its flag through SPUtils each time it runs.
 * getUrlList parses a JSON string array with Gson.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson

data class InitAppBean(

    var positionStatus: Int = 0,
    var platformExplain: PlatformExplain?= null,
    var downloadPrompt: Int = 0,
    var isOauth: Int = 0,
    var welfareName: String = "",
    var isFreeWelfare: Int = 0,
    var presenterCopy: String = "",
    var registerReportStatus: Int = 0,
    var payReportStatus: Int = 0,
    var memberInfoStatus: Int = 0

) {

    /**
     * Returns null for null or empty input; for example, ["a","b"] gives a two-element array.
     */
    fun getUrlList(json: String?): Array<String>? {
        return if (json != null && json.isNotEmpty()) {
            Gson().fromJson(json, Array<String>::class.java)
        } else null
    }

    /**
     * isOauth 为 1 时开启一键登录
     */
    fun hasOneKeyLogin(): Boolean {
        return isOauth == 1
    }

    /**
     * 福利支付是否开启，同时把开关存入 SP
     * @return true：开启
     */
    fun hasWelfarePayments(): Boolean {
        // Stores the raw Int, so a value such as 2 is saved as is.
        SPUtils.getInstance().put("is_show_welfare_payments_tab", isFreeWelfare)
        return isFreeWelfare == 1
    }
}
