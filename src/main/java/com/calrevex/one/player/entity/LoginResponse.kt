/*
 * Login reply with type, temporary password ticket, user info and coupon ID.
 */
package com.calrevex.one.player.entity

data class LoginResponse(
    val type: Int = 1,//1注册,2登录
    val passwordTicket: String = "",//如有重复账号，返回临时凭证用于修改密码
    val dcUserResponse: UserInfo? = null,
    val userCouponId: Int = 0 //指定优惠券ID(0表示无优惠券)
)
