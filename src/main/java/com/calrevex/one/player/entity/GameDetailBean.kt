/*
 * Holds one game's detail record and turns its raw fields into display values for the detail
 * screen. Several string fields carry JSON and are parsed with Gson on every read: resourceUrl and
 * customResourceUrl as string arrays, coverUrl as a Cover, and types and welfareTag as tag arrays.
 * The rate fields discount, firstRechargeDiscount and limitDiscount feed the is*Discount checks,
 * which in turn drive showDiscount, the price-protection and rebate visibility, and the width left
 * for the game name. Color strings are handed to DrawableUtils to build drawables, and visibility
 * getters return View constants that can be assigned to a view directly.
 */
package com.calrevex.one.player.entity

import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.SimpleFormatUtils
import com.calrevex.one.player.utils.TimeUtilsK
import java.io.Serializable

/**
 * 游戏详情
 */
data class GameDetailBean (
    var contentDesc: String = "",// 描述
    var couponCount: Int = 100,// 优惠券
    var couponResetCount: Int = 90,// 剩余优惠券
    var coverUrl: String = "",
    var downUrl: String = "",
    var gameId: Int = 1,
    var gameName: String = "",
    var iconUrl: String = "",
    var gameSize: String = "",
    var giftCount: Int = 100,// 礼包
    var giftResetCount: Int = 90,
    var id: Int = 1,
    var resourceUrl: String = "",// 图片集
    var status: Int = 1,
    var tag: String = "",// 标签
    var title: String = "",
    var userFavorite: Int = 0,// 动态是否收藏
    var favoriteId: Int = 0,// 动态收藏Id
    var videoUrl: String = "",// 视频
    var productVideos: List<ProductVideos>? = null, //视频播放列表数组
    var packageName: String = "",// 游戏的包名

    var discount: Int = 100,// xx折优惠折扣率 (处理后得到 xx.x 折的格式)
    var gameZone: AllGameZone? = null,// 游戏圈

    var priceStatus: Int = 0,

    var firstRechargeDiscount: Int = 0,  // 首充折扣率  (处理后得到 xx.x 折的格式)

    var limitDiscount: Int = 0, // 限时特惠折扣率  (处理后得到 xx.x 折的格式)

    var discountEndTime: Long = 0,  // 折扣结束时间
    var commentSum: Int = 0,
    var activityNoticeSum: Int = 0,
    var gameCurrencyStatus: Int = 0,
    var firstPayCommon: Int = 0,
    var payRebate: String = "",
    var gameDetailsType: Int = 0,
    var customCoverUrl: String = "",
    var customResourceUrl: String = "",
    var essentialColor: String = "#4DD9E6", // 详情底部重要按钮颜色  客户端默认色
    var backgroundColor: String = "#225A8B", // 背景颜色 客户端默认色
    var downloadingButtonColor: String = "#BFFAFE", // 下载中按钮颜色 客户端默认色
    var activityModuleColor: String = "#1E4D77", // 活动模块颜色 客户端默认色

    var rebateDesc: String = "",// 返佣角标  rebateManageId不为0时显示
    var rebateManageId: Int = 0,// 是否显示返佣角标  rebateManageId不为0时显示

    var titleDesc: String = "",// 角标特权 titleDesc不为空时显示
    var productDesc: String = "",// 角标特权内容

    var welfareTag: String = "",// 福利标签
    var bt:Boolean=false, //是否是全平台bt
    var playCnt:Int=12345,//玩的人数
    var types: String = "" // 游戏标签
) : Serializable{

    // On the JVM this property's getter would also be named getGiftStr and clash with the function
    // below, so JvmName renames it; the same applies to the other renamed getters in this class.
    @get:JvmName("giftStrValue") val giftStr: String get() = getGiftStr() // read both ways by callers
    @get:JvmName("couponStrValue") val couponStr: String get() = getCouponStr()

    // Inserts giftCount into the detail_gift_num string resource, which StringUtils reads from the
    // app's resources.
    fun getGiftStr(): String {
        //礼包数量文案
        return String.format(StringUtils.getString(R.string.detail_gift_num),giftCount)
    }

    fun getCouponStr(): String {
        //优惠券数量文案
        return String.format(StringUtils.getString(R.string.detail_gift_num),couponCount)
    }

    // Hidden only when both counts are zero; with the default values of 100 and 100 the area is
    // shown.
    fun isShowGiftLayout(): Boolean{
        //详情礼包-礼券布局区域是否展示
        //若有礼包或有省币礼券
        return giftCount != 0 || couponCount != 0
    }

    // Null or empty input gives null rather than an empty list, and malformed JSON makes Gson
    // throw. Empty entries are dropped, so ["a","","b"] yields [a, b].
    fun getScreenPicUrlList(screenData:String?): List<String>? {
        //为空时返回null
        if (screenData.isNullOrEmpty()) {
            return null
        }
        val gson = Gson()
        val listText:Array<String> = gson.fromJson(screenData, Array<String>::class.java)
        val list = ArrayList<String>()
        listText.forEach {
            //过滤空地址
            if (it.isNotEmpty()) {
                list.add(it)
            }
        }
        return list
    }

    // Returns null for null or empty text; otherwise Gson maps the JSON object onto Cover.
    fun getCover(coverJson:String?): Cover? {
        if (coverJson.isNullOrEmpty()) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(coverJson, Cover::class.java)
    }

    // Rebuilt on every read, so both JSON fields are parsed again each time it is accessed.
    val coverList: MutableList<Cover> get() {
        //视频和图片合并为一个列表
        val list = mutableListOf<Cover>()
        var videoCoverList = this.getScreenPicUrlList(resourceUrl)
        val cover = getCover(coverUrl)
        //视频封面放在最前
        if (cover != null && cover.coverType == 2) {
            list.add(cover)
        }
        videoCoverList?.forEach{
            // Each screenshot becomes a Cover of type 1, the value of TYPE_PIC, with the URL
            // passed in both of the first two positions.
            list.add(Cover(1, it, it, ""))
        }
        return list
    }


    /**
     * 自定义图片集合
     */
    fun getCustomPicUrlList(customResourceUrl: String?): MutableList<String>? {
        // Filters entries the same way as getScreenPicUrlList but returns a mutable list. It reads
        // the argument it is given, not the field of the same name.
        if (customResourceUrl.isNullOrEmpty()) {
            return null
        }
        val gson = Gson()
        val listText = gson.fromJson(customResourceUrl, Array<String>::class.java)
        val list = mutableListOf<String>()
        listText.forEach {
            if (it.isNotEmpty()) {
                list.add(it)
            }
        }
        return list
    }

    // The stored rate is ten times the displayed value: 85 becomes "8.5" and 100 becomes "10.0".
    // The format uses the default locale, so the decimal separator can differ between devices.
    val firstDiscountF: String get() {
        //首充折扣率 (处理后得到 x.x 折的格式)
        return "%.1f".format(firstRechargeDiscount.toFloat() / 10)
    }

    // The same one-decimal value as discountF, placed into the continue_discount string resource.
    val continueDiscountF: String get() {
        //首充后续折扣率 (处理后得到 x.x 折的格式)
        return String.format(
            StringUtils.getString(R.string.continue_discount),
            "%.1f".format(discount.toFloat() / 10)
        )
    }

    val discountF: String get() {
        //折扣率 (处理后得到 x.x 折的格式)
        return "%.1f".format(discount.toFloat() / 10)
    }

    val limitDiscountF: String get() {
        //限时折扣率 (处理后得到 x.x 折的格式)
        return "%.1f".format(limitDiscount.toFloat() / 10)
    }


    // Adds 折 directly after the number, so a discount of 85 gives "8.5折".
    val oldDiscountF: String get() {
        //原折扣率文案
        return String.format("%s折", "%.1f".format(discount.toFloat() / 10))
    }

    // Puts 剩 in front of the text that TimeUtilsK builds from discountEndTime.
    val residueTimeF: String get() {
        //剩余时间文案描述
        return "剩" + TimeUtilsK.formatResidueTime(discountEndTime)
    }

    // The check is inverted: status 0 means visible, and any other value hides the option.
    fun gameCoinChargeIsVisible() : Int{
        //游戏币充值是否显示 0 : 显示
        return if (gameCurrencyStatus == 0) View.VISIBLE else View.GONE
    }

    // Shown only when none of the three rates is active and firstPayCommon is positive.
    fun rechargeRebateIsVisible(): Int{
        //充值返利是否显示

        return if (isNoDiscount() && firstPayCommon > 0) View.VISIBLE else View.GONE
    }

    val rechargeRebateRatio: String get() {
        //充值返利比例


        return payRebate
    }

    // The checks run top to bottom, and the first match wins. For example, limitDiscount 75 gives
    // 3 whatever the other rates are. First 60 with discount 100 gives 1, and 60 with 80 gives 2.
    // First 0 with discount 80 matches none of the first three checks and falls through to 0.
    val showDiscount: Int get() {
        /**
         * 限时活动优先于首充
         * 0: 不显示折扣
         * 1: 仅首充折扣，或首充与后续折扣一致，显示首充xx折标签
         * 2: 显示首充xx折、后续xx折标签（首充优惠与后续优惠不一致）
         * 3：显示限时xx折标签
         */
        return when {
            isLimitDiscount() -> {
                3
            }
            isOnlyFirstRecharge() || isFirstRechargeContinueSame() ->{
                1
            }
            isFirstRechargeContinueNotSame() ->{
                2
            }
            isNoDiscount() ->{
                0
            }
            else ->{
                0
            }
        }
    }

    // Property forms of checks that callers read both ways.
    @get:JvmName("isLimitDiscountValue") val isLimitDiscount: Boolean get() = isLimitDiscount()
    @get:JvmName("isOnlyFirstRechargeValue") val isOnlyFirstRecharge: Boolean get() = isOnlyFirstRecharge()
    @get:JvmName("isFirstRechargeContinueSameValue") val isFirstRechargeContinueSame: Boolean get() = isFirstRechargeContinueSame()
    @get:JvmName("isFirstRechargeContinueNotSameValue") val isFirstRechargeContinueNotSame: Boolean get() = isFirstRechargeContinueNotSame()
    @get:JvmName("isNoDiscountValue") val isNoDiscount: Boolean get() = isNoDiscount()

    // In every check below, both 0 and 100 count as having no discount.
    fun isLimitDiscount(): Boolean {
        return limitDiscount != 0 && limitDiscount != 100
    }

    // True when the first-recharge rate is active and the follow-up discount is not.
    fun isOnlyFirstRecharge(): Boolean {
        return firstRechargeDiscount != 0 && firstRechargeDiscount != 100 &&
                (discount == 0 || discount == 100)
    }

    // Both rates must be active and equal. For example, 80 and 80 gives true.
    fun isFirstRechargeContinueSame(): Boolean {
        return (firstRechargeDiscount != 0 && firstRechargeDiscount != 100) &&
                (discount != 0 && discount != 100) && (firstRechargeDiscount == discount)
    }

    // Both rates must be active and differ. For example, 60 and 80 gives true.
    fun isFirstRechargeContinueNotSame(): Boolean {
        return (firstRechargeDiscount != 0 && firstRechargeDiscount != 100) &&
                (discount != 0 && discount != 100) && (firstRechargeDiscount != discount)
    }

    // True only when all three rates are 0 or 100. This includes the limited-time rate, which the
    // first-recharge checks ignore.
    fun isNoDiscount(): Boolean {
        return (firstRechargeDiscount == 0 || firstRechargeDiscount == 100)
                && (discount == 0 || discount == 100)
                && (limitDiscount == 0 || limitDiscount == 100)
    }

    fun getCustomEssentialDrawable(): Drawable {
        //服务端下发的主色调颜色为字符串
        //解析得到自定义色调
        return DrawableUtils.getCustomColorDrawable(essentialColor)
    }

    // Both defaults are 0 and are passed through to DrawableUtils unchanged.
    fun getCustomEssentialAlphaDrawable(radius: Int = 0, alpha: Int = 0): Drawable {
        //服务端下发的主色调颜色为字符串
        //解析得到自定义色调的透明色调
        return DrawableUtils.getCustomColorAlphaDrawable(essentialColor,radius, alpha)
    }

    val customBackgroundDrawable: Drawable get() {
        //背景颜色
        return DrawableUtils.getCustomColorDrawable(backgroundColor)
    }

    // Unlike the other drawables here, the corner radius defaults to 10.
    fun getCustomModuleColorDrawable(radius: Int = 10): Drawable {
        //活动模块颜色
        return DrawableUtils.getCustomColorDrawable(activityModuleColor, radius)
    }

    fun getCustomDownloadingDrawable(): Drawable {
        //下载中按钮颜色
        return DrawableUtils.getCustomColorDrawable(downloadingButtonColor)
    }

    // Needs gameDetailsType 1 and at least one non-empty custom field; either custom field alone
    // is enough.
    val isCustomGameType: Boolean get() {
        //是否是自定义游戏类型
        return gameDetailsType == 1 &&
                (customCoverUrl.isNotEmpty() || customResourceUrl.isNotEmpty())
    }


 // The defaults are evaluated at call time from the current state. On a 360dp-wide screen with no
 // discount, no price protection and no bt, the result is 360 − 30 − 90 − 12 − 10 = 218dp,
 // converted to pixels. Each active label subtracts its own width.
 fun getGameNameMaxWidth(marginWidth: Int = dp(30), gameIconWidth: Int = dp(90),
                                            imgGameNameMargin: Int = dp(12), discountLabelWidth: Int = if (isNoDiscount()) 0 else dp(60),
                                            priceProtectedLabelWidth: Int = if (priceStatus == 0) 0 else dp(66),
                                            btWelfareWidth: Int = if (bt) dp(50) else 0) : Int {
        //游戏名称最大宽度
        return ScreenUtils.getScreenWidth() - marginWidth - gameIconWidth -
                imgGameNameMargin - discountLabelWidth - priceProtectedLabelWidth - btWelfareWidth -
                 dp(10)

    }

    @get:JvmName("tagArrayValue") val tagArray: Array<String>? get() = getTagArray() // read both ways by callers

    // Returns null when types is empty. Unlike the URL lists, the parsed entries are not filtered,
    // so empty strings can remain.
    fun getTagArray(): Array<String>? {
        //游戏标签数组
        if (types.isEmpty()) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(types, Array<String>::class.java)
    }

    // Returns null when welfareTag is empty; otherwise the JSON array is mapped onto WelfareTag
    // objects.
    val welfareTagArray: Array<WelfareTag>? get() {
        //福利标签数组
        if (welfareTag.isEmpty()) {
            return null
        }
        val gson = Gson()
        val tags = gson.fromJson(welfareTag, Array<WelfareTag>::class.java)
        return gson.fromJson(welfareTag, Array<WelfareTag>::class.java)
    }

    // Any non-zero rebateManageId shows the badge, and the text in rebateDesc is not checked.
    val isRebateVisible: Int get() {
        //返佣角标是否显示
        return if (rebateManageId == 0) View.GONE else View.VISIBLE
    }

    // Depends on titleDesc alone; productDesc has no effect on visibility.
    val isWelfareVisible: Int get() {
        return if (titleDesc.isEmpty()) View.GONE else View.VISIBLE
    }
    // The formatting of playCnt, which defaults to 12345, is left to SimpleFormatUtils.
    val playerNum: String get() {
        return SimpleFormatUtils.getPlayerNum(playCnt)
    }

    // The order matters: any active rate hides the label first, then a bt game hides it, and only
    // after that does priceStatus decide.
    val isPriceProtectedVisible: Int get() {
        //价保是否可见
        return when {
            !isNoDiscount() -> {
                //如果有优惠政策不显示价保
                View.GONE
            }
            bt -> {
                //如果是全平台BT游戏不显示价保
                View.GONE
            }
            priceStatus == 0 -> {
                View.GONE
            }
            else -> View.VISIBLE
        }

    }


    // TYPE_PIC and TYPE_VIDEO hold the same values as the cover types used in coverList. The
    // DISCOUNT_TYPE values match the codes that showDiscount returns, where code 1 also covers the
    // first-recharge-only case.
    companion object {
        const val TYPE_PIC = 1
        const val TYPE_VIDEO = 2
        const val DISCOUNT_TYPE_NO = 0
        const val DISCOUNT_TYPE_FIRST_CONTINUE_SAME = 1
        const val DISCOUNT_TYPE_FIRST_CONTINUE_NOT_SAME = 2
        const val DISCOUNT_TYPE_LIMIT_ACT = 3

    }



}
