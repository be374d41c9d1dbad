/*
 * Holds a game's icon URL, name, product id and sort index, each with a default.
 */
package com.calrevex.one.player.entity

data class SeekGameBean(
    var iconUrl: String = "",
    var gameName: String = "游戏名称",
    var productId: Int = 0,
    var indexSort: Int = 0
)
