/*
 * Groups a game's gift packs into common, limited and paid lists, any of which may be null.
 */
package com.calrevex.one.player.entity

data class GameDetailGiftBean(
    val commonGift: List<GiftPkgBean>? = null,
    val limitGift: List<GiftPkgBean>? = null,
    val payGift: List<GiftPkgBean>? = null
)
