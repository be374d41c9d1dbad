/*
 * Holds one banner entry's data. The fields from tagImg onward default to an empty string or zero,
 * so callers may leave them out.
 */
package com.calrevex.one.player.entity

data class BannerBean(
    var advertisementId: Int,
    var imgUrl: String,
    var name: String,
    var productId: Int,
    var skipDesc: String,
    var themeId: Int,
    var type: Int,
    var url: String,
    var themeName: String,
    var actType: Int,
    var tagImg: String = "",
    var newIcon: String = "",
    var newActivityName: String = "",
    var versionType: Int = 0,
    var versionCode: Int = 0,
    var minVersion: Int = 0,
    var maxVersion: Int = 0,
    var collectionId: Int = 0,
) {
    /**
     * Integer codes one to five, each named for a kind of banner type.
     */
    companion object {
        const val TYPE_WEB = 1
        const val TYPE_GAME = 2
        const val TYPE_THEME = 3
        const val TYPE_LIMIT_ACT = 4
        const val TYPE_COLLECTION_ACT = 5
    }
}
