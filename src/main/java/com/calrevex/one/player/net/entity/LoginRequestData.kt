package com.calrevex.one.player.net.entity

import com.calrevex.one.player.BuildConfig

/**
 * JSON body of /login, /loginAndRegister and /easyLogin. regType tells the three apart:
 * 0 password login, 1 SMS code login or register, 2 one-key login (accessToken instead of a code).
 */
data class LoginRequestData(
    var code: String = "",
    var deviceId: String = "",
    var deviceModel: String = "",
    var userName: String = "",
    var userPassword: String = "",
    var userPhone: String = "",
    var regType: Int = 1,
    var osVersion: String = "",
    var idInfo: String = "",
    var popupId: Int = 0,
    var productId: String = "",
    var packName: String = "",
    var accessToken: String = "",
) {
    companion object {
        /** The one-key sign-in product is registered under the app's package name. */
        val productIdWithPkgName: String
            get() = BuildConfig.APPLICATION_ID
    }
}
