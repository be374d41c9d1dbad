/*
 * Holds the fields of a payment request, each with a fixed default, and derives a product id from
 * the running app's package name.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.AppUtils

data class PayRequestBean(
    var amount: Int = 1,
    var osType: Int = 1,
    var payChannelId: Int = 1, // 支付方式
    var payType: Int = 1,
    var realAmount: Int = 1,  //支付金额
    var channelId: Int = 8,
    var userCouponId: Int = 0,
    var goodsName: String = "goodsName",
    var productId: Int = 1,
    var walletProductId: Int = 0,
    var discount: Int = 100,
    var vipConfigId: Int = 0
) {
    companion object {
        /**
         * JvmName stops this getter clashing on the JVM with the same-named function below.
         */
        @get:JvmName("productIdWithPkgNameValue") val productIdWithPkgName: Int get() = getProductIdWithPkgName() // read both ways by callers

        fun getProductIdWithPkgName(): Int {
            val packageName = AppUtils.getAppPackageName()
            // Only the second listed package name yields 1; the first and any other package yield
            // 3.
            return if (packageName == "com.sssy.market") {
                3
            } else if (packageName == "com.player.gamestation") {
                1
            } else {
                3
            }
        }
    }
}
