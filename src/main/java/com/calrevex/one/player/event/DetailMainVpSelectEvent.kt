/*
 * An immutable event that carries one selected page position.
 */
package com.calrevex.one.player.event

class DetailMainVpSelectEvent(val position:Int)
