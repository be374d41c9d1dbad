package com.calrevex.one.player.net.entity

/**
 * JSON body of /user/idCardAuth: the real name and ID card number, confirmed with the SMS code
 * sent to the phone.
 */
data class AuthRealNameRequestData(
    var realName: String = "",
    var code: String = "",
    var userPhone: String = "",
    var idCard: String = "",
    var deviceId: String = "",
)
