package com.calrevex.one.player.entity

/**
 * 介绍：限时活动
 */
data class LimitActBean(
    var endTime: Long = 0, var list: List<GameBean>? = null
)
