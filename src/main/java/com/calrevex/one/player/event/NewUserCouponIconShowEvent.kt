package com.calrevex.one.player.event

/**
 * 发送新人券icon显示的状态,控制是否展示icon
 */
class NewUserCouponIconShowEvent(val isShow: Boolean,val from:String = "home")
