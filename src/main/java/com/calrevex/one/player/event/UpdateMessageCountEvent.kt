/*
 * Mutable message-count event where only isLogin and the total are required; the rest default to
 * zero or false.
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep

@Keep
class UpdateMessageCountEvent ( var isLogin: Boolean, var messageTotalCount: Int, var systemMessageCount: Int = 0,  var userMessageCount: Int = 0, var isReadAll: Boolean = false)
