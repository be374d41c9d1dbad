/*
 * Holds one game's entry in a welfare list: flags for which sections are expanded, the selected
 * tab id, game details, and optional lists of gifts, coupons and welfares. Getters work out, on
 * each read, the first two items of each list and whether a "show more" control is needed. The
 * welfare section's check reads welfareCnt instead of the list, so it depends on that count being
 * set.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp2px

data class WelfareBean(
    var giftPkgIsShowMore:Boolean=false,
    var giftTicketIsShowMore:Boolean=false,
    var rbSelected: Int = R.id.rb_gift_pkg,
    /**
     * 福利的展开查看更多
     */
    var welfareIsShowMore:Boolean=false,
    var productId: Int = 1,//游戏id
    var gameName: String = "王国纪元（Lords M王国纪元（Lords M",//游戏名称
    var iconUrl: String = "",//游戏图标
    var welfareUrl: String = "",//福利地址Url
    var title: String = "",//游戏标题
    var downUrl: String = "",//游戏下载地址
    var packageName: String = "",//游戏包名
    var gameSize: String = "200MB",
    var giftResponse: String = "",
    var welfareCnt:Int=0,
    var gifts: List<GiftPkgBean>?=null,
    var coupons:List<CouponBean>?=null,
    var welfares: List<Welfares>?=null
) {
    /**
     * 截取welfares的部分数据，默认只展示两条
     */
    val portionWelfaresData: List<Welfares> get() {
        val welfaresPortion = mutableListOf<Welfares>()
        welfares?.let { welfares ->
            val maxSize = if (welfares.size > 2) 2 else welfares.size
            for (i in 0 until maxSize) {
                welfaresPortion.add(welfares[i])
            }
        }
        return welfaresPortion
    }

    /**
     * 截取gifts的部分数据，默认只展示两条
     */
    val portionGiftPkgData: List<GiftPkgBean> get() {
        val giftPkgPortion = mutableListOf<GiftPkgBean>()
        gifts?.let { gifts ->
            val maxSize = if (gifts.size > 2) 2 else gifts.size
            for (i in 0 until maxSize) {
                giftPkgPortion.add(gifts[i])
            }
        }
        return giftPkgPortion
    }

    val welfareNum: String get() {
        // Puts welfareCnt into the format placeholder of the welfare_num string resource.
        return  String.format(StringUtils.getString(R.string.welfare_num), welfareCnt)
    }

    /**
     * 是否需要展示查看更多的view
     * 限定为2条
     */
    val welfareIsShouldShowMore: Boolean get() {
        // This compares the stored count, not the size of welfares, so it can disagree with what
        // portionWelfaresData holds.
        return welfareCnt > 2
    }
    /**
     * 截取coupons的部分数据，默认只展示两条
     */
    fun getPortionGiftTicketData(): List<CouponBean> {
        val giftTicketPortion = mutableListOf<CouponBean>()
        coupons?.let { coupons ->
            val maxSize = if (coupons.size > 2) 2 else coupons.size
            for (i in 0 until maxSize) {
                giftTicketPortion.add(coupons[i])
            }
        }
        return giftTicketPortion
    }
    /**
     * 是否应该显示查看更多view
     */
    val giftPkgIsShouldShowMore: Boolean get() {
        // The flag stays false when gifts is null or has at most two items.
        var isShouldShowMore = false
        gifts?.let { gifts ->
            if (gifts.size > 2)
                isShouldShowMore = true
        }
        return isShouldShowMore
    }
    /**
     * 是否应该显示查看更多view
     */
    fun getGiftTicketIsShouldShowMore(): Boolean {
        var isShouldShowMore = false

        // A null coupons list leaves the result false.
        coupons?.let { coupons ->
            if (coupons.size > 2)
                isShouldShowMore = true
        }
        return isShouldShowMore
    }

    /**
     * 计算游戏名称的最大宽度
     */
    fun getItemGameNameMaxWidth(
        marginWidth: Int = 30f.dp2px(),
        paddingWidth: Int = 24f.dp2px(),
        gameIconWidth: Int = 65f.dp2px(),
        imgGameNameMargin: Int = 12f.dp2px(),
        downloadBtnWidth: Int = 55f.dp2px()
    ): Int {
        // The defaults add up to 186 dp before conversion. Nothing stops the result from going
        // negative, so a screen narrower than the combined widths gives a negative width.
        val maxWidth =
            ScreenUtils.getScreenWidth() - marginWidth - paddingWidth - gameIconWidth -
                    imgGameNameMargin - downloadBtnWidth
        return maxWidth
    }
}
