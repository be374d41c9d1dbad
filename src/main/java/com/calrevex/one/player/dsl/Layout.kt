package com.calrevex.one.player.dsl

import kotlin.math.absoluteValue

/**
 * Turns a view name used by the layout closures into the view id they constrain to; a view built
 * with the same name gets the same id.
 */
fun toLayoutId(value: String): Int = value.hashCode().absoluteValue
