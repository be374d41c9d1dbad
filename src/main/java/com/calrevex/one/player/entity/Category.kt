/*
 * Holds a category id and name with a mutable position, all defaulting to zero or empty.
 */
package com.calrevex.one.player.entity

data class Category(
    val categoryId: Int = 0,
    val name: String = "",
    var position: Int = 0
)
