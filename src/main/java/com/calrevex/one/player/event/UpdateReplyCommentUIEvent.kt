/*
 * Immutable event pairing a list position with a callNum count value.
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep

@Keep
class UpdateReplyCommentUIEvent ( val position: Int, val callNum :Int)
