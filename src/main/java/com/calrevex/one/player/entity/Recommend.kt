/*
 * Holds one recommendation entry with its cover URL, product list, jump settings and type, and
 * parses JSON strings into cover and jump objects with Gson. Both parsing methods take the JSON as
 * an argument rather than reading the entry's own fields.
 */
package com.calrevex.one.player.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calrevex.one.basesdk.utils.KLog

data class Recommend(
    var recommendCoverUrl: String = "",
    var id: Int = 0,
    var jump: Int = 0,
    var jumpId: Int = 0,
    var name: String = "",
    var primaryProductId: Int = 0,
    var products: List<GameBean>? = ArrayList(),
    var recommendDesc: String = "",
    var recommendPrimary: Int = 0,
    var jumpJson: String = "",
    var type: Int = 0,
    var endTime: Long = 1596815999L,
    var jumpType: Int = 1
) {


    /**
     * 获取推荐的图片和视频
     */
    fun getRecommendCoverBean(json: String): RecommendCover {
        // Parses once to build the log line, then parses the same string again for the returned
        // value.
        val fromJson1 = Gson().fromJson(json, RecommendCover::class.java)
        KLog.e("json---$json  ==== $fromJson1")
        return Gson().fromJson(json, RecommendCover::class.java)
    }

    /**
     * The jumpJson parameter shadows the property of the same name, so the property is not read
     * here.
     */
    fun getJumpList(jumpJson: String): List<JumpBean> {
        // An anonymous TypeToken subclass keeps the full List<JumpBean> type, which erasure would
        // otherwise lose, so Gson builds JumpBean elements.
        val token = object : TypeToken<List<JumpBean>>() {}.type
        val fromJson1 = Gson().fromJson<List<JumpBean>>(jumpJson, token)
        KLog.e("==jumpJson --- $jumpJson ==== $fromJson1==")
        return Gson().fromJson<List<JumpBean>>(jumpJson, token)
    }

    /**
     * 推荐的封面和视频
     */
    data class RecommendCover(
        val coverType: Int,
        val url: String,
        val pictureUrl: String,
        val videoUrl: String
    )

    data class JumpBean(
        val name: String,
        val categoryId: Int
    )

    companion object {

        const val TYPE_GAME_LIST = 1 // 游戏列表样式
        const val TYPE_GAME_RECOMMEND = 2 // 游戏推荐样式
        const val TYPE_GAME_BLOCKBUSTER_RECOMMENDED = 4 // 游戏大片推荐样式
        const val TYPE_LIMIT_TIME_ACT = 5 // 游戏活动推荐样式
        const val TYPE_GAME_POPULAR_PLAY_TOGETHER = 6 //大家都在玩
    }
}
