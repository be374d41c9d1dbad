/*
 * Carries user, system and total message counts as one immutable value.
 */
package com.calrevex.one.player.entity

data class MessageCountBean (
    val userMessage: Int, //用户消息数量
    val systemMessage: Int, //系统消息数量
    val total: Int, //总数量
)
