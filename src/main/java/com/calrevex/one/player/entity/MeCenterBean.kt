/*
 * Holds one user's profile fields, phone number, coin, coupon, favorite and gift counts, game and
 * growth coins, and member grade, which defaults to V1.
 */
package com.calrevex.one.player.entity

data class MeCenterBean(
        var headIcon:String? ="",
        var nickName:String ="",
        var userCoin:Int = 0,
        var userCouponNum:Int = 0,
        var userFavoritesNum:Int = 0,
        var userGiftNum:Int = 0,
        var userPhone:String ="",
        val gameCoin:Int = 0,// 游戏币
        val userSignInCoin:Int = 0,// 成长币
        var memberGrade:String ="V1" // 会员等级
)
