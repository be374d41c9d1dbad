package com.calrevex.one.player.dsl

import com.blankj.utilcode.util.ScreenUtils

/**
 * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 28,
 * not 27.
 */
fun dp2px(dpValue: Float) = (dpValue * ScreenUtils.getScreenDensity() + 0.5f).toInt()

fun px2dp(pxValue: Float) = (pxValue / ScreenUtils.getScreenDensity() + 0.5f).toInt()
