/*
 * One platform introduction item: an id, a title, body text and a location id.
 */
package com.calrevex.one.player.entity

data class PlatformIntroduceBean(
    var id: Int = 1,
    var name: String = "游戏币介绍",
    var content: String = "xxxx",
    var locationId: Int = 1
)
