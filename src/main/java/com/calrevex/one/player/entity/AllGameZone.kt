/*
 * Describes one game server zone and derives display values from it. A zoneType of 3 shows the
 * operator instead of the open time and hides the zone name. The remind value sets the reminder
 * button's label, background, color and enabled state. The companion maps the app's package name
 * to a product id.
 */
package com.calrevex.one.player.entity

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.utils.TimeUtilsK
import java.io.Serializable

data class AllGameZone(
    var id: Int = 0,
    var gameName: String = "",
    var iconUrl: String = "",
    var zoneId: Int = 0,
    var zoneName: String = "",
    var openDate: Long = 0L,
    var openHourMin: String = "",
    var openTime: Long = 0,
    var remind: Int = 0,
    var zoneType: Int = 0, // 为 3 时显示运营商而不显示开服时间和区服名
    var official: String = "",  // 运营商
    var status: Int = 0,
    var customId: Int = 0,
    var osType: Int = 0,
    var productId: Int = 0,  // 一游 = 1 、 二游 = 2
) : Serializable {

    /**
     * openTime is multiplied by 1000 because it is treated as seconds and passed on as
     * milliseconds; for example, 90 becomes 90000.
     */
    val openServiceTimeF: String
        get() = if (zoneType == 3) official else TimeUtilsK.getTimeSimple(openTime * 1000)

    val zoneNameF: String
        get() = if (zoneType == 3) "" else zoneName

    /**
     * The renamed JVM names avoid a clash with the property getters, which already compile to
     * getZoneNameF and getOpenServiceTimeF.
     */
    @JvmName("zoneNameFText") fun getZoneNameF(): String = zoneNameF // read both ways by callers
    @JvmName("openServiceTimeFText") fun getOpenServiceTimeF(): String = openServiceTimeF

    fun zoneNameIsVisible(): Int = if (zoneType == 3) View.GONE else View.VISIBLE


    /**
     * 返回是否用户可提醒自己
     */
    val isRemind: Boolean
        get() = remind == 0

    /*提醒按钮的文字*/
    val remindTv: String
        get() = if (remind == 1 || remind == 2) "提醒" else "取消提醒"

    /**
     * A remind value of 1 gets the gradient background; every other value, including 0 and 2, gets
     * the grey one.
     */
    val remindTvBg: Int
        get() = if (remind == 1) R.drawable.shape_btn_gradient_bg else R.drawable.shape_radius_r15_gray

    /**
     * The button is enabled only for remind 0 or 1, so with remind 2 it reads 提醒 but is disabled.
     */
    val remindBtnEnable: Boolean
        get() = if (remind == 0 || remind == 1) true else false

    fun geRemindTvColor(): Int =
        if (remind == 1) (ColorUtils.getColor(R.color.remind_color)) else ColorUtils.getColor(R.color.cancel_remind_color)

    companion object {
        // 根据包名 获取当前是 一游 还是 二游  app
        val productIdWithPkgName: Int
            get() {
                val appPackageName = AppUtils.getAppPackageName()
                // Unknown package names fall back to 1, the same value as com.player.gamestation.
                return if (appPackageName == "com.sssy.market") {
                    2
                } else if (appPackageName == "com.player.gamestation") {
                    1
                } else {
                    1
                }
            }

        @JvmName("productIdWithPkgNameValue") fun getProductIdWithPkgName(): Int = productIdWithPkgName
    }
}
