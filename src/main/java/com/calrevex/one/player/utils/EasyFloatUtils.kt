/*
 * Shows a floating game shortcut window through EasyFloat and keeps its state in SPUtils.
 * "float_is_showing" decides whether the package-based openFloat shows anything, and
 * "float_location_y" stores the last vertical drag position. dismissFloat removes the window and
 * clears these keys. After that, the package-based openFloat shows nothing until
 * "float_is_showing" is set to true again, and the position falls back to 200dp.
 * destroyAvtToDismissFloat removes only the window and keeps the stored keys, so the next open
 * reuses them.
 */
package com.calrevex.one.player.utils

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.player.gamestation.umeng.utils.UmengEventUtils

object EasyFloatUtils {
    // 显示浮窗
    fun openFloat(context: Activity, packageName: String) {
        // If no icon is returned for the package, the window and its stored state are cleared and
        // nothing is shown.
        val drawable = AppUtils.getAppIcon(packageName) ?: run {
            dismissFloat(context)
            return
        }
        val iconBitmap = ImageUtils.drawable2Bitmap(drawable)
        val gameName = AppUtils.getAppName(packageName)
        // With no saved position, the window starts 200dp from the top.
        val topDis = SPUtils.getInstance().getInt("float_location_y", dp(200))
        val isShowingFloat = SPUtils.getInstance().getBoolean("float_is_showing", false)
        // The window appears only if the flag is already true. If the flag is false, this call
        // does nothing.
        if (isShowingFloat) {
            EasyFloat.with(context)
                .setSidePattern(SidePattern.LEFT)
                .setGravity(Gravity.START, 0, topDis)
                .setAnimator(null)
                .setLayout(R.layout.layout_float_game) {
                    val ivIcon = it.findViewById<ImageView>(R.id.iv_game_icon)
                    val tvGameName = it.findViewById<TextView>(R.id.tv_game_name)
                    GlideUtils.loadDrawable(iconBitmap, ivIcon)
                    tvGameName.text = gameName
                    it.findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
                        // An analytics event carrying the game name is sent before the game is
                        // launched.
                        UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_Float_Window(
                            context,
                            "游戏名称",
                            gameName
                        )
                        AppUtils.launchApp(packageName)
                        // Dismissing after the launch also clears the saved position.
                        dismissFloat(context)
                    }

                    SPUtils.getInstance().put("float_is_showing", true)
                }.registerCallback {
                    // The top-left y on screen is saved when a drag ends, and the next openFloat
                    // uses it as the gravity offset.
                    this.dragEnd { view ->
                        val rootLayout = view.findViewById<RelativeLayout>(R.id.root_layout)
                        val location: IntArray = IntArray(2)

                        // 获取左上角的坐标
                        rootLayout.getLocationOnScreen(location)
                        KLog.i("===== location x -- ${location[0]} --- y -- ${location[1]} =====")
                        SPUtils.getInstance().put("float_location_y", location[1])
                    }
                }.show()
        }
    }

    /**
     * The fixed "float_package_name" key is cleared here together with the other two keys.
     */
    fun dismissFloat(context: Activity) {
        EasyFloat.dismiss(context)
        SPUtils.getInstance().remove("float_location_y")
        SPUtils.getInstance().remove("float_is_showing")
        SPUtils.getInstance().remove("float_package_name")
    }

    // 销毁Avt 清除浮层
    fun destroyAvtToDismissFloat(context: Activity) {
        // Only the window is removed; the stored flag and position survive for a later openFloat.
        EasyFloat.dismiss(context)
    }

    /**
     * Shows the same layout at a fixed 200dp offset with a fixed image URL and the literal text
     * "gameName". Tapping it only dismisses the window. A drag end is logged, but the position is
     * not saved.
     */
    fun openFloat(context: Activity) {
        EasyFloat.with(context)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.START, 0, dp(200))
            .setAnimator(null)
            .setLayout(R.layout.layout_float_game) {
                val ivIcon = it.findViewById<ImageView>(R.id.iv_game_icon)
                val tvGameName = it.findViewById<TextView>(R.id.tv_game_name)
                val imageUrl =
                    "http://images.example/app/product-icon/327/zJbkBS_1596435282027.png"
                GlideUtils.loadCircle(imageUrl, ivIcon)
                tvGameName.text = "gameName"
                it.findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
                    dismissFloat(context)
                }
            }
            .registerCallback {
                this.dragEnd { view ->
                    val rootLayout = view.findViewById<RelativeLayout>(R.id.root_layout)
                    val location: IntArray = IntArray(2)

                    // 获取左上角的坐标
                    rootLayout.getLocationOnScreen(location)
                    KLog.i("===== location x -- ${location[0]} --- y -- ${location[1]} =====")
                }
            }
            .show()
    }

    /**
     * Shows a short toast through the application context, with "onClick" as the default text.
     */
    private fun toast(
        msg: String = "onClick"
    ) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
