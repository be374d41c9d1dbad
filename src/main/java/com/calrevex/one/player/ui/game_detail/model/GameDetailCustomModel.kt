/*
 * Backs the game detail screen: initView copies a GameDetailBean into observable fields and
 * LiveData that the layout binds to, choosing visibility, discount labels and cover media from the
 * bean's values. Separate network calls load the activity list and the paged comments, and toggle
 * favorites and comment likes; each subscribes through io_main and writes its result back into the
 * same fields. Paging, like/unlike and the position-based update methods all share
 * mGameCommentList, and each change republishes that same list instance. Actions that need an
 * account first check the stored login cookie and go to onLogin when it is empty.
 */
package com.calrevex.one.player.ui.game_detail.model

import android.app.Application
import android.graphics.Color
import android.util.SparseArray
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.config.Constant
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.Cover
import com.calrevex.one.player.entity.GameActBean
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.entity.LikeBean
import com.calrevex.one.player.entity.ProductVideos
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.game_detail.act.ActivityCustomFragment
import com.calrevex.one.player.ui.game_detail.comment.CommentCustomFragment
import com.calrevex.one.player.ui.game_detail.comment.SubmitCommentFragment
import com.calrevex.one.player.ui.game_detail.detail.GameDetailCustomFragment
import com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeFragment
import com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeFragment307
import com.calrevex.one.player.ui.game_detail.game_zone.AllGameZoneFragment
import com.calrevex.one.player.ui.game_detail.recharge_rebate.RechargeRebateFragment
import com.calrevex.one.player.ui.game_detail.welfare.GameDetailCouponFragment
import com.calrevex.one.player.ui.game_detail.welfare.GameDetailGiftFragment
import com.player.gamestation.umeng.utils.UmengEventUtils
import org.greenrobot.eventbus.EventBus

/**
 * @Description:游戏详情
 */

class GameDetailCustomModel(application: Application) : CommonViewModel(application) {

    companion object {
        /**
         * Tint for the icon while the game is not collected; it is parsed with Color.parseColor
         * here and again in updateCollectGameIcon.
         */
        private const val COLLECT_GAME_ICON_TINT: String = "#FFFFFF"
    }

    /**
     * Id sent by the comment, activity, collect, gift, coupon and zone calls; nothing in this
     * class assigns it, so it stays 0 unless set from outside.
     */
    var mProductId = 0

    /**
     * Server id of the favorite record, taken from the bean in initView or from the collect
     * response, and sent by unCollectGame.
     */
    var mFavoriteId = 0
    /**
     * Decides in onCollectGame whether a tap collects or un-collects; it changes only after a
     * request succeeds, so a failed call leaves state and icon as they were.
     */
    var mIsCollectGame = false

    //游戏详情页 背景和内容 视频 图片 visible
    var isGameVideoOrPicVisible = ObservableField(View.VISIBLE)

    /**
     * Set by visibleVideoOrImg: with a cover, exactly one of this and the image flag is VISIBLE;
     * with no cover both are GONE.
     */
    var isGameDetailIndexVideoVisible = ObservableField(View.VISIBLE)

    var isGameDetailIndexImgVisible = ObservableField(View.VISIBLE)

    /**
     * GONE only when getCustomPicUrlList returns null; an empty list keeps it VISIBLE, unlike
     * mVideoPicRvVisible.
     */
    var isGameDetailScreenVisible = ObservableField(View.VISIBLE)

    var isGameDetailVideoVisible = ObservableField(View.VISIBLE)

    val mVideoPicRvVisible = ObservableField(View.VISIBLE)

    val gameZoneInfoVisible = ObservableField(View.VISIBLE)

    var gameDetailIcon = ObservableField("")

    var gameDetailName = ObservableField("")

    var gameDetailDesc = ObservableField("")

    var mGameDetailContent = ObservableField("")

    var gameSize = ObservableField("")

    val gameZoneInfo = ObservableField("")

    var gameDetailVideoUrl = ObservableField("")

    var gameDetailVideoPicUrl = ObservableField("")

    var gameDetailImgUrl = ObservableField("")

    var gamePlaceDrawable = ObservableField(R.drawable.drawable_default_game_detail_pic)

