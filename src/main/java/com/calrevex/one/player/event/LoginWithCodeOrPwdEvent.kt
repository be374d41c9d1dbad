/*
 * Carries one mutable action type string chosen by the sender.
 */
package com.calrevex.one.player.event

class LoginWithCodeOrPwdEvent(var actionType:String)
