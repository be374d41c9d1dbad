/*
 * Declares the player app's HTTP endpoints as a Retrofit service interface. Each method maps to
 * one request, whose verb, path, headers and parameters come from its annotations. Each returns an
 * RxJava Observable of a BaseEntity wrapper around the decoded payload. Paged lists arrive as
 * BaseEntity<PagEntity<...>>, and other results as plain lists or single beans. Account calls
 * carry a literal urlname header of user and payment calls one of pay, while most content calls
 * carry none; no request goes out until its Observable is subscribed, and nothing here keeps state
 * between calls.
 */
package com.calrevex.one.player.net

import com.calrevex.one.basesdk.net.entity.BaseEntity
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.player.entity.AccountDetailBean
import com.calrevex.one.player.entity.AdBean
import com.calrevex.one.player.entity.AllGameZone
import com.calrevex.one.player.entity.ClassifyBean
import com.calrevex.one.player.entity.CollectionActInfoBean
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.entity.CouponDetailBean
import com.calrevex.one.player.entity.GameActBean
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.GameCoinBean
import com.calrevex.one.player.entity.GameCoinDetailBean
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.entity.GameDetailGiftBean
import com.calrevex.one.player.entity.GameWithTypeBean
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.entity.IndexModule
import com.calrevex.one.player.entity.InitAppBean
import com.calrevex.one.player.entity.InviteInfoBean
import com.calrevex.one.player.entity.InviteePopupBean
import com.calrevex.one.player.entity.LikeBean
import com.calrevex.one.player.entity.LimitActBean
import com.calrevex.one.player.entity.LoginResponse
import com.calrevex.one.player.entity.MeCenterBean
import com.calrevex.one.player.entity.MessageBean
import com.calrevex.one.player.entity.MessageCountBean
import com.calrevex.one.player.entity.NewServiceBean
import com.calrevex.one.player.entity.NewUserCouponBean
import com.calrevex.one.player.entity.PayChannel
import com.calrevex.one.player.entity.PayParams
import com.calrevex.one.player.entity.PayRequestBean
import com.calrevex.one.player.entity.PlatformIntroduceBean
import com.calrevex.one.player.entity.PublishCommentBean
import com.calrevex.one.player.entity.PublishReplyBean
import com.calrevex.one.player.entity.PushUserBean
import com.calrevex.one.player.entity.QuestionBean
import com.calrevex.one.player.entity.RechargeRebateBean
import com.calrevex.one.player.entity.Recommend
import com.calrevex.one.player.entity.SeekModuleModel
import com.calrevex.one.player.entity.SubmitComplain
import com.calrevex.one.player.entity.UpdateBean
import com.calrevex.one.player.entity.UserInfo
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.entity.WelfareCenterBean
import com.calrevex.one.player.entity.WelfarePaymentsBean
import com.calrevex.one.player.net.entity.AuthRealNameRequestData
import com.calrevex.one.player.net.entity.LoginRequestData
import com.calrevex.one.player.net.entity.RegisterRequestData

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, which Retrofit resolves against the host of the base URL,
 * dropping any path segment the base URL has. Default parameter values are Kotlin defaults, filled
 * in at the Kotlin call site before Retrofit sees the call, so Java callers must pass every
 * argument.
 */
interface API {

    /**
     * A GET with no parameters or body. The urlname entry is sent as a literal header string, the
     * same user value the other account calls declare.
     */
    @Headers("urlname:user")
    @GET("/user/logout")
    fun onLogout(): Observable<BaseEntity<String>>

    /**
     * The converter serializes the LoginRequestData body, and the data decodes as UserInfo.
     * onLoginAndRegister and onOneKeyLogin send the same request type to other paths and decode a
     * LoginResponse instead.
     */
    @Headers("Content-Type: application/json", "urlname:user")
    @POST("/login")
    fun onLogin(@Body loginRequestData: LoginRequestData): Observable<BaseEntity<UserInfo>>

