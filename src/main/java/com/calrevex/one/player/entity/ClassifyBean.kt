/*
 * A classify entry whose isSelector flag is its only mutable field. As a plain class it compares
 * by identity.
 */
package com.calrevex.one.player.entity

class ClassifyBean(
    val id: Int = 0,
    val typeName: String = "",
    var isSelector: Boolean = false,
)
