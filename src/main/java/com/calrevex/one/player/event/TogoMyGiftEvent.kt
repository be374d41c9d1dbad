package com.calrevex.one.player.event

/**
 * Asks the Me tab to open my gifts; delivered to SdkToAppEvent subscribers.
 */
class TogoMyGiftEvent : SdkToAppEvent(TOGO_MY_GIFT)