    @Headers("Content-Type: application/json", "urlname:user")
    @POST("/loginAndRegister")
    fun onLoginAndRegister(@Body loginRequestData: LoginRequestData): Observable<BaseEntity<LoginResponse>>

    /**
     * Only this call also sends an Accept header for JSON. Its data is only a String, not a
     * UserInfo or LoginResponse.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "urlname:user")
    @POST("/register")
    fun onRegister(@Body registerRequestData: RegisterRequestData): Observable<BaseEntity<String>>

    @Headers("Content-Type: application/json", "urlname:user")
    @POST("/easyLogin")
    fun onOneKeyLogin(@Body loginRequestData: LoginRequestData): Observable<BaseEntity<LoginResponse>>

    @Headers("Content-Type:application/x-www-form-urlencoded", "urlname:user")
    @FormUrlEncoded
    @POST("/password")
    fun setPassword(
        @Field("password") userPassword: String,
        @Field("passwordTicket") passwordTicket: String,
        @Field("popupId") popupId: Int
    ): Observable<BaseEntity<LoginResponse>>

    /**
     * Every argument goes into the query string, so the phone and device id appear in the request
     * URL. nationCode and type have Kotlin defaults, so sendCode(userPhone = p, deviceId = d,
     * codeType = c) sends the default nationCode and type=1.
     */
    @Headers("urlname:user")
    @GET("/getCode")
    fun sendCode(
        @Query("nationCode") nationCode: String = "+86",
        @Query("userPhone") userPhone: String,
        @Query("deviceId") deviceId: String,
        @Query("codeType") codeType: Int,
        @Query("type") type: Int = 1
    ): Observable<BaseEntity<String>>

    /**
     * The new password travels in the form body next to the phone and code, not in the URL.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded", "urlname:user")
    @POST("/resetPassword")
    @FormUrlEncoded
    fun resetPassword(
        @Field("userPhone") userPhone: String,
        @Field("userPassword") userPassword: String,
        @Field("code") code: String
    ): Observable<BaseEntity<String>>

    /**
     * The field name here is phone, unlike the userPhone used by sendCode and resetPassword, so
     * each endpoint keeps its own name.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded", "urlname:user")
    @POST("/checkCode")
    @FormUrlEncoded
    fun checkCode(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Observable<BaseEntity<String>>

    /**
     * A PUT with a form body; gender is passed as a String, not an Int.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded", "urlname:user")
    @PUT("/user/gender")
    @FormUrlEncoded
    fun modifySex(@Field("gender") gender: String): Observable<BaseEntity<String>>

    @Headers("urlname:user", "Content-Type:application/x-www-form-urlencoded")
    @PUT("/user/nick")
    @FormUrlEncoded
    fun modifyNickname(@Field("nickName") nickName: String): Observable<BaseEntity<String>>

    @Headers("urlname:user")
    @Multipart
    @PUT("/user/headIcon")
    fun modifyHeadIcon(@Part file: MultipartBody.Part): Observable<BaseEntity<String>>

    /**
     * The old and new phone numbers and both codes travel as query parameters of a GET, so all
     * four appear in the URL.
     */
    @Headers("urlname:user")
    @GET("/bindPhone")
    fun modifyPhone(
        @Query("oldUserPhone") oldUserPhone: String,
        @Query("oldCode") oldCode: String,
        @Query("userPhone") userPhone: String,
        @Query("code") code: String
    ): Observable<BaseEntity<String>>

    /**
     * No Content-Type header is declared here. The body's media type comes from the converter that
     * serializes AuthRealNameRequestData.
     */
    @Headers("urlname:user")
    @POST("/user/idCardAuth")
    fun authRealName(@Body authRealNameRequestData: AuthRealNameRequestData): Observable<BaseEntity<String>>

