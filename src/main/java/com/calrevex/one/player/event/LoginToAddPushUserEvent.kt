/*
 * Carries a mutable login flag and an immutable phone string.
 */
package com.calrevex.one.player.event

class LoginToAddPushUserEvent(var isLogin:Boolean, val phone:String)
