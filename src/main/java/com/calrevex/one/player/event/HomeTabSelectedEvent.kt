package com.calrevex.one.player.event

/**
 * Carries the index of the home tab to switch to.
 */
class HomeTabSelectedEvent(val position: Int)
