/*
 * Holds one message's ids, nickName, headIcon, texts, read flag and url; title, messageDesc and
 * url have no defaults, so every construction must supply them.
 */
package com.calrevex.one.player.entity

data class MessageBean(
        var commentId:Int = 0,
        var createTime:Long = 1583027496,
        var headIcon:String ="",
        var id:Int = 0,
        var messageContent:String = "",
        var messageTitle:String = "",
        var nickName:String = "",
        var userRead:Int = 0,
        var title: String,
        var messageDesc:String,
        var url: String
)
