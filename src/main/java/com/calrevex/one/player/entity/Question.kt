package com.calrevex.one.player.entity

/**
 * 类描述：问题实体
 */

data class Question(
    //答案	string
    val answer: String = "",
    //问题ID	int
    val id: Int = 0,
    //问题	string
    val question: String = "",
    //图片路径
    var imgUrl: String = "",
)
