/*
 * Holds one account record and derives display strings from it. Amounts are stored in hundredths
 * and shown with two decimals, so a realAmount of 1234 gives "12.34".
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.TimeUtils

data class AccountDetailBean(
        var detailName: String = "",
        var payType: Int = 0,
        var realAmount: Int = 0,
        var createTime: Long = 1583056800L,
        var payChannelName: String? = "",
        var completeTime: Long = 0L,
        var gameName: String = "",
        var iconUrl: String = "",
        var userSignInCoin: Int = 0
) {
    // 实际现金
    val money: String
        get() = String.format("%.2f", realAmount.toFloat() / 100)

    // 签到赠送币
    val signInGiveCoin: String
        get() = String.format("%.2f", userSignInCoin.toFloat() / 100)

    val createTime_2: String
        get() {
            // Pay type 2 shows the creation time and every other type shows the completion time.
            // Both hold seconds, so they are multiplied by 1000.
            if (payType == 2)
                return TimeUtils.millis2String(createTime * 1000, "MM月dd日 HH:mm");

            return TimeUtils.millis2String(completeTime * 1000, "MM月dd日 HH:mm");
        }
}
