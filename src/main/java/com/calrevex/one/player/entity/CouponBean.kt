/*
 * Holds one coupon's data and turns it into display text. Stored amounts are divided by 100 before
 * they are shown. Most text properties fill a format loaded from string resources through
 * StringUtils, so the app's resources must be available when they are read. The amount helpers
 * feed the rule and multi-amount texts.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.calrevex.one.player.R

data class CouponBean(
    var id: Int = 1,
    var amount: Int = 1000,
    var ruleAmount: Int = 5000,
    var useDay: Int = 7,
    var applyGame: String = "三国萌将",
    var startTime: Long = 1575206399,
    var endTime: Long = 1580486399,
    var userCouponId: Int = 0,
    var couponName: String = "平台充值返利",
    var couponUseType: Int = 1,
    var resetAmount: Int = 0,
    var status: Int = 0,
    var couponStatus: Int = 0,
    var validityType: Int = 1,
    var validityDay: Int = 7,
    var couponUseScope: Int = 0,
    var couponId: Int = 0,
    var gameName: String = "",
    var iconUrl: String = "",
    var downUrl: String = "",
    var packageName: String = ""
) {

    /**
     * Integer division drops the remainder: an amount of 1050 gives "10", and 99 gives "0".
     */
    val amountF: String get() {
        return (amount / 100).toString()
    }

    fun getRuleAmountF(): String {
        return (ruleAmount / 100).toString()
    }

    fun getResetAmountF(): String {
        return (resetAmount / 100).toString()
    }

    val periodOfValidityStr: String get() {
        // Type 1 shows a fixed date range. startTime and endTime are treated as seconds and
        // multiplied by 1000 to get milliseconds. Any other type shows validityDay in the
        // after-receipt text.
        return if (validityType == 1) {
            "${TimeUtils.millis2String(startTime * 1000, "yyyy.MM.dd")} - ${
            TimeUtils.millis2String(
                endTime * 1000,
                "yyyy.MM.dd"
            )
            }"
        } else {
            String.format(
                StringUtils.getString(R.string.coupons_validityDay_after_receipt),
                validityDay
            )
        }
    }


    val ruleAmountStr: String get() {
        // A ruleAmount of exactly 0 uses its own resource instead of a formatted threshold.
        return if (ruleAmount != 0) {
            String.format(
                StringUtils.getString(R.string.coupons_rule_amount),
                getRuleAmountF()
            )
        } else {
            StringUtils.getString(R.string.coupons_rule_amount_0)
        }
    }

    /**
     * Uses gameName, while detailCouponApplyGame fills the same format with applyGame.
     */
    fun couponApplyGame(): String {
        return String.format(StringUtils.getString(R.string.coupons_applyGame), gameName)
    }

    fun detailCouponApplyGame(): String {
        return String.format(StringUtils.getString(R.string.coupons_applyGame), applyGame)
    }

    /**
     * Fills the format with two values: amountF first, then the rounded-down resetAmount.
     */
    val multiAmountStr: String get() {
        return String.format(
            StringUtils.getString(R.string.coupon_multi_amount),
            amountF,
            getResetAmountF()
        )
    }

    /**
     * 是否显示 不可应用的游戏
     */
    val isNotApplyToGameVisible: Boolean get() = couponUseScope == 3

    companion object {
        const val TYPE_COUPON_SINGLE = 1
        const val TYPE_COUPON_MULTI = 2
    }

    /**
     * The format is written inline rather than loaded from resources, and it is filled with the
     * rounded-down ruleAmount.
     */
    val newUserRuleAmountStr: String get() {
        return String.format("满%s可用", getRuleAmountF())
    }
}
