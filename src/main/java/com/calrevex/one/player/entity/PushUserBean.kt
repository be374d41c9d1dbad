package com.calrevex.one.player.entity

/**
 * 类描述：推送用户实体
 */

data class PushUserBean(
    //ID
    var id: Int = 0,
    //用户ID
    var userId: Int = 0,
    //用户手机号
    var phone: String = "",
    //商品ID
    var productId: Int = 0,
    //频道ID
    var channelId: Int = 0,
    //创建时间
    var craetTime: Long = 0,
    //链接地址
    var url: String = ""
)
