/*
 * A plain holder for invite activity data, where each field defaults to zero or an empty string.
 */
package com.calrevex.one.player.entity

data class InviteInfoBean(
    var id: Int = 0,
    var jumpUrl: String = "",
    var activityTitle: String = "",
    var activityName: String = "",
    var icon: String = "",
    var actSn: String = "",
    var channelKey: String = ""
)
