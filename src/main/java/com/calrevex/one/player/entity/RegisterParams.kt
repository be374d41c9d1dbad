/*
 * Carries the code, type, user name, password, phone and platform id for registration.
 */
package com.calrevex.one.player.entity

class RegisterParams(
    var code: String,
    var regType: Int,
    var userName: String,
    var userPassword: String,
    var userPhone: String,
    var platformId: Int
)
