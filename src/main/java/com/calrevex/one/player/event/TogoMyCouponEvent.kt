package com.calrevex.one.player.event

/**
 * Asks the Me tab to open my coupons; delivered to SdkToAppEvent subscribers.
 */
class TogoMyCouponEvent : SdkToAppEvent(TOGO_MY_COUPON)
