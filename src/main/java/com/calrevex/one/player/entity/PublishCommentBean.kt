/*
 * Body of a new comment: the product it targets and the comment text.
 */
package com.calrevex.one.player.entity

data class PublishCommentBean(
    val productId: Int,
    val commentContent: String,
)