    var gameErrorDrawable = ObservableField(R.drawable.drawable_default_game_detail_pic)

    val giftNum = ObservableField("")
    val couponNum = ObservableField("")

    var gameCommentIsVisible = ObservableField(View.VISIBLE)

    var gameCommentNoDataIsVisible = ObservableField(View.GONE)

    /**
     * Written only for the limit-time discount case in initDiscountLayout.
     */
    val mOldDiscountMutableLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Starts at "0", is set in initView when a discount exists, then may be overwritten by
     * initDiscountLayout, which runs afterwards.
     */
    val mDiscount = ObservableField("0")
    val mContinueDiscount = ObservableField("0")

    val mLimitTime = ObservableField("")

    //限时活动，首充，续充，首充/续充 -- 折扣字段和标签
    val mDiscountFirstOrContinue = ObservableField("首充")
    /**
     * VISIBLE only when the bean's discount is neither 0 nor 100.
     */
    val mDiscountLayoutVisible = ObservableField(View.GONE)

    //首充和续充相同
    val mDiscountFirstContinueSameLayoutVisible = ObservableField(View.GONE)

    //首充和续充不同
    val mDiscountFirstContinueNotSameLayoutVisible = ObservableField(View.GONE)

    //限时活动
    val mDiscountLimitActLayoutVisible = ObservableField(View.GONE)

    val mPriceProtectedLayoutVisible = ObservableField(View.GONE)

    val mWelfareBtLayoutVisible = ObservableField(View.GONE)

    val mGameCoinChargeVisible = ObservableField(View.GONE)
    val mRechargeRebateVisible = ObservableField(View.GONE)
    /**
     * Default text formats "10%" into the ratio string resource; initView replaces it with the
     * bean's ratio.
     */
    val mRechargeRebateRatio =
        ObservableField(String.format(StringUtils.getString(R.string.recharge_rebate_ratio), "10%"))

    var mCollectGameIcon: ObservableField<Int> = ObservableField(R.mipmap.icon_collect_un)

    val mCollectGameIconTint: ObservableField<Int> =
        ObservableField(Color.parseColor(COLLECT_GAME_ICON_TINT))

    var mGameDetailScreenUrlList: MutableLiveData<List<String>> = MutableLiveData()
    var mGameDetailVideoUrlList: MutableLiveData<List<ProductVideos>> = MutableLiveData()

    var mGameCommentListLiveData: MutableLiveData<List<GameCommentBean>> = MutableLiveData()
    /**
     * The list published to comment observers; each update posts this same instance rather than a
     * copy.
     */
    var mGameCommentList: ArrayList<GameCommentBean> = ArrayList()
    /**
     * Copied from the bean in initView; paging does not change it.
     */
    var mCommentSum = 0

    /**
     * Enabled only when the bean reports at least one gift; the coupon flag below follows
     * couponCount the same way.
     */
    val mGiftClickEnable = ObservableField(true)
    val mCouponClickEnable = ObservableField(true)


    /**
     * Holds an empty bean until initView runs, so handlers that read gameName or colors before
     * then get its defaults.
     */
    var mGameDetailBean = GameDetailBean()

    var mIsNoData = false

    /**
     * Set by getComment: taken from the server flag when a page has items, and true when a later
     * page comes back empty.
     */
    var mIsLastPage = false

    val mGameActLiveData: MutableLiveData<List<GameActBean>> = MutableLiveData()

    val mRebateLayoutIsVisible = ObservableField(View.GONE)
    val mRebateDesc = ObservableField("")

    val mWelfareTitle = ObservableField("")
    val mWelfareLayoutVisible = ObservableField(View.VISIBLE)

    val mPlayerNum = ObservableField("")

    val mGameContentMoreLlVisible = ObservableField(View.GONE)
    val mWelfareMoreLlVisible = ObservableField(View.GONE)

    val mWelfareDesc = ObservableField("")

    //部分评论列表
    val mPortionCommentList: MutableList<GameCommentBean> = mutableListOf()
    /**
     * Receives at most three comments, rebuilt by initPortionComment from page 1 or after a like
     * change.
     */
    val mPortionCommentListLiveData: MutableLiveData<List<GameCommentBean>> = MutableLiveData()

