/*
 * Immutable event pairing a list position with a like flag and a like id.
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep

@Keep
class UpdateCommentUIEvent ( val position: Int, val isLike: Boolean, val likeId: Int)
