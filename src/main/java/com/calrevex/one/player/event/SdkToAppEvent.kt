/*
 * Event holding a target string for toWhere; the companion lists three known target values.
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep

@Keep
class SdkToAppEvent(val toWhere:String){
    companion object{
        const val TOGO_ME = "togoMe"
        const val TOGO_MY_GIFT = "togoMyGift"
        const val TOGO_MY_COUPON = "togoMyCoupon"
    }

}
