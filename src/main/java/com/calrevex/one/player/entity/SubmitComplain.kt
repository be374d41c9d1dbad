/*
 * Holds a complaint about a comment plus the device id; the content may be null.
 */
package com.calrevex.one.player.entity

data class SubmitComplain(
    val complaintDesc: String,
    val commentId: Int,
    val commentType: Int,
    val deviceId: String,
    val complaintContent:String? = "",
)
