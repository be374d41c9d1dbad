/*
 * Describes a downloadable game and compares its version with the locally stored AppInfo record.
 */
package com.calrevex.one.player.entity

import org.litepal.LitePal

data class MyGameBean(
    val gameName: String,
    val title: String,
    val iconUrl: String,
    val downUrl: String,
    val packageName: String,
    val versionCode: Int
) {
    //判断已安装的应用是否需要更新
    fun isUpload(): Boolean {
        val appBean =
            LitePal.where("appPackageName = ? ", packageName).findFirst(AppInfo::class.java)
        // Strictly greater: versionCode 12 over stored 10 gives true, equal gives false.
        return versionCode > appBean.appVersionCode
    }
}
