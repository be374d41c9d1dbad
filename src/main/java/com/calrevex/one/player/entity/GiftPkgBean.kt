/*
 * Holds one gift package record, turns its raw fields into display text, Android visibility flags
 * and resource ids, and carries it between components as a Parcelable. Every derived getter
 * recomputes from the current mutable fields on each read, so changing a field changes what the
 * next read returns. Time fields hold seconds and are multiplied by 1000 before being formatted as
 * dates. The Parcel constructor and writeToParcel must keep exactly the same field order, and
 * equals and hashCode compare and hash the same 26 constructor fields.
 */
package com.calrevex.one.player.entity

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.utils.TimeUtilsK

/**
 * 礼包数据
 */
data class GiftPkgBean(
    var id: Int = 1,
    var giftName: String = "",
    var giftContent: String = "",
    var giftCode: String = "",
    var endTime: Long = 1582991999L,
    var startTime: Long = 1582991999L,

    //礼包状态，1：可领取，12：已抢光
    var status: Int = 0,
    var getState: Int = 0,
    var iconUrl: String = "",
    var packageName: String = "",
    var downUrl: String = "",
    var gameName: String = "",
    var gameSize: String = "",
    //使用情况
    var resetCount: Int = 0,
    var giftResetCount: Int = 0,
    var giftCount: Int = 0,
    //充值领礼包的 开关
    //false: 关闭 true：开启
    var payUseStatus: Boolean = false,

    //1:普通礼包，2:充值礼包，3:限时礼包,
    var giftType: Int = 0,
    //充值礼包，有值才显示，显示样式： 游戏内累计消费达到 88 元(游戏内价格)可领取
    var payMoney: Int = 0,

    //充值礼包，payUseStatus 为 true 时显示，显示样式：2019-10-12 至 2019-10-22
    var payEndTime: Long = 0,
    var payStartTime: Long = 0,

    //限时礼包显示样式：2019-10-12 至 2019-10-22
    var giftActiveEndTime: Long = 0,
    var activeEndTime: Long = 0,
    var activeStartTime: Long = 0,

    //我的礼包item type
    var itemType: Int = ITEM_TYPE_GIFT_TOP,

    //是否是数据最后一项
    var isGiftBottom: Boolean = false
) : Parcelable {

    // Name under which the gift list model sets isGiftBottom.
    var giftBottom: Boolean
        /**
         * The JvmName overrides are needed because isGiftBottom already generates
         * setGiftBottom(boolean), and this property's default setter would clash with that JVM
         * signature.
         */
        @JvmName("getGiftBottomValue") get() = isGiftBottom
        @JvmName("setGiftBottomValue") set(value) { isGiftBottom = value }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable requires, and
     * the item and gift type constants live in it as well.
     */
    companion object CREATOR : Parcelable.Creator<GiftPkgBean> {
        const val ITEM_TYPE_GIFT_TOP = 0
        const val ITEM_TYPE_GIFT = 1

        const val GIFT_TYPE_COMMON = 1
        const val GIFT_TYPE_PAY = 2
        const val GIFT_TYPE_LIMIT = 3

        override fun createFromParcel(parcel: Parcel): GiftPkgBean {
            return GiftPkgBean(parcel)
        }

        override fun newArray(size: Int): Array<GiftPkgBean?> {
            return arrayOfNulls(size)
        }
    }

    val myGiftCodeStr: String get() {
        return String.format(StringUtils.getString(R.string.gift_code), giftCode)
    }

    val detailGiftCodeStr: String get() {
        return String.format(StringUtils.getString(R.string.detail_gift_code), giftCode)
    }

    /**
     * Any giftType other than 3 or 2, including the default 0, keeps the 普通礼包 title.
     */
    val giftTypeTitle: String get() {
        var giftTypeByDes = "普通礼包"
        when (giftType) {
            GIFT_TYPE_LIMIT -> giftTypeByDes = "限时礼包"
            GIFT_TYPE_PAY -> giftTypeByDes = "充值礼包"
            GIFT_TYPE_COMMON -> {
            }
        }
        return giftTypeByDes
    }


    val giftResidue: String get() {
        // When giftCount is 0 the share is taken as 0, so the text reads "剩余 0%". Example: resetCount
        // 3, giftCount 50 gives 6.0, which the next branch shows as "剩余 1%".
        val giftResiduePercent = if (giftCount == 0) 0f else resetCount.toFloat() / giftCount * 100
        val giftResidue = if (giftResiduePercent > 0f && giftResiduePercent < 10f) {
            "剩余 1%"
        } else {
            val percent = String.format("%.0f", giftResiduePercent)
            String.format("剩余 %s", "$percent%")
        }

        return giftResidue
    }

    /**
     * Same percentage rule as giftResidue, except that values between 0 and 10 return "1%" with no
     * 剩余 prefix. Limit gifts get their activeEndTime text appended, pay and common gifts keep the
     * percentage, and any other giftType, including the default 0, returns an empty string.
     * Example: resetCount 47 and giftCount 50 give "剩余 94%".
     */
    fun getGiftResidueF(resetCount: Int = this.resetCount): String {
        val giftResiduePercent = if (giftCount == 0) 0f else resetCount.toFloat() / giftCount * 100
        var giftResidue = if (giftResiduePercent > 0f && giftResiduePercent < 10f) {
            "1%"
        } else {
            val percent = String.format("%.0f", giftResiduePercent)
            String.format("剩余 %s", "$percent%")
        }
        when (giftType) {
            GIFT_TYPE_LIMIT -> giftResidue = "$giftResidue  ${endTimeFormat()}结束"
            GIFT_TYPE_PAY -> {
            }
            GIFT_TYPE_COMMON -> {
            }
            else -> giftResidue = ""
        }
        return giftResidue
    }

    /**
     * Works like getGiftResidueF but takes the remaining count from giftResetCount and the end
     * time from giftActiveEndTime, so the two lists can show different numbers for the same gift.
     */
    val giftCenterGiftResidueF: String get() {
        val giftResiduePercent = if (giftCount == 0) 0f else giftResetCount.toFloat() / giftCount * 100
        var giftResidue = if (giftResiduePercent > 0f && giftResiduePercent < 10f) {
            "1%"
        } else {
            val percent = String.format("%.0f", giftResiduePercent)
            String.format("剩余 %s", "$percent%")
        }
        when (giftType) {
            GIFT_TYPE_LIMIT -> giftResidue = "$giftResidue  ${endTimeFormat(giftActiveEndTime)}结束"
            GIFT_TYPE_PAY -> {
            }
            GIFT_TYPE_COMMON -> {
            }
            else -> giftResidue = ""
        }
        return giftResidue
    }

    /**
     * The default argument is activeEndTime. The text itself comes from
     * TimeUtilsK.formatResidueTimeForDay.
     */
    private fun endTimeFormat(activeEndTime: Long = this.activeEndTime): String {
        return TimeUtilsK.formatResidueTimeForDay(activeEndTime)
    }

    val limitTime: String get() {
        val formatDay = "yyyy-MM-dd"
        // activeStartTime and activeEndTime are in seconds, so they are scaled to milliseconds
        // first. Both dates use yyyy-MM-dd.
        val start1 = TimeUtils.millis2String(activeStartTime.times(1000L), formatDay)
        val end1 = TimeUtils.millis2String(activeEndTime.times(1000L), formatDay)

        return "$start1 至 $end1"
    }

    val getCondition: String get() {
        val formatDay = "yyyy-MM-dd"
        val start = TimeUtils.millis2String(payStartTime.times(1000L), formatDay)
        val end = TimeUtils.millis2String(payEndTime.times(1000L), formatDay)

        // Integer division drops the remainder, so a payMoney of 8850 shows 88.
        val payCondition = "游戏内累计消费达到 ${payMoney / 100} 元(游戏内价格)可领取"

        // The pay date range is prefixed only when payUseStatus is true. Otherwise only the spend
        // condition is shown.
        if (payUseStatus) {
            return "$start 至 $end $payCondition"
        }
        return payCondition
    }

    val giftValidity: String get() {
        val formatDay = "yyyy-MM-dd"
        val start = TimeUtils.millis2String(startTime.times(1000L), formatDay)
        val end = TimeUtils.millis2String(endTime.times(1000L), formatDay)

        return "$start 至 $end"
    }

    val isLimitGiftVisible: Int get() {
        return if (giftType == GIFT_TYPE_LIMIT) View.VISIBLE else View.GONE
    }

    /**
     * This depends only on payMoney being non-zero, not on giftType, so a non-pay gift with a
     * payMoney value still shows the pay row.
     */
    val isPayGiftVisible: Int get() {
        return if (payMoney != 0) View.VISIBLE else View.GONE
    }

    /**
     * isGiftCodeVisible and isGiftGetBtnVisible are exact opposites. An empty giftCode shows the
     * get button, and a non-empty one shows the code, so exactly one of the two is shown.
     */
    val isGiftCodeVisible: Int get() {
        return if (giftCode.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    val isGiftGetBtnVisible: Int get() {
        return if (giftCode.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only status 1 enables the button. Text, background and color below treat unknown statuses
     * like 1, so such a button looks claimable but stays disabled.
     */
    val isGiftGetBtnEnable: Boolean get() {
        return status == 1
    }

    /**
     * Statuses other than 1 and 12 fall back to the 领取 text.
     */
    val giftGetBtnText: String get() {
        return when (status) {
            1 -> "领取"
            12 -> "已抢光"
            else -> "领取"
        }
    }

    /**
     * Returns a drawable resource id. Only status 12 gets the gray background.
     */
    val giftGetBtnTextBg: Int get() {
        return when (status) {
            1 -> R.drawable.shape_btn_done_bg_r22
            12 -> R.drawable.shape_btn_gray_d6
            else -> R.drawable.shape_btn_done_bg_r22
        }
    }

    /**
     * Returns a color resource id, not a resolved color, so the caller must look it up. Only
     * status 12 gets white text.
     */
    val giftGetBtnTextColor: Int get() {
        return when (status) {
            1 -> R.color.public_1E1E1E
            12 -> R.color.public_white
            else -> R.color.public_1E1E1E
        }
    }

    /**
     * Subtracts the four widths from the screen width. Example: a 1080 px screen with widths 90,
     * 120, 168 and 30 leaves 672. Nothing stops the result from going negative on a narrow screen
     * with large arguments.
     */
    fun getMaxWidth(parentPadding: Int = dp(30), itemPadding: Int = dp(40), getBtnWidth: Int = dp(56), otherWidth: Int = dp(10)): Int {
        return ScreenUtils.getScreenWidth() - parentPadding - itemPadding - getBtnWidth - otherWidth
    }

    /**
     * Reads the 26 fields in the same order writeToParcel writes them, so adding or moving a field
     * means editing both places. readString()!! throws if a null string was written, and booleans
     * come back from a single byte where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Strings are written with writeString, and each Boolean becomes one byte, 1 or 0, matching
     * the reads in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(giftName)
        dest.writeString(giftContent)
        dest.writeString(giftCode)
        dest.writeLong(endTime)
        dest.writeLong(startTime)
        dest.writeInt(status)
        dest.writeInt(getState)
        dest.writeString(iconUrl)
        dest.writeString(packageName)
        dest.writeString(downUrl)
        dest.writeString(gameName)
        dest.writeString(gameSize)
        dest.writeInt(resetCount)
        dest.writeInt(giftResetCount)
        dest.writeInt(giftCount)
        dest.writeByte(if (payUseStatus) 1 else 0)
        dest.writeInt(giftType)
        dest.writeInt(payMoney)
        dest.writeLong(payEndTime)
        dest.writeLong(payStartTime)
        dest.writeLong(giftActiveEndTime)
        dest.writeLong(activeEndTime)
        dest.writeLong(activeStartTime)
        dest.writeInt(itemType)
        dest.writeByte(if (isGiftBottom) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 26 constructor fields one by one. giftBottom has no backing field of its own,
     * so it is covered through isGiftBottom.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftPkgBean) return false

        if (id != other.id) return false
        if (giftName != other.giftName) return false
        if (giftContent != other.giftContent) return false
        if (giftCode != other.giftCode) return false
        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (getState != other.getState) return false
        if (iconUrl != other.iconUrl) return false
        if (packageName != other.packageName) return false
        if (downUrl != other.downUrl) return false
        if (gameName != other.gameName) return false
        if (gameSize != other.gameSize) return false
        if (resetCount != other.resetCount) return false
        if (giftResetCount != other.giftResetCount) return false
        if (giftCount != other.giftCount) return false
        if (payUseStatus != other.payUseStatus) return false
        if (giftType != other.giftType) return false
        if (payMoney != other.payMoney) return false
        if (payEndTime != other.payEndTime) return false
        if (payStartTime != other.payStartTime) return false
        if (giftActiveEndTime != other.giftActiveEndTime) return false
        if (activeEndTime != other.activeEndTime) return false
        if (activeStartTime != other.activeStartTime) return false
        if (itemType != other.itemType) return false
        if (isGiftBottom != other.isGiftBottom) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, using a multiplier of 31. Ints are added
     * directly, Longs and Strings through hashCode, and booleans as 1 or 0, so equal objects
     * always hash the same.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + giftName.hashCode()
        result = 31 * result + giftContent.hashCode()
        result = 31 * result + giftCode.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + status
        result = 31 * result + getState
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + downUrl.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + gameSize.hashCode()
        result = 31 * result + resetCount
        result = 31 * result + giftResetCount
        result = 31 * result + giftCount
        result = 31 * result + (if (payUseStatus) 1 else 0)
        result = 31 * result + giftType
        result = 31 * result + payMoney
        result = 31 * result + payEndTime.hashCode()
        result = 31 * result + payStartTime.hashCode()
        result = 31 * result + giftActiveEndTime.hashCode()
        result = 31 * result + activeEndTime.hashCode()
        result = 31 * result + activeStartTime.hashCode()
        result = 31 * result + itemType
        result = 31 * result + (if (isGiftBottom) 1 else 0)
        return result
    }

    /**
     * Always returns VISIBLE, whatever the gift's fields hold.
     */
    val isCommonGiftVisible: Int get() {
        return View.VISIBLE
    }
}
