/*
 * Name and content of one platform explanation entry, both empty by default.
 */
package com.calrevex.one.player.entity

data class PlatformExplain(
    var name: String = "",
    var content: String = "",
)
