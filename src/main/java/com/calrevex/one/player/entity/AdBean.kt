/*
 * Holds one advertisement record as a mutable data class. Every field has a default, so a
 * no-argument instance exists, and equals, hashCode and copy cover all fifteen properties.
 */
package com.calrevex.one.player.entity

data class AdBean(
    var advertisementId: Int = 0,  //广告id
    var position: Int = 0, //广告位id
    var type: Int = 0,
    var url: String = "0", //广告链接
    var productId: Int = 0, //应用id
    var status: Int = 0, //状态
    var createTime: Long = 0L,
    var name: String = "", //广告名称
    var skipDesc: String = "",
    var imgUrl: String = "",  //广告图片链接
    var platformType: Int = 0,
    var themeId: Int = 0,
    var sort: Int = 0,
    var platformChannelId: Int = 0,
    var moduleId: Int = 0,
    ){
    /**
     * The four type values run from 1 to 4, and each one names the page an ad opens.
     */
    companion object {
        /** 1 跳转落地页 **/
        const val TYPE_WEB = 1

        /** 2跳转游戏详情页面**/
        const val TYPE_GAME = 2

        /** 3跳转专题活动页面 **/
        const val TYPE_THEME = 3

        /** 4跳转限时专享活动页面 **/
        const val TYPE_LIMIT_ACT = 4
    }
}
