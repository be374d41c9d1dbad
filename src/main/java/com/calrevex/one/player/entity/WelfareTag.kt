/*
 * Name and hex color label; Serializable lets Java serialization carry it.
 */
package com.calrevex.one.player.entity

import java.io.Serializable

data class WelfareTag(
    var name: String = "",
    var color: String = "#FF7800"
) : Serializable
