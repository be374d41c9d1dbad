package com.calrevex.one.player.entity

/**
 * 福利中心的bean对象
 */
data class WelfareCenterBean(
    var coupons: List<Coupon>? = null,
    var gifts: List<Gift>? = null
)
