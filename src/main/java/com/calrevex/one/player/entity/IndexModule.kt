/*
 * Holds one home-page module tagged by moduleType, with nullable banner, category, recommend and
 * register-award payloads; the companion defines the type codes.
 */
package com.calrevex.one.player.entity

import java.util.ArrayList

data class IndexModule(
    val bannerList: List<BannerBean>?,
    val categoryList: List<Category>?,
    val recommendList: ArrayList<Recommend>?,
    val moduleName: String,
    val moduleType: Int,
    val registerAwardDTO: RegisterAwardDTO?
) {
    /**
     * The codes are not contiguous, since no constant is defined for 5 or 6, so the register
     * coupon module is 7.
     */
    companion object {
        /**
         * 首页 - 模块类型 - 游戏分类
         */
        const val MODULE_TYPE_CATEGORY = 1

        /**
         * 首页 - 模块类型 - 首页Banner
         */
        const val MODULE_TYPE_BANNER = 2

        /**
         * 首页 - 模块类型 - 小图标(金刚区)
         */
        const val MODULE_TYPE_KING_KONG = 3

        /**
         * 首页 - 模块类型 - 游戏列表
         */
        const val MODULE_TYPE_RECOMMEND = 4

        /**
         * 首页 - 模块类型 - 注册抵扣券
         */
        const val MODULE_TYPE_REGISTER_COUPON = 7
    }
}
