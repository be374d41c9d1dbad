package com.calrevex.one.player.event

/**
 * Asks the Me tab to come back to its own page; it is an SdkToAppEvent, so the Me tab's
 * SdkToAppEvent subscriber receives it.
 */
class TogoMeFragmentEvent : SdkToAppEvent(TOGO_ME)
