package com.calrevex.one.player.dsl

import com.google.gson.Gson

//数据转对象
inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, T::class.java)
