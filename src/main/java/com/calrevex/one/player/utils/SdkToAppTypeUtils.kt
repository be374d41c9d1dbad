package com.calrevex.one.player.utils

/**
 * A game's SDK opens the app with a numeric "sdkToAppType"; MainActivity turns it into the
 * "togoOther" page and, for game detail pages, the "actionType" tab it routes to.
 */
object SdkToAppTypeUtils {
    private val TOGO = arrayOf(
        "", "togoHome", "togoWelfare", "togoMe", "togoMyCoupon", "togoMyGift",
        "togoOpenCustomerService", "togoWebViewActivity", "togoGameDetailActivity",
        "togoGameDetailActivity", "togoGameDetailActivity", "togoGameDetailActivity"
    )
    private val ACTION = mapOf(9 to "actionTogoGift", 10 to "actionTogoGameZone", 11 to "actionTogoCoupon")

    /** 1 home, 2 welfare, 3 me, 4 my coupons, 5 my gifts, 6 customer service, 7 web page, 8 to 11 game detail. */
    fun getToGoOtherValue(sdkToAppType: Int): String = TOGO.getOrElse(sdkToAppType) { "" }

    /** 9 opens the detail's gifts, 10 its zones, 11 its coupons; anything else no tab. */
    fun getToGoOtherActionType(sdkToAppType: Int): String = ACTION[sdkToAppType] ?: ""
}
