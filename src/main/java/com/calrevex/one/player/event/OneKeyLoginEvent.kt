/*
 * Carries an action type and a password ticket; the companion constants give the three action type
 * values senders compare against.
 */
package com.calrevex.one.player.event

class OneKeyLoginEvent(var actionType:String = "",var passwordTicket:String = "") {
    companion object{
        const val ACTION_TYPE_LOGIN = "oneKeyLogin"
        const val ACTION_TYPE_SET_PASSWORD = "setPassword"
        const val ACTION_TYPE_CODE_LOGIN_TO_ONE_KEY_LOGIN = "codeLoginToOneKeyLogin"
    }
}
