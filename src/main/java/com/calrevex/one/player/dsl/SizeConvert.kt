/*
 * Converts between dp and px using the screen density from ScreenUtils, adds extension and
 * property shorthands for the same conversion, and sets a bottom margin given in dp.
 */
package com.calrevex.one.player.dsl

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils

/**
 * Adding 0.5 before truncating rounds non-negative results to the nearest whole pixel: at density
 * 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
 */
fun dp2px(dpValue: Float) = (dpValue * ScreenUtils.getScreenDensity() + 0.5f).toInt()

fun px2dp(pxValue: Float) = (pxValue / ScreenUtils.getScreenDensity() + 0.5f).toInt()

fun px2dp(pxValue: Int): Int = px2dp(pxValue.toFloat())

@JvmName("px2dpOf")
fun Int.px2dp(): Int = px2dp(toFloat())

@JvmName("dp2pxOf")
fun Float.dp2px(): Int = dp2px(this)

fun dp(value: Int): Int = dp2px(value.toFloat())

val Int.dp: Int
    get() = dp(this)

@JvmName("dpOf")
fun Int.dp(): Int = dp(this)

const val match_parent = ViewGroup.LayoutParams.MATCH_PARENT

const val wrap_content = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Sets the bottom margin in dp; views whose layout params carry no margins are left alone.
 */
fun View.setMargin_bottom(value: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = dp(value)
    layoutParams = params
}
