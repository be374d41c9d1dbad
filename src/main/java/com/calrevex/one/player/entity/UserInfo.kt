/*
 * Holds a user's profile and token; every field has a default, so an instance can be built when
 * fields are missing.
 */
package com.calrevex.one.player.entity

data class UserInfo(
    val gender: Int = 0,
    val nickName: String = "",
    val realName: String? = "",
    val token: String = "",
    val userId: Int = 0,
    val userName: String = "",
    val userPhone: String = "",
    val headIcon: String = "",
    val platformType: Int = 0,
)
