package com.calrevex.one.player.entity

import com.calrevex.one.player.R

/**
 * 介绍：金刚
 */
data class KingKong(
    var title: String = "", var desc: String = "", var icon: Int = R.mipmap.icon_home_selected
)
