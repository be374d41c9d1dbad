/*
 * Carries a mutable login flag and a coupon id that defaults to 0.
 */
package com.calrevex.one.player.event

class LoginToUpdateMeFragmentEvent(var isLogin:Boolean,val couponId:Int = 0)
