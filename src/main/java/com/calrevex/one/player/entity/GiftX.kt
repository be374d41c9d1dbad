package com.calrevex.one.player.entity

/**
 * @Description: 单个礼包
 */
data class GiftX(
    var giftContent: String = "",
    var giftName: String = "",
    var id: Int = 0,
    var status: Int = 0
)
