/*
 * Marker event with no fields, so its type alone is the signal.
 */
package com.calrevex.one.player.event

class ShouldShowUpdatePopEvent
