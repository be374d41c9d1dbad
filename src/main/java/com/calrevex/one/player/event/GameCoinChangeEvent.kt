package com.calrevex.one.player.event

/**
 * 游戏币改变的时候发送该事件
 */
class GameCoinChangeEvent(val amount:Int)