    val mPortionCommentHeaderIsVisible = ObservableField(View.GONE)

    val mCommentSumLiveData = MutableLiveData<Int>()

    /**
     * Tab titles in the same order as the fragments in getFragments: index 0 detail, 1 comments, 2
     * activities.
     */
    val mTitles = arrayOf("详情", "评论", "活动")

    fun onBack() {
        finish()
    }

    /**
     * Each call creates new fragments keyed by index 0 to 2; only the detail fragment receives the
     * bean, while the other two get only the three color strings.
     */
    fun getFragments(
        gameDetailBean: GameDetailBean, essentialColor: String, backgroundColor: String,
        moduleColor: String
    ): SparseArray<Fragment> {
        val fragments = arrayOf<CommonMVVMFragment<*, *>>(
            GameDetailCustomFragment.newInstance(gameDetailBean),
            CommentCustomFragment.newInstance(
                essentialColor, backgroundColor, moduleColor
            ),
            ActivityCustomFragment.newInstance(
                essentialColor, backgroundColor, moduleColor
            )
        )
        val array = SparseArray<Fragment>()

        for (i in fragments.indices) {
            array.put(i, fragments[i])
        }

        return array
    }

    /*-----------------------------活动----------------------------------*/

    //游戏活动列表
    val mGameActList: MutableList<GameActBean> = mutableListOf()

