/*
 * Game entry that LitePal can persist because it extends LitePalSupport; defaults fill any fields
 * not given.
 */
package com.calrevex.one.player.entity

import org.litepal.crud.LitePalSupport

data class VagueSeekGameBean(
    var gameName: String = "游戏名称",
    var gameId: Int = 1,
    var gameContent : String ="经典热血动漫，真实格斗创新还原",
    var gameSize : Long = 28,
    var gameIcon:String ="",
    var gameDownloadUrl : String = ""
) : LitePalSupport()
