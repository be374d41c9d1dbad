/*
 * Carries one game's gift listing, with an optional list of GiftX entries and a welfare count
 * formatted for display.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.player.R

/**
 * @Description: 礼包
 */
data class Gift(
    var downUrl: String = "",
    var gameName: String = "",
    var gameSize: String = "",
    var gifts: List<GiftX>? = null,
    var iconUrl: String = "",
    var packageName: String = "",
    var productId: Int = 0,
    var title: String = "",
    var welfareCnt: Int = 0,
    var welfareUrl: String = ""
) {
    /**
     * Recomputed on each read, since welfareCnt fills the format placeholder of the gifts_num
     * string resource.
     */
    val giftsNum: String get() = String.format(StringUtils.getString(R.string.gifts_num), this.welfareCnt)
}
