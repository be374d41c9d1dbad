/*
 * A LitePal-persisted history row holding a game name and id, with placeholder defaults.
 */
package com.calrevex.one.player.entity

import org.litepal.crud.LitePalSupport

data class HistoricalRecordBean(
    var gameName: String = "游戏名称",
    var gameId: Int = 1
) : LitePalSupport()
