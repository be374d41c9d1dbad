/*
 * Describes an offered app update and checks it against the installed app's version.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.player.R

data class UpdateBean(
    var versionCode: Int = 1,
    var versionName: String = "1.0.0",
    var downUrl: String = "",
    var forceUpdate: Int = 0,
    var updateContent: String = "",
) {

    /**
     * True only if versionCode is higher than the installed code: 5 over 4 is true, 4 over 4 is
     * false.
     */
    val isAppUpdate: Boolean get() {
        return versionCode > AppUtils.getAppVersionCode()
    }

    /**
     * Only 1 means forced; any other value is optional.
     */
    val isForceUpdate: Boolean get() {
        return forceUpdate == 1
    }

    val versionTitle: String get() = String.format(StringUtils.getString(R.string.check_new_version), versionName)

    val appName: String get() {
        return StringUtils.getString(R.string.app_name)
    }
}
