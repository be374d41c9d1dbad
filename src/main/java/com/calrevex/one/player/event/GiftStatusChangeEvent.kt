package com.calrevex.one.player.event

/**
 * 礼包状态改变的时候发送的event
 * @param  status 礼包状态
 * @param  giftCode 礼包的id,用以定位具体是哪一款礼包
 * @param  position 礼包的位置
 */
class GiftStatusChangeEvent(val status:Int,val giftCode:String,val position:Int)
