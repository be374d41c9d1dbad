/*
 * Holds one gift or coupon record and turns its raw fields into display text. Amounts stored in
 * hundredths become whole units, and the coupon and gift-code lines are filled from string
 * resources. The residue line shows giftResetCount as a percentage of giftCount, plus the time
 * left for limited gifts. Each getter reads the mutable fields on every call.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.utils.TimeUtilsK

data class Welfares(
    var id: Int = 1,
    var giftName: String = "",
    var giftContent: String = "",
    var giftCode: String = "",
    var status: Int = 0,
    var getState: Int = 0,
    var giftCount: Int = 0,
    var resetCount: Int = 0,
    var useGiftId: Int = 0,
    var productId: Int = 0,
    var amount: Int = 1000,
    var ruleAmount: Int = 5000,
    var useDay: Int = 7,
    var applyGame: String = "三国萌将",
    var startTime: String = "1575206399",
    var endTime: String = "1580486399",
    var couponCount: Int = 0,
    var useEndTime: String = "",
    var userCouponId: Int = 0,
    var couponName: String = "平台充值返利",
    var userId: Int = 0,
    var type: Int = 1,
    var giftType: Int = 0,
    var giftResetCount: Int = 0,
    var giftActiveEndTime: Long = 0,
    var packageName: String = ""
) {
    /**
     * Values compared against giftType in giftResidueF.
     */
    companion object {
        const val GIFT_TYPE_COMMON = 1
        const val GIFT_TYPE_PAY = 2
        const val GIFT_TYPE_LIMIT = 3
    }

    /**
     * Integer division drops the remainder, so amount 1000 and 1050 both give "10".
     */
    fun getAmountF(): String = (amount / 100).toString()

    fun getRuleAmountF(): String = (ruleAmount / 100).toString()

    /**
     * Fills coupon_desc with the amount first, then the threshold, so the defaults give "10" and
     * "50".
     */
    val couponDesc: String get() {
        val desc = StringUtils.getString(R.string.coupon_desc)
        return String.format(desc, getAmountF(), getRuleAmountF())
    }

    val giftCodeStr: String get() {
        val desc = StringUtils.getString(R.string.detail_gift_code)
        return String.format(desc, giftCode)
    }

    private fun endTimeFormat(): String {
        return TimeUtilsK.formatResidueTimeForDay(giftActiveEndTime)
    }

    /**
     * For example, 30 of 50 gives "剩余 60%", but 3 of 50 (6%) gives "1%" without the prefix.
     */
    val giftResidueF: String get() {
        // A giftCount of 0 is treated as no residue, so it shows as 0%.
        val residue = if (giftCount == 0) 0f else giftResetCount.toFloat() / giftCount * 100
        // Anything below 10% but above zero is shown as a bare "1%"
        var text = if (residue > 0 && residue < 10) {
            "1%"
        } else {
            String.format("剩余 %s", String.format("%.0f", residue) + "%")
        }
        // Types 1 and 2 keep the text, type 3 appends the remaining time, and any other type
        // blanks it.
        text = when (giftType) {
            GIFT_TYPE_COMMON, GIFT_TYPE_PAY -> {
                text
            }
            GIFT_TYPE_LIMIT -> {
                text + "  " + endTimeFormat() + "结束"
            }
            else -> {
                ""
            }
        }
        return text
    }
}
