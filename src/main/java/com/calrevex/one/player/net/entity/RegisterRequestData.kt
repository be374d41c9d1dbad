/*
 * Plain holder for registration fields, with regType defaulting to 1 and platformId to 2.
 */
package com.calrevex.one.player.net.entity

data class RegisterRequestData(
    var code: String = "",
    var regType: Int = 1,
    var userName: String = "",
    var userPassword: String = "",
    var userPhone: String = "",
    var platformId: Int = 2,
)
