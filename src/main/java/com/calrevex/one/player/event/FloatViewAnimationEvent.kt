/*
 * An immutable event that carries two flags: one to show or hide, one for whether the home index
 * is current.
 */
package com.calrevex.one.player.event

class FloatViewAnimationEvent(val isShow: Boolean,val isHomeIndex:Boolean)
