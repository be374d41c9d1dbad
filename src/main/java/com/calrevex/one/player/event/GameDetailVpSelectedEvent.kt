/*
 * An immutable event that carries one selected position index.
 */
package com.calrevex.one.player.event

class GameDetailVpSelectedEvent(val position:Int)