    /**
     * On success replaces mGameActList and publishes a grouped copy; on failure republishes the
     * previous list so observers still get an update. A null body changes nothing and publishes
     * nothing.
     */
    fun getGameActList(gameId: Int = mProductId) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGameActList(gameId)
            .compose(RxHelp.io_main<Any>())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSucceed(data: Any?) {
                    val gameActList: List<GameActBean>? = data as List<GameActBean>?

                    gameActList?.run {
                        mGameActList.clear()
                        mGameActList.addAll(gameActList)
                        initGameActList(mGameActList)
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    initGameActList(mGameActList)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                }
            })
    }

    // itemType: 0 = ongoing activity, 2 = divider before ended activities, 1 = ended activity
    private fun initGameActList(gameActList: List<GameActBean>) {
        // Builds a fresh list each time, so the bean list itself keeps only the updated itemType
        // values.
        val activityList: MutableList<GameActBean> = mutableListOf()
        // Ensures the ended-activity header is added once, just before the first status-1 item.
        // Statuses [0, 1, 0, 1] give [NOW, HEADER, PAST, NOW, PAST]: input order is kept. A status
        // other than 0 or 1 falls to the else branch as PAST, with no header.
        var firstOff = true

        for (gameActBean in gameActList) {
            if (gameActBean.status == 0) {
                gameActBean.itemType = GameActBean.ITEM_TYPE_NOW
                activityList.add(gameActBean)
                continue
            }

            if (gameActBean.status == 1 && firstOff) {
                // The header is an empty GameActBean that carries only its itemType.
                val statusTipBean = GameActBean()
                statusTipBean.itemType = GameActBean.ITEM_TYPE_PAST_HEADER
                activityList.add(statusTipBean)

                gameActBean.itemType = GameActBean.ITEM_TYPE_PAST
                activityList.add(gameActBean)

                firstOff = false
            } else {
                gameActBean.itemType = GameActBean.ITEM_TYPE_PAST
                activityList.add(gameActBean)
            }
        }

        mGameActLiveData.value = activityList
    }

    /*--------------------------收藏---------------------------*/
    fun onCollectGame() {
        // An empty stored cookie counts as logged out and sends the user to onLogin instead of
        // calling the server.
        val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }

        // Logs a click event labelled as cancel or collect, then sends the matching request.
        if (mIsCollectGame) {
            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Collect(Utils.getApp(), "游戏名称", "取消收藏游戏${mGameDetailBean.gameName}")
            unCollectGame()
        } else {
            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Collect(Utils.getApp(), "游戏名称", "收藏游戏${mGameDetailBean.gameName}")
            collectGame()
        }
    }

    /**
     * The response string is parsed as the new favorite id, e.g. "1523" becomes 1523, which
     * unCollectGame later sends.
     */
    private fun collectGame() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .collectGame(mProductId.toString())
            .compose(RxHelp.io_main<String>())
            .subscribe(object : BaseObserver<String?>() {
                override fun onSucceed(data: String?) {
                    toast("收藏成功")
                    mIsCollectGame = true
                    mFavoriteId = data!!.toInt()
                    updateCollectGameIcon(true)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    /**
     * Deletes by mFavoriteId; the id is not reset on success, but mIsCollectGame turns false, so
     * the next tap goes to collectGame, which stores a new id.
     */
    private fun unCollectGame() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .unCollectGame(mFavoriteId)
            .compose(RxHelp.io_main<String>())
            .subscribe(object : BaseObserver<String?>() {
                override fun onSucceed(data: String?) {
                    toast("已取消收藏")
                    mIsCollectGame = false
                    updateCollectGameIcon(false)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }


    /*---------------------------------------评论-----------------------------------------------*/

    //发表评论
    fun onComment() {
        val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }

        // Opens the submit screen, then logs the click event.
        startFragment(SubmitCommentFragment.newInstance(mProductId, mGameDetailBean.gameName))

        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Comment(Utils.getApp(), "游戏名称", mGameDetailBean.gameName)
    }

    //获取所有评论
    var mPageNum = 1
    /**
     * Page 1 replaces the list and refreshes the three-comment preview; later pages append.
     * Callers pass mPageNum to load the next page.
     */
    fun getComment(pageNum: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getComment(mProductId, pageNum)
            .compose(RxHelp.io_main<PagEntity<List<GameCommentBean>>>())
            .subscribe(object : BaseObserver<PagEntity<List<GameCommentBean>>?>() {

                override fun onSucceed(pageEntity: PagEntity<List<GameCommentBean>>?) {
                    // An empty first page still publishes the cleared list, so observers
                    // get an update and can show the no-data state. Empty later pages are
                    // published below.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {
                        mGameCommentList.clear()
                        mGameCommentListLiveData.value = mGameCommentList
                    }

                    // The preview is rebuilt from the fresh page before the list is cleared, so
                    // the append below starts from empty. For an empty first page neither branch
                    // below runs, and mIsLastPage keeps its earlier value.
                    if (pageNum == 1) {
                        initPortionComment(pageEntity.list)
                        mGameCommentList.clear()
                    }

                    if (pageEntity.list.isNotEmpty()) {//有评论列表
                        KLog.e("=== pageNum -- $pageNum ===")
                        // mIsLastPage is taken from the server when the page has items; an empty
                        // later page marks the last page below.
                        mIsLastPage = pageEntity.isIsLastPage
                        mGameCommentList.addAll(pageEntity.list)
                        mGameCommentListLiveData.value = mGameCommentList
                        // Uses the server's nextPage unless it is 0: loading page 2 with nextPage
                        // 0 sets mPageNum to 3, and with nextPage 5 sets it to 5.
                        mPageNum = if (pageEntity.nextPage == 0) pageNum + 1 else pageEntity.nextPage
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mGameCommentListLiveData.value = mGameCommentList
                    }
                }

                // Republishes the unchanged list so observers get an update; the paging fields are
                // left as they were.
                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    mGameCommentListLiveData.value = mGameCommentList
                }

            })
    }

    /**
     * Copies the first min(3, size) comments: 5 comments give indexes 0 to 2, and 2 comments give
     * both.
     */
    private fun initPortionComment(commentList: List<GameCommentBean>) {
        mPortionCommentList.clear()
        val size = if (commentList.size > 3) 3 else commentList.size
        for (index in 0 until size) {
            mPortionCommentList.add(commentList[index])
        }
        // Raw view constants: 8 (View.GONE) when the preview has comments, 0 (View.VISIBLE) when
        // it is empty.
        mPortionCommentHeaderIsVisible.set(if (mPortionCommentList.isNotEmpty()) 8 else 0)
        mPortionCommentListLiveData.value = mPortionCommentList
    }

    //点赞或取消点赞评论
    fun onLike(comment: GameCommentBean, position: Int) {
        val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }

        if (comment.commentLikeId != 0) {
            unLike(comment.commentLikeId)
        } else {
            like(comment.id)
        }
    }

    /**
     * Updates by position, so position must be a valid index of mGameCommentList, or the list
     * access throws IndexOutOfBoundsException; updateCommentCallUI has the same rule.
     */
    fun updateLikeUI(position: Int, likeId: Int) {
        mGameCommentList[position].commentLikeId = likeId
        mGameCommentListLiveData.value = mGameCommentList
    }

    fun updateCommentCallUI(position: Int, callNum: Int) {
        mGameCommentList[position].callNum = callNum
        mGameCommentListLiveData.value = mGameCommentList
    }

    /**
     * On success stores the returned like id so the next tap goes to unLike, adds one to likeNum,
     * republishes, and rebuilds the preview from the first three loaded comments.
     */
    private fun like(commentId: Int) {
        val likeBean = LikeBean(commentId, 1)
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .likeComment(likeBean)
            .compose(RxHelp.io_main<Int>())
            .subscribe(object : BaseObserver<Int?>() {
                override fun onSucceed(id: Int?) {
                    // Looked up by comment id when the response arrives, so a reload or reorder
                    // while the request is in flight does not change which comment is updated.
                    val commentBean = mGameCommentList.firstOrNull { it.id == commentId } ?: return
                    // The stored id is what unLike later sends and matches on.
                    commentBean.commentLikeId = id!!
                    commentBean.likeNum = commentBean.likeNum + 1//点赞总数 + 1
                    mGameCommentListLiveData.value = mGameCommentList
                    initPortionComment(mGameCommentList)
                }


                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

            })
    }


    /**
     * Finds the comment by its like id; if a reload has replaced it, the response is ignored.
     * likeNum drops by one, and no floor at zero is applied here.
     */
    private fun unLike(likeId: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .unLikeComment(likeId)
            .compose(RxHelp.io_main<String>())
            .subscribe(object : BaseObserver<String?>() {
                override fun onSucceed(data: String?) {
                    val commentBean = mGameCommentList.firstOrNull { it.commentLikeId == likeId } ?: return
                    commentBean.commentLikeId = 0
                    commentBean.likeNum = commentBean.likeNum - 1//点赞总数 - 1
                    mGameCommentListLiveData.value = mGameCommentList
                    initPortionComment(mGameCommentList)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

            })
    }

    /**
     * Reads the one-key flag from the default preferences file, not user_config_sp; when the flag
     * is true, it posts an event for a subscriber to handle, otherwise it opens LoginActivity.
     */
    fun onLogin() {
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            val event = OneKeyLoginEvent("oneKeyLogin")
            EventBus.getDefault().post(event)
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Must run before the collect and navigation handlers, since it sets mGameDetailBean,
     * mFavoriteId and mIsCollectGame, which they read.
     */
    fun initView(gameDetailBean: GameDetailBean) {
        mGameDetailBean = gameDetailBean

        gameDetailIcon.set(gameDetailBean.iconUrl)
        gameDetailName.set(gameDetailBean.gameName)
        gameDetailDesc.set(gameDetailBean.title)
        gameSize.set(gameDetailBean.gameSize)
        mGameCoinChargeVisible.set(gameDetailBean.gameCoinChargeIsVisible())
        mRechargeRebateVisible.set(gameDetailBean.rechargeRebateIsVisible())
        mRechargeRebateRatio.set(gameDetailBean.rechargeRebateRatio)

        mGameDetailContent.set(gameDetailBean.contentDesc)

        mRebateLayoutIsVisible.set(gameDetailBean.isRebateVisible)
        mRebateDesc.set(gameDetailBean.rebateDesc)

        mWelfareTitle.set(gameDetailBean.titleDesc)
        mWelfareLayoutVisible.set(gameDetailBean.isWelfareVisible)

        mPlayerNum.set(gameDetailBean.playerNum)
        mWelfareDesc.set(gameDetailBean.productDesc)

        mCommentSum = gameDetailBean.commentSum

        if (gameDetailBean.bt) {
            mWelfareBtLayoutVisible.set(View.VISIBLE)
        } else {
            mWelfareBtLayoutVisible.set(View.GONE)
            mWelfareLayoutVisible
        }

        mPriceProtectedLayoutVisible.set(gameDetailBean.isPriceProtectedVisible)

        // Both 0 and 100 count as no discount; any other value shows the layout with discountF.
        if (gameDetailBean.discount == 100 || gameDetailBean.discount == 0) {//没有折扣
            mDiscountLayoutVisible.set(View.GONE)
        } else {
            mDiscountLayoutVisible.set(View.VISIBLE)
            mDiscount.set(gameDetailBean.discountF)
        }
        // Raw ints: 0 is View.VISIBLE and 8 is View.GONE, chosen by whether the bean has a game
        // zone.
        gameZoneInfoVisible.set(if (gameDetailBean.gameZone != null) 0 else 8)
        gameDetailBean.gameZone?.run {
            // Joins the zone's open time and name with a space and formats them into the game_zone
            // string resource.
            gameZoneInfo.set(String.format(StringUtils.getString(R.string.game_zone), openServiceTimeF + " " + zoneNameF))
        }


        val customPicUrlList = gameDetailBean.getCustomPicUrlList(gameDetailBean.customResourceUrl)

        isGameDetailScreenVisible.set(if (customPicUrlList != null) 0 else 8)

        mGameDetailScreenUrlList.value = customPicUrlList//游戏截图列表

        // Checks only for null, so an empty video list keeps the section visible.
        isGameDetailVideoVisible.set(if (gameDetailBean.productVideos != null) 0 else 8)
        mGameDetailVideoUrlList.value = gameDetailBean.productVideos//游戏视频列表

        // getCover may return null; visibleVideoOrImg then hides the whole cover area.
        val cover = gameDetailBean.getCover(gameDetailBean.customCoverUrl)
        visibleVideoOrImg(cover)

        giftNum.set(gameDetailBean.giftStr)
        couponNum.set(gameDetailBean.couponStr)

        // A favoriteId of 0 means the game is not collected, and the icon is set to match.
        mFavoriteId = gameDetailBean.favoriteId
        mIsCollectGame = mFavoriteId != 0
        updateCollectGameIcon(mIsCollectGame)

        mVideoPicRvVisible.set(if (!gameDetailBean.getCustomPicUrlList(gameDetailBean.customResourceUrl).isNullOrEmpty()) 0 else 8)

        mGiftClickEnable.set(gameDetailBean.giftCount > 0)

        mCouponClickEnable.set(gameDetailBean.couponCount > 0)

        // Runs last, so its discount values replace the one set earlier in this method.
        initDiscountLayout(gameDetailBean)
    }

    /**
     * INVALID(0),-- 没有
     * FIRST_AND_CONTINUE(1),//首充和续充折扣相同
     * FIRST_AND_CONTINUE_NOT_SAME(2),//首充和续充折扣不同
     * LIMIT_TIME(3),//限时充值折扣
     * */
    private fun initDiscountLayout(gameDetailBean: GameDetailBean) {
        when (gameDetailBean.showDiscount) {
            0 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.GONE)
            }
            1 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.VISIBLE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.GONE)
                when {
                    gameDetailBean.isOnlyFirstRecharge -> {
                        mDiscountFirstOrContinue.set("首充")
                        mDiscount.set(gameDetailBean.firstDiscountF)
                    }
                    gameDetailBean.isFirstRechargeContinueSame -> {
                        mDiscountFirstOrContinue.set("首/续充")
                        mDiscount.set(gameDetailBean.discountF)
                    }
                }
            }
            2 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.VISIBLE)
                mDiscountLimitActLayoutVisible.set(View.GONE)
                mDiscount.set(gameDetailBean.firstDiscountF)
                mContinueDiscount.set(gameDetailBean.continueDiscountF)
            }
            3 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.VISIBLE)
                mDiscount.set(gameDetailBean.limitDiscountF)
                mOldDiscountMutableLiveData.value = gameDetailBean.oldDiscountF
                mLimitTime.set(gameDetailBean.residueTimeF)
            }
        }
    }

    /**
     * A collected game uses the bean's essentialColor, trimmed first because Color.parseColor
     * throws IllegalArgumentException on text it cannot parse; essentialColor must therefore be a
     * color string such as "#FF5500".
     */
    private fun updateCollectGameIcon(isCollect: Boolean) {
        val icon = if (isCollect) R.mipmap.icon_collect else R.mipmap.icon_collect_un
        val iconTint = if (isCollect) mGameDetailBean.essentialColor else COLLECT_GAME_ICON_TINT
        mCollectGameIcon.set(icon)
        mCollectGameIconTint.set(Color.parseColor(iconTint.trim()))
    }

    /**
     * 决定添加的是视频还是图片  1:图片 2:视频
     *
     * 是否选择视频和图片，决定添加的是视频还是图片  1:图片 2:视频
     */

    fun visibleVideoOrImg(cover: Cover?) {
        // A null cover hides the container and both media views; a non-null cover does not set the
        // container back to VISIBLE, so it keeps its earlier value.
        cover ?: run {
            isGameVideoOrPicVisible.set(View.GONE)
            isGameDetailIndexImgVisible.set(View.GONE)
            isGameDetailIndexVideoVisible.set(View.GONE)
            return
        }

        // Any coverType other than 1 takes the video branch and uses videoUrl and pictureUrl.
        if (cover.coverType == 1) {
            isGameDetailIndexImgVisible.set(View.VISIBLE)
            isGameDetailIndexVideoVisible.set(View.GONE)
            gameDetailImgUrl.set(cover.url)
        } else {
            isGameDetailIndexImgVisible.set(View.GONE)
            isGameDetailIndexVideoVisible.set(View.VISIBLE)
            gameDetailVideoUrl.set(cover.videoUrl)
            gameDetailVideoPicUrl.set(cover.pictureUrl)
        }
    }

    /**
     * Both gameId and productId are filled from the bean's id.
     */
    fun createGameBean(gameDetailBean: GameDetailBean): GameBean {
        return GameBean().apply {
            gameId = gameDetailBean.id
            productId = gameDetailBean.id
            gameSize = gameDetailBean.gameSize
            gameName = gameDetailBean.gameName
            iconUrl = gameDetailBean.iconUrl
            downUrl = gameDetailBean.downUrl
            packageName = gameDetailBean.packageName
        }
    }

    fun onGotoGift() {
        startFragment(GameDetailGiftFragment.newInstance(mProductId, mGameDetailBean.gameName))
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Gift(Utils.getApp(), "游戏名称", mGameDetailBean.gameName)
    }

    fun onGotoCoupon() {
        startFragment(GameDetailCouponFragment.newInstance(mProductId, mGameDetailBean.gameName))
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Coupon(Utils.getApp(), "游戏名称", mGameDetailBean.gameName)
    }

    //游戏币充值
    fun onGotoRechargeGameCoin() {
        val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }

        // The listed channels open GameCoinRechargeFragment307 and log a different label; every
        // other channel opens GameCoinRechargeFragment. Both receive the whole bean.
        val logicChannel = AppDeviceUtils.getLogicChannel(Utils.getApp(), "channel")

        if (logicChannel == Constant.CHANNEL_176
            || logicChannel == Constant.CHANNEL_307
            || logicChannel == Constant.CHANNEL_308
            || logicChannel == Constant.CHANNEL_307_TEST
            || logicChannel == Constant.CHANNEL_308_TEST
        ) {

            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameCoin_Recharge(Utils.getApp(), "游戏余额充值", mGameDetailBean.gameName)
            startFragment(GameCoinRechargeFragment307.newInstance(mGameDetailBean))
        } else {
            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameCoin_Recharge(Utils.getApp(), "游戏币充值", mGameDetailBean.gameName)
            startFragment(GameCoinRechargeFragment.newInstance(mGameDetailBean))
        }
    }

    fun onGameZone() {
        startFragment(AllGameZoneFragment.newInstance(mProductId, mGameDetailBean.gameName))
    }

    /**
     * Passes the bean's rebateManageId instead of mProductId.
     */
    fun onGoRechargeRebate() {
        startFragment(
            RechargeRebateFragment.newInstance(
                mGameDetailBean.rebateManageId,
                mGameDetailBean.gameName
            )
        )
    }
}
