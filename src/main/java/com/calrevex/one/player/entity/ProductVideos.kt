/*
 * One product's picture and video URLs under an id; Serializable, so it can go into a Bundle or
 * Intent extra.
 */
package com.calrevex.one.player.entity

import java.io.Serializable

data class ProductVideos(
    val id: Int,
    val pictureUrl: String,
    val videoUrl: String,
) : Serializable
