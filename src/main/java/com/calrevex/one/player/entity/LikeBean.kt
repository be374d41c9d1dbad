/*
 * Pairs a comment id with its comment type, and both must be given.
 */
package com.calrevex.one.player.entity

data class LikeBean(val commentId: Int, val commentType: Int)
