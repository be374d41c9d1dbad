package com.calrevex.one.player.event

/**
 * 隐藏客服icon的时候,发送这个event
 */
class HideCustomerServiceEvent(val isShow: Boolean)
