/*
 * Marker event with no fields, so subscribers react to its type alone.
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep

@Keep
class UpdateCommentDataEvent
