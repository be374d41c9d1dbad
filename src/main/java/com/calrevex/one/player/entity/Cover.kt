package com.calrevex.one.player.entity

import java.io.Serializable

/**
 *    desc  : 视频封面数据类：封装了封面类型、图片链接和视频链接的信息。
 */
data class Cover(
        // 封面类型
        val coverType: Int,
        // 图片链接
        val url: String,
        // 图片链接
        val pictureUrl: String,
        // 视频链接
        val videoUrl: String
) : Serializable
