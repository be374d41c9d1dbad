/*
 * Holds one filter option: a fixed id, its label and whether it is selected.
 */
package com.calrevex.one.player.entity

data class FilterBean(
        val filterId: Int = 0,
        var itemStr: String = "",
        var itemIsSelected: Boolean = false
)