    /**
     * The path is /changePhone, and the call takes only a phone and a code.
     */
    @Headers("urlname:user")
    @GET("/changePhone")
    fun unBindPhone(
        @Query("userPhone") userPhone: String,
        @Query("code") code: String
    ): Observable<BaseEntity<String>>

    /**
     * The data decodes as Any, so without a cast callers can use only the BaseEntity fields.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded", "urlname:user")
    @POST("/password/update")
    @FormUrlEncoded
    fun updatePassword(
        @Field("password") userPassword: String,
        @Field("passwordTicket") passwordTicket: String
    ): Observable<BaseEntity<Any>>

    /**
     * Like most content calls it carries no urlname header; productId and locationId are sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("/gameDownLog")
    fun postDownloadLog(
        @Field("productId") productId: Int,
        @Field("deviceId") deviceId: String,
        @Field("locationId") locationId: Int
    ): Observable<BaseEntity<String>>

    /**
     * packageNames is a single String, so the caller must join any list of packages into one value
     * before the call.
     */
    @GET("/myGame")
    fun getMyGame(
        @Query("packageNames") packageNames: String
    ): Observable<BaseEntity<MutableList<GameBean>>>

    /**
     * Looks up payment state by order id; the result is a bare Int.
     */
    @Headers("urlname:pay")
    @GET("/pay/status")
    fun getOrderStatus(
        @Query("orderId") orderId: String
    ): Observable<BaseEntity<Int>>

    /**
     * Takes no user argument, so nothing in this signature picks which user is returned.
     */
    @GET("/user/info")
    fun getUserInfo(): Observable<BaseEntity<UserInfo>>

    @GET("/commonQuestion")
    fun getMyCustomerServiceQuestion(): Observable<BaseEntity<MutableList<QuestionBean>>>

    /**
     * Publishing a comment returns only a String, while publishReply returns a GameCommentBean.
     */
    @POST("/user/comment")
    fun publishComment(
        @Body publishCommentBean: PublishCommentBean
    ): Observable<BaseEntity<String>>

    @POST("/user/commentCall")
    fun publishReply(
        @Body publishReplyBean: PublishReplyBean
    ): Observable<BaseEntity<GameCommentBean>>

