package com.calrevex.one.player.ui.activity

import com.calrevex.one.player.entity.GameBean
import org.litepal.LitePal

/**
 * App-wide cache for the web pages: the package names of the current activity's games, and the game
 * id of a package, read from the game rows the download flow stores.
 */
class BusinessSingleCache private constructor() {

    var curActPackages: String = ""

    /** The id of the stored game with this package name, or 0 when none is stored. */
    fun getGameIdByPackageName(packageName: String): Int {
        val gameBean = LitePal.where("packageName = ?", packageName).findFirst(GameBean::class.java)
        return gameBean?.gameId ?: 0
    }

    companion object {
        private val INSTANCE = BusinessSingleCache()

        @JvmStatic
        fun getInstance(): BusinessSingleCache = INSTANCE
    }
}
