/*
 * Holds one activity's display data; both colours default to white when not supplied.
 */
package com.calrevex.one.player.entity

data class CollectionActInfoBean(
    val id: Int,
    val actName: String,
    val actDesc: String,
    val actPic: String,
    val actExplain: String,
    var backColor: String = "#FFFFFF",
    var textColor: String = "#FFFFFF",
    val status: Int,
    val createTime: Long
)
