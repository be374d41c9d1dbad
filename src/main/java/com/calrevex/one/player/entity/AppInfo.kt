/*
 * Persists an app's name, package name and version code through LitePal, with the package name
 * column kept unique.
 */
package com.calrevex.one.player.entity

import org.litepal.LitePal
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * @Description:app信息实体类
 */
data class AppInfo(
    var appName: String = "",
    @Column(unique = true)
    var appPackageName: String = "",
    var appVersionCode: Int = 0
) : LitePalSupport() {
    fun getAppInfo(): AppInfo? {
        // Matches on appPackageName alone and returns the first stored row, or null when no row
        // has that package name.
        val appInfoList = LitePal.where("appPackageName = ?", appPackageName)
            .findFirst(AppInfo::class.java)
        if (appInfoList != null) {
            return appInfoList
        }
        return null
    }
}
