/*
 * Holds one coupon spending record and builds display strings from it: a label for the pay type, a
 * formatted time, and amounts divided by 100 and filled into string resources.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.calrevex.one.player.R

data class CouponDetailBean(
        var gameName: String = "",// 游戏名称,
        var payType: Int = 0,// 充值消费方式 游戏消费：0  充值平台币：1,
        var couponAmount: Int = 0,// 此次优惠卷消费金额,
        var resetAmount: Int = 0,// 剩余优惠卷金额,
        var createTime: Long = 1593759247L// 消费时间
){
    val payTypeStr: String
        get() = when (payType) {
            0 -> "游戏消费"
            1 -> "充值平台币"
            else -> "游戏充值"
        }

    val payCreateTime: String get() {
        // createTime is taken as seconds, so it is multiplied by 1000 for milliseconds.
        return TimeUtils.millis2String(createTime * 1000, "yyyy-MM-dd HH:mm")
    }

    val couponUseAmountStr: String get() {
        // For example, couponAmount 1250 is passed to the format as 12.5.
        return String.format(StringUtils.getString(R.string.detail_use_amount), couponAmount.toFloat() / 100)
    }

    val resetAmountStr: String get() {
        return String.format(StringUtils.getString(R.string.detail_reset_amount), resetAmount.toFloat() / 100)

    }
}
