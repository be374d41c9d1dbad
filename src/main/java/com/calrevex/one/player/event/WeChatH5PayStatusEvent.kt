/*
 * Immutable payment result holding a success flag, an Int amount and the order id string.
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep

@Keep
class WeChatH5PayStatusEvent( val isSuccess: Boolean, val  amount:Int, val  orderId: String)
