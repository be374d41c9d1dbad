package com.calrevex.one.player.entity

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp2px
import com.calrevex.one.player.utils.SimpleFormatUtils
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * One bean serves several list item kinds, told apart by itemType. Gson fills it, with "id" mapped
 * to gameId and "versionCode" to appVersion, and LitePalSupport lets it be stored. Every discount
 * field holds tenths as an integer, and the checks below treat both 0 and 100 as "no discount".
 */
data class GameBean(
    var position: Int = 0,//位置
    @SerializedName("id")
    var gameId: Int = 0,//列表中的游戏id
    var gameName: String = "Downwell",//游戏列表中游戏名称
    var gameSize: String = "1.2GB",//游戏列表中游戏大小
    var score: String = "9.0",//列表中游戏评分
    var indexUrl: String = "http://203.0.113.28:8500/static/img/index_1.png",//首页banner中游戏封面
    var iconUrl: String = "http://test-source.example/mint-app/product-icon/261/D3rrZ4_1590392359230.png",//列表中游戏ICON
    var indexSort: Int = 0,//游戏banner列表的排序
    var productId: Int = 1,//游戏详情id和跳转使用的数据
    var title: String = "射击，坠落，躲开诡异的骷髅头！",//游戏详情页标题和首页banner中游戏描述信息
    var rankingSort: Int = 1,//排行榜
    var downUrl: String = "",//游戏下载链接地址
    var packageName: String = "",//应用包名
    var favoriteId: Int = 0,
    @SerializedName("versionCode")
    var appVersion: Int = 0,//当前app的版本号
    var discount: Int = 55,//折扣率（必须整数，如果55折，传 55, 5.5折那么就传 5.5 *10 => 55
    var openTime: Long = 1585760400,//Unix 时间戳
    var openTimeStr: String = "",//游戏详情页面上面的开服时间
    var giftCount: Int = 0,
    var couponCount: Int = 0,
    var zoneName: String = "",//区名
    var coverUrl: String = "",//封面意识，视频 视频第一帧图，图片 图片地址
    var itemType: Int = 0,//列表项类型，见 GAME_TYPE_*
    var tag: String = "",//游戏movieListBean中的年龄分级
    var itemIsTop: Boolean = false,
    var itemIsBottom: Boolean = false,
    var itemIsBlockbusterBelow: Boolean = false,//是否是大家推荐下面的
    var moduleName: String = "模块名称",
    var moduleDesc: String = "模块描述",
    var jump: Int = 0,//用来区分跳转类型    1 app内官网   2  网络页面
    var jumpId: Int = 0,//用来区分跳转类型
    var bannerUrls: ArrayList<String>? = arrayListOf(),
    var kingKongList: ArrayList<KingKong>? = arrayListOf(),
    var recommendList: MutableList<Recommend.JumpBean>? = arrayListOf(),
    var limitTimeActBean: LimitTimeActBean? = null,//限时活动bean
    var endTime: Long = 0,//截止限时活动时间
    var playCnt: Int = 12345,//游戏人数
    var priceStatus: Int = 0,//保价状态，1 显示保价标签
    var gameZone: AllGameZone? = null,
    var propertyTag: Int = 0, //商品属性
    //游戏app限时折扣
    var limitDiscount: Int = 80,
    var jumpType: Int = 1,
    //首充折扣
    var firstRechargeDiscount: Int = 0,
    //游戏币 状态 0，1可领取
    var gameCurrencyStatus: Int = 0,
    //是否有首充，首代折扣
    var firstPayCommon: Int = 0,
    var payRebate: String = "",
    var welfareTag: String = "",//游戏福利标签
    var bt: Boolean = false,//bt 标签
    var types: String = "",//游戏标签数组
    var collectionProductDesc: String = ""//收藏列表上面游戏的描述

) : LitePalSupport() {

    // Values for itemType. Nothing inside this class reads them; they only label what the bean
    // holds.
    companion object {
        /**  视频封面 = 0  */
        const val GAME_TYPE_VIDEO_PIC = 0

        /**  游戏列表 = 1  */
        const val GAME_TYPE_LIST = 1

        /**  置顶视频的 title = 2  */
        const val GAME_TYPE_TOP = 2

        /**  推荐 = 3  */
        const val GAME_TYPE_RECOMMEND = 3

        /**  ( 如果处于第一种状态（某个游戏刚好在大片推荐） 列表的第一个位置占用 item = 4  */
        const val GAME_TYPE_BLOCKBUSTER_RECOMMEND = 4

        /**  限时活动 itemType = 5  */
        const val GAME_TYPE_LIMIT_TIME_ACT = 5

        /**  人气一起玩 itemType = 6  */
        const val GAME_TYPE_POPULARITY_PLAY_TOGETHER = 6
    }

    // Each read runs a database query for the AppInfo row stored under packageName. If no row
    // exists the app counts as not installed, so this returns false. Otherwise it is true only
    // when the server version is strictly higher: appVersion 12 against stored 10 gives true, and
    // 10 against 10 gives false.
    val isUpdate: Boolean get() {
        val findFirst =
            LitePal.where("appPackageName = ? ", packageName).findFirst(AppInfo::class.java)
                ?: return false
        val appVersionCode = findFirst.appVersionCode
        return appVersion > appVersionCode
    }

    // Uses the same lookup as isUpdate but checks only whether the row exists, so this is also a
    // database query on every access.
    val isInstalled: Boolean get() {
        val findFirst =
            LitePal.where("appPackageName = ?", packageName).findFirst(AppInfo::class.java)
        return findFirst != null
    }

    // Built from a JSON string by getCoverBean. pictureUrl and videoUrl only carry meaning when
    // coverType is 2.
    data class Cover(
        val coverType: Int = 1, //1 图片 2 视频
        val url: String = "",//图片或者视频链接
        val pictureUrl: String = "",//视频第一帧封面(cover_type为2时)
        val videoUrl: String = "" //视频地址（cover_type为2时）
    )

    // The JvmName is needed because this property's default getter would have the same JVM
    // signature as getTagArray() below and clash with it.
    @get:JvmName("tagArrayValue") val tagArray: Array<String>? get() = getTagArray() // read both ways by callers

    // types holds a JSON array of strings, for example ["RPG","Action"], which parses to a
    // two-element array. An empty string returns null without parsing. Each call creates a new
    // Gson, and Gson throws on malformed JSON.
    fun getTagArray(): Array<String>? {
        if (types.isEmpty()) return null
        return Gson().fromJson(types, Array<String>::class.java)
    }

    // Parsed the same way as tagArray, but into WelfareTag objects. An empty welfareTag gives
    // null.
    val welfareTagArray: Array<WelfareTag>? get() {
        if (welfareTag.isEmpty()) return null
        return Gson().fromJson(welfareTag, Array<WelfareTag>::class.java)
    }

    // Renamed for the same signature clash as tagArray.
    @get:JvmName("discountFValue") val discountF: String get() = getDiscountF() // read both ways by callers

    // Picks one rate in priority order and divides it by 10 into the discount_ string. A limit
    // discount wins first, then a first-recharge-only discount, then the smaller of first-recharge
    // and regular when both are set and differ. For example, limit 0, first recharge 30 and
    // discount 55 give "3.0". With the defaults, limitDiscount 80 wins and gives "8.0".
    fun getDiscountF():String{
        return when{
            isLimitDiscount() -> {//限时折扣
                String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",limitDiscount/10f))
            }
            isOnlyFirstRecharge() -> {//首充折扣
                String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",firstRechargeDiscount/10f))
            }
            isFirstRechargeContinueNotSame() ->{
                if(firstRechargeDiscount < discount)String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",firstRechargeDiscount/10f))
                else String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",discount/10f))
            }
            else -> String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",discount/10f))
        }
    }

    //限时折扣
    fun isLimitDiscount():Boolean{
        // Both 0 and 100 count as no limit discount.
        return limitDiscount != 0 && limitDiscount != 100
    }

    //只有首充折扣
    fun isOnlyFirstRecharge():Boolean{
        // True only when the regular discount is absent (0 or 100).
        return firstRechargeDiscount != 0 && firstRechargeDiscount != 100 && (discount == 0 || discount == 100)
    }

    //首充和折扣都不为0,100
    fun isFirstRechargeContinueNotSame():Boolean{
        // Equal rates fall through to the else branch, which shows discount, the same number.
        return (firstRechargeDiscount != 0 && firstRechargeDiscount != 100) && (discount != 0 && discount != 100) && firstRechargeDiscount != discount
    }

    // Always formats limitDiscount, without checking isLimitDiscount, so 0 prints "0.0".
    val realDiscountF get() = String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",limitDiscount/10f))

    // A missing regular discount (0 or 100) prints as 10.0, meaning full price. Otherwise discount
    // 55 prints "5.5".
    val oldDiscountF get() = if((discount == 0 || discount == 100)) String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",10f)) else
        String.format(StringUtils.getString(R.string.discount_),String.format("%.1f",discount/10f))

    //全部折扣率为0（限时折扣）（首充折扣）
    fun isNoDiscount() = (firstRechargeDiscount == 0 || firstRechargeDiscount == 100) && (discount == 0 || discount == 100) && (limitDiscount == 0 || limitDiscount == 100)

    // propertyTag 1 and 2 map to icons. Any other value returns 0, which is not a valid resource
    // id.
    val propertyIcon: Int get() {
        when (propertyTag) {
            1 -> {
                return R.mipmap.icon_playing
            }
            2 -> {
                return R.mipmap.icon_lowest_discount
            }
            else -> {
                return 0
            }
        }
    }

    // A fixed label from resources; it does not depend on giftCount.
    val giftStr: String get() {
        return StringUtils.getString(R.string.gift)
    }

    // A fixed label from resources; it does not depend on couponCount.
    val couponStr: String get() {
        return StringUtils.getString(R.string.coupon)
    }

    // The discount label shows whenever any of the three rates is set.
    val isDiscountVisible: Boolean get() {
        return !isNoDiscount()
    }

    fun isPriceProtectedVisible(): Boolean {
        return priceStatus == 1
    }

    val isGiftVisible: Boolean get() {
        // Same as giftCount != 0 && (couponCount == 0 || firstPayCommon == 0). For example, gifts
        // 2, coupons 1 and firstPayCommon 1 give false.
        return (giftCount != 0 && couponCount == 0) || (giftCount != 0 && couponCount != 0 && firstPayCommon == 0)
    }

    val isCouponVisible: Boolean get() {
        return couponCount != 0
    }


    // Shows only when no rate of any kind is set, so it never appears together with the discount
    // label.
    fun isRebateVisible(): Boolean {
        return isNoDiscount() && firstPayCommon != 0
    }

    fun getPlayerNum(): String {
        return SimpleFormatUtils.getPlayerNum(playCnt)
    }

    fun isGameWelfareVisible(): Boolean {
        return giftCount != 0 || couponCount != 0
    }

    val htmlContent: String get() {
        return SimpleFormatUtils.getHtmlContent(collectionProductDesc)
    }

    // A null or empty string returns null without calling Gson; JSON that does not match Cover
    // makes Gson throw.
    fun getCoverBean(json: String?): Cover? {
        if(json.isNullOrEmpty()) return null
        return Gson().fromJson(json, Cover::class.java)
    }

    // Default arguments are evaluated on each call, so the label widths follow the current
    // discount, price-protection and bt state. Any of them can be overridden in pixels.
    fun getItemGameNameMaxWidth( marginWidth:Int = dp2px(30F), paddingWidth:Int = dp2px(25f), gameIconWidth:Int = dp2px(70f), imgGameNameMargin:Int = dp2px(12f), downloadBtnWidth:Int = dp2px(
        0F
    ), discountLabelWidth:Int = if(isDiscountVisible)dp2px(35f) else 0, priceProtectedLabel:Int = if(isPriceProtectedVisible())dp2px(35f) else 0, btWelfareWidth:Int = if(bt)dp2px(35f) else 0):Int{
        // Subtracts every fixed width plus a further 5dp from the screen width, with no lower
        // limit, so a narrow screen can give a negative result. For example, on a 1080px screen
        // where dp2px gives 3px per dp, with only the discount label visible, the widths add up to
        // 137+35+5 = 177dp = 531px, leaving 549px.
        return ScreenUtils.getScreenWidth() - marginWidth - paddingWidth - gameIconWidth - imgGameNameMargin - downloadBtnWidth - discountLabelWidth - priceProtectedLabel - btWelfareWidth - dp2px(5f)
    }
}
