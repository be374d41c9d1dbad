/*
 * Holds one game's coupon listing and builds a localized coupon-count label from its welfare
 * count.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.player.R

data class Coupon(
    var coupons: List<CouponX>? = null,
    var downUrl: String = "",
    var gameName: String = "",
    var gameSize: String = "",
    var iconUrl: String = "",
    var packageName: String = "",
    var productId: Int = 0,
    var title: String = "",
    var welfareCnt: Int = 0,
    var welfareUrl: String = "",
) {
    /**
     * Recomputed on each read by using the coupons_num resource as a format pattern with
     * welfareCnt as its only argument.
     */
    val couponsNum: String get() {
        val text = StringUtils.getString(R.string.coupons_num)
        return String.format(text, welfareCnt)
    }
}
