package com.calrevex.one.player.entity

/**
 * 类描述：评论回复实体
 */
data class PublishReplyBean(
    val commentId: Int,
    val commentContent: String
)
