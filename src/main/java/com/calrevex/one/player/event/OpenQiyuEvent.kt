/*
 * An empty marker event, so its type alone is the signal to subscribers.
 */
package com.calrevex.one.player.event

class OpenQiyuEvent