    /**
     * available selects the filter and pageNum the page; the list sits inside the returned
     * PagEntity.
     */
    @GET("/user/gift")
    fun getMyGift(
        @Query("available") available: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<GiftPkgBean>>>>

    /**
     * Also sends v, which defaults to 3 unless a Kotlin caller passes another value.
     */
    @GET("/user/coupon")
    fun getMyCoupon(
        @Query("available") available: Int,
        @Query("pageNum") pageNum: Int,
        @Query("v") v: Int = 3
    ): Observable<BaseEntity<PagEntity<MutableList<CouponBean>>>>

    @GET("/user/coupon/detail")
    fun getMyCouponDetail(
        @Query("userCouponId") userCouponId: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<CouponDetailBean>>>>

    /**
     * Despite the get prefix this is a POST, and it returns a CouponBean. getGift below posts a
     * giftId the same way but returns only a String.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/user/coupon")
    @FormUrlEncoded
    fun getCoupon(
        @Field("couponId") couponId: String
    ): Observable<BaseEntity<CouponBean>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/user/gift")
    @FormUrlEncoded
    fun getGift(
        @Field("giftId") giftId: String
    ): Observable<BaseEntity<String>>

    /**
     * Adds a favorite with productId sent as a String. unCollectGame removes one by an Int placed
     * in the path instead.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/userFavorites")
    @FormUrlEncoded
    fun collectGame(
        @Field("productId") productId: String
    ): Observable<BaseEntity<String>>

    /**
     * Retrofit URL-encodes the path value, which changes nothing for an Int.
     */
    @DELETE("/userFavorites/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    fun unCollectGame(
        @Path("id") id: Int
    ): Observable<BaseEntity<String>>

    /**
     * Returns a page of zones, while getGameZoneList returns a plain list for one product.
     */
    @GET("/zone/myRemind")
    fun getMyRemind(
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<AllGameZone>>>>

    @GET("/zone/list")
    fun getGameZoneList(
        @Query("productId") productId: Int
    ): Observable<BaseEntity<MutableList<AllGameZone>>>

    @POST("/zone/addRemind")
    fun zoneAddRemind(
        @Query("id") id: Int,
        @Query("status") status: Int,
        @Query("packageType") packageType: Int = 1
    ): Observable<BaseEntity<Any>>

    /**
     * The coupon id is an Int here but a String in getCoupon.
     */
    @GET("/user/coupon/notApplyGame")
    fun getNotApplyGame(
        @Query("couponId") couponId: Int
    ): Observable<BaseEntity<String>>

    @GET("/user/productWallet")
    fun getProductGameCoin(
        @Query("productId") productId: Int
    ): Observable<BaseEntity<String>>

    /**
     * Pages through games using the same GameBean type that getMyGame decodes.
     */
    @GET("/user/loginGame")
    fun getHasPlayedGame(
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    /**
     * Both values are Kotlin defaults, so getPayChannel() sends channelId=8 and productId=1.
     */
    @Headers("urlname:pay")
    @GET("/payChannel")
    fun getPayChannel(
        @Query("channelId") channelId: Int = 8,
        @Query("productId") productId: Int = 1
    ): Observable<BaseEntity<MutableList<PayChannel>>>

    /**
     * Sends only productId, with no channelId, to a separate path.
     */
    @Headers("urlname:pay")
    @GET("/payChannel_2")
    fun getPayChannel2(
        @Query("productId") productId: Int = 1
    ): Observable<BaseEntity<MutableList<PayChannel>>>

    /**
     * 账号余额
     */
    @GET("/user/accountDetail")
    fun getAccountDetail(
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<AccountDetailBean>>>>

    /**
     * 账号余额明细
     */
    @GET("/user/accountDetail")
    fun getAccountDetail(
        @Query("detailType") detailType: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<AccountDetailBean>>>>

    /**
     * 最新开服
     */
    @GET("/newOpenGame")
    fun getTodayNewService(
        @Query("type") type: Int = 0,
        @Query("typeName") typeName: String = "",
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<PagEntity<MutableList<NewServiceBean>>>>

    /**
     * 首页折扣游戏
     */
    @GET("/discountGame")
    fun getDiscountGame(
        @Query("discount") discount: Int = 0,
        @Query("typeName") typeName: String = "",
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    /**
     * 最新开测
     */
    @GET("/openBateGame")
    fun getTheLatestBeat(
        @Query("type") type: Int = 0,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<NewServiceBean>>>>

    /**
     * Like the other content calls it declares no urlname header.
     */
    @GET("/invite/center/info")
    fun getInviteInfo(): Observable<BaseEntity<InviteInfoBean>>

    /**
     * 游戏币
     */
    @GET("/user/gameWallet")
    fun getGameCoinData(@Query("pageNum") pageNum: Int = 1): Observable<BaseEntity<PagEntity<MutableList<GameCoinBean>>>>

    /**
     * 游戏币明细
     */
    @GET("/user/wallet")
    fun getGameCoinDetail(@Query("pageNum") pageNum: Int = 1): Observable<BaseEntity<PagEntity<MutableList<GameCoinDetailBean>>>>

    /**
     * 平台介绍
     */
    @GET("/platformExplain")
    fun getPlatformIntroduce(@Query("locationId") locationId: Int = 1): Observable<BaseEntity<PlatformIntroduceBean>>

    /**
     *获取礼包详情
     */
    @GET("/welfareDatail")
    fun getGiftDetail(@Query("gift") giftId: Int): Observable<BaseEntity<GiftPkgBean>>

    /**
     * Tagged for payment like pay and getOrderStatus, and keyed by the same kind of String order
     * id.
     */
    @Headers("urlname:pay")
    @GET("/pay/welfareCoin")
    fun getWelfarePayments(@Query("orderId") orderId: String): Observable<BaseEntity<WelfarePaymentsBean>>

    @POST("/complaint")
    @Multipart
    fun feedback(
        @Part("deviceId") deviceId: RequestBody,
        @Part("complaintTitle") complaintTitle: RequestBody,
        @Part("complaintContent") complaintContent: RequestBody,
        @Part files: MutableList<MultipartBody.Part>
    ): Observable<BaseEntity<String>>

    /**
     * The version goes in a v query parameter defaulting to 2_1, whereas the three calls below put
     * the version in the path and take no parameters.
     */
    @GET("/indexGame")
    fun getIndexModule(@Query("v") v: String = "2_1"): Observable<BaseEntity<MutableList<IndexModule>>>

    @GET("/indexGame/v2_2")
    fun getIndexModule2_2(): Observable<BaseEntity<MutableList<IndexModule>>>

    @GET("/indexGame/v2_3")
    fun getIndexModule2_3(): Observable<BaseEntity<MutableList<IndexModule>>>

    @GET("/indexGame/v3_4")
    fun getIndexModule3_4(): Observable<BaseEntity<MutableList<IndexModule>>>

    /**
     * Apart from getRechargeRebateList, this is the only paged call that sends pageSize, which
     * defaults to 10.
     */
    @GET("/indexLastRecommend")
    fun getIndexLastRecommend(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Observable<BaseEntity<PagEntity<MutableList<Recommend>>>>

    /**
     * Uses the same path template as getRecommended but decodes data as a plain list, while
     * getRecommended expects a PagEntity page. The two cannot both parse one response shape.
     */
    @GET("/module/{moduleId}")
    fun getMore(
        @Path("moduleId") moduleId: Int,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<MutableList<GameBean>>>

    /**
     * id fills the path, and pageNum defaults to 1.
     */
    @GET("/ranking/{id}")
    fun getRanking(
        @Path("id") id: Int,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    @GET("/types")
    fun getClassifyGroup(): Observable<BaseEntity<MutableList<ClassifyBean>>>

    /**
     * typeName and secondType have no defaults, so every call must supply both.
     */
    @GET("/type")
    fun getClassifySecond(
        @Query("typeName") typeName: String,
        @Query("secondType") secondType: Int,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    @GET("/games")
    fun getHomeGames(): Observable<BaseEntity<MutableList<GameWithTypeBean>>>

    /**
     * Retrofit URL-encodes keyword before putting it in the query string.
     */
    @GET("/search")
    fun searchGameList(@Query("keyword") keyword: String): Observable<BaseEntity<MutableList<GameBean>>>

    @GET("/search/module")
    fun searchRecommend(@Query("moduleId") moduleId: Int): Observable<BaseEntity<SeekModuleModel>>

    /**
     * Returns the same SeekModuleModel as searchRecommend, but the id is sent under the key
     * searchModuleId.
     */
    @GET("/searchModule")
    fun searchRecommend_2_1(@Query("searchModuleId") moduleId: Int): Observable<BaseEntity<SeekModuleModel>>

    @GET("/limit/getLimitAct")
    fun getLimitAct(@Query("pageNum") pageNum: Int): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    @GET("/limit/getLimitActTop")
    fun getLimitActTop(): Observable<BaseEntity<LimitActBean>>

    /**
     * A payment-tagged check that returns a bare Boolean for one product. The order of annotations
     * makes no difference to Retrofit.
     */
    @GET("/wallet/checkFirstPay")
    @Headers("urlname:pay")
    fun getFirstOrContinueDiscount(@Query("productId") productId: Int): Observable<BaseEntity<Boolean>>

    /**
     * The two detail calls differ only in path, and both decode GameDetailBean.
     */
    @GET("/product/{productId}")
    fun getDetail(@Path("productId") productId: Int): Observable<BaseEntity<GameDetailBean>>

    @GET("/product2_1/{productId}")
    fun getDetail2_1(@Path("productId") productId: Int): Observable<BaseEntity<GameDetailBean>>

    @GET("/product/listActivityNoticesApp")
    fun getGameActList(@Query("gameId") gameId: Int): Observable<BaseEntity<MutableList<GameActBean>>>

    /**
     * Comments and replies share GameCommentBean and page by pageNum. They are keyed by productId
     * here and by commentId in getReply.
     */
    @GET("/comment")
    fun getComment(
        @Query("productId") productId: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<GameCommentBean>>>>

    @GET("/commentCall")
    fun getReply(
        @Query("commentId") commentId: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<GameCommentBean>>>>

    /**
     * Returns an Int, while unLikeComment returns a String and takes the like's id in the path.
     */
    @POST("/commentLike")
    fun likeComment(
        @Body likeBean: LikeBean
    ): Observable<BaseEntity<Int>>

    @DELETE("/commentLike/{id}")
    fun unLikeComment(@Path("id") id: Int): Observable<BaseEntity<String>>

    @GET("/user/message")
    fun getMessage(
        @Query("pageNum") pageNum: Int,
        @Query("type") type: Int
    ): Observable<BaseEntity<PagEntity<MutableList<MessageBean>>>>

    /**
     * A GET with two query parameters whose data decodes as GameCommentBean.
     */
    @GET("/user/message/read")
    fun readMessage(
        @Query("id") id: Int,
        @Query("type") type: Int
    ): Observable<BaseEntity<GameCommentBean>>

    @GET("/user/center")
    fun getMeCenter(): Observable<BaseEntity<MeCenterBean>>

    @GET("/welfares/gift")
    fun getWelfareGift(@Query("pageNum") pageNum: Int = 1): Observable<BaseEntity<PagEntity<MutableList<WelfareBean>>>>

    @GET("/welfares")
    fun getWelfare(@Query("pageNum") pageNum: Int = 1): Observable<BaseEntity<PagEntity<MutableList<WelfareBean>>>>

    /**
     * type defaults to 2 and pageNum to 1, so getWelfare2_1() fetches page 1 of type 2.
     */
    @GET("/welfares2_1")
    fun getWelfare2_1(
        @Query("type") type: Int = 2,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<PagEntity<MutableList<WelfareBean>>>>

    @GET("/welfaresRandom")
    fun getWelfareCenter(): Observable<BaseEntity<WelfareCenterBean>>

    @GET("/welfares/coupon")
    fun getWelfareCoupon(@Query("pageNum") pageNum: Int = 1): Observable<BaseEntity<PagEntity<MutableList<CouponBean>>>>

    /**
     * The Kotlin parameter is gameId, but the query key sent is productId. The same holds for the
     * two variants below and for getDetailCoupon.
     */
    @GET("/welfare")
    fun getDetailWelfare(@Query("productId") gameId: Int): Observable<BaseEntity<WelfareBean>>

    /**
     * Unlike the other two welfare detail calls, this one decodes GameDetailGiftBean.
     */
    @GET("/welfare2_4")
    fun getDetailWelfare_2_4(@Query("productId") gameId: Int): Observable<BaseEntity<GameDetailGiftBean>>

    @GET("/welfare2_1")
    fun getDetailWelfare_2_1(@Query("productId") gameId: Int): Observable<BaseEntity<WelfareBean>>

    @GET("/game/coupon")
    fun getDetailCoupon(
        @Query("productId") gameId: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<CouponBean>>>>

    @GET("/user/unReadMessage/count")
    fun getMessageCount(): Observable<BaseEntity<MessageCountBean>>

    @GET("/userFavorites")
    fun getMyCollect(@Query("pageNum") pageNum: Int): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    /**
     * For a given moduleId and pageNum it requests the same URL as getMore.
     */
    @GET("/module/{moduleId}")
    fun getRecommended(
        @Path("moduleId") moduleId: Int,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    /**
     * The query key is searchModuleId, although the Kotlin parameter is moduleId.
     */
    @GET("/searchModule/more")
    fun getRecommended_2_1(
        @Query("searchModuleId") moduleId: Int,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    /**
     * pageSize defaults to 10, but rebateManageId and pageNum must always be passed.
     */
    @GET("/rebateActives")
    fun getRechargeRebateList(
        @Query("rebateManageId") rebateManageId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Observable<BaseEntity<PagEntity<MutableList<RechargeRebateBean>>>>

    @GET("/collection/act/info")
    fun getCollectionActInfo(@Query("id") id: Int): Observable<BaseEntity<CollectionActInfoBean>>

    @GET("/collection/act/game")
    fun getCollectionActGameList(
        @Query("id") id: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    @GET("/recommendGame")
    fun getRecommendGameList(
        @Query("topicId") topicId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("v") v: String = "2_1"
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    /**
     * The Kotlin parameter is named topicId but is sent as themeId. v defaults to 2_1, as in
     * getRecommendGameList.
     */
    @GET("/themeGames")
    fun getThemeGameList(
        @Query("themeId") topicId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("v") v: String = "2_1"
    ): Observable<BaseEntity<PagEntity<MutableList<GameBean>>>>

    @GET("/getPopup/invite")
    fun getInvitePopup(): Observable<BaseEntity<InviteePopupBean>>

    @GET("/getPopup")
    fun getNewUserRegisterPopup(): Observable<BaseEntity<NewUserCouponBean>>

    /**
     * A GET with no parameters whose data decodes as Any.
     */
    @GET("/user/oneKeyReceive")
    fun getNewUserCoupon(): Observable<BaseEntity<Any>>

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("/user/message/readAll")
    fun readAllMessage(): Observable<BaseEntity<String>>

    /**
     * status defaults to 1 and is sent as a form field along with productId and phone.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/game/addPushUser")
    @FormUrlEncoded
    fun addPushUser(
        @Field("productId") productId: Int,
        @Field("phone") phone: String,
        @Field("status") status: Int = 1
    ): Observable<BaseEntity<String>>

    @GET("/game/showPushUser")
    fun showPushUser(@Query("productId") productId: Int): Observable<BaseEntity<PushUserBean>>

    /**
     * The three init calls differ: init returns a String, init2 an InitAppBean, and init3 posts
     * form fields and also returns an InitAppBean.
     */
    @GET("/init")
    fun init(): Observable<BaseEntity<String>>

    @GET("/init_2")
    fun init2(): Observable<BaseEntity<InitAppBean>>

    /**
     * packageNames is one String, as in getMyGame, and idInfo has a Kotlin default.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/init_3")
    fun init3(@Field("packageNames") packageNames: String, @Field("idInfo") idInfo: String = ""): Observable<BaseEntity<InitAppBean>>

    /**
     * SubmitComplain is sent as a serialized body with no declared headers.
     */
    @POST("/commentComplaint")
    fun submitComplain(@Body submitComplain: SubmitComplain): Observable<BaseEntity<String>>

    /**
     * 检测更新
     */
    @GET("/checkUpdate")
    fun checkUpdate(
        @Query("versionCode") versionCode: Int,
        @Query("packageName") packageName: String
    ): Observable<BaseEntity<UpdateBean>>

    /**
     * 平台广告
     */
    @GET("/platformAdvertisement/getPlatformAdvertisement")
    fun getAd(@Query("position") position: Int): Observable<BaseEntity<AdBean>>

    /**
     * Both pay calls take the same PayRequestBean and decode PayParams; only the path differs.
     */
    @Headers("urlname:pay")
    @POST("/pay")
    fun pay(@Body payRequestBean: PayRequestBean): Observable<BaseEntity<PayParams>>

    @Headers("urlname:pay")
    @POST("/pay/v2")
    fun pay2(@Body payRequestBean: PayRequestBean): Observable<BaseEntity<PayParams>>
}
