/*
 * Posted by PackageReceive with apkUninstall true and the removed package's name.
 */
package com.calrevex.one.player.event

class AppStatusChangeEvent(
    /**
     * 卸载的时候 这个字段为TRUE
     * 另外这个字段为ture的时候,同时要将@param-appPackageName传回去
     */
    val apkUninstall: Boolean,
    val appPackageName: String
)
