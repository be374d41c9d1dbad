/*
 * Holds the observable state of a game detail screen and the actions its views trigger. initView
 * copies a GameDetailBean into the ObservableField and LiveData members and decides which
 * discount, welfare, zone, cover and media sections are visible, then initDiscountLayout refines
 * the discount fields. Requests built with RetrofitHomeFactory and RxHelp.io_main deliver results
 * on the main thread into shared lists (mGameActList, mGameCommentList, mPortionCommentList),
 * which are re-emitted through LiveData after each change. mProductId must be assigned from
 * outside before the comment, activity, collect and navigation methods run, because initView never
 * sets it. Actions that need an account first check the stored login cookie and fall back to
 * onLogin.
 */
package com.calrevex.one.player.ui.game_detail.model

import android.app.Application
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
import com.calrevex.one.player.ui.game_detail.act.ActivityFragment
import com.calrevex.one.player.ui.game_detail.comment.CommentFragment
import com.calrevex.one.player.ui.game_detail.comment.SubmitCommentFragment
import com.calrevex.one.player.ui.game_detail.detail.GameDetailFragment
import com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeFragment
import com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeFragment307
import com.calrevex.one.player.ui.game_detail.game_zone.AllGameZoneFragment
import com.calrevex.one.player.ui.game_detail.recharge_rebate.RechargeRebateFragment
import com.calrevex.one.player.ui.game_detail.welfare.GameDetailCouponFragment
import com.calrevex.one.player.ui.game_detail.welfare.GameDetailGiftFragment
import com.player.gamestation.umeng.utils.UmengEventUtils
import org.greenrobot.eventbus.EventBus

/**
 * Relies on CommonViewModel for finish, toast, startFragment and startActivity, which the actions
 * below use for navigation and messages.
 */
class GameDetailModel(application: Application) : CommonViewModel(application) {


    /**
     * Outer cover container; visibleVideoOrImg sets it only to GONE (for a null cover), so
     * otherwise it stays at its initial VISIBLE.
     */
    var isGameVideoOrPicVisible = ObservableField(View.VISIBLE)

    /**
     * Paired with isGameDetailIndexImgVisible: for a non-null cover, visibleVideoOrImg makes
     * exactly one of the two VISIBLE, the image for coverType 1 and the video for any other type.
     */
    var isGameDetailIndexVideoVisible = ObservableField(View.VISIBLE)

    var isGameDetailIndexImgVisible = ObservableField(View.VISIBLE)


    /**
     * 是否开启截图展示
     */
    var isGameDetailScreenVisible = ObservableField(View.VISIBLE)

    /**
     * 是否开启视频展示
     */
    var isGameDetailVideoVisible = ObservableField(View.VISIBLE)


    /**
     * Set in initView to GONE when the bean's coverList is null or empty, VISIBLE otherwise.
     */
    val mVideoPicRvVisible = ObservableField(View.VISIBLE)

    /**
     * 游戏专区信息是否可见
     */
    val gameZoneInfoVisible = ObservableField(View.VISIBLE)

    var gameDetailIcon = ObservableField("")

    var gameDetailName = ObservableField("")

    /**
     * 游戏详情数据
     */
    var mGameDetailContent = ObservableField("")
    var gameSize = ObservableField("")

    /**
     * 游戏专区信息
     */
    val gameZoneInfo = ObservableField("")


    /**
     * The three URL fields are written by visibleVideoOrImg; only the set matching the cover type
     * is updated, so the other set keeps whatever it held before.
     */
    var gameDetailVideoUrl = ObservableField("")

    var gameDetailVideoPicUrl = ObservableField("")

    var gameDetailImgUrl = ObservableField("")

    /**
     * Placeholder and error drawables start as the same default resource.
     */
    var gamePlaceDrawable = ObservableField(R.drawable.drawable_default_game_detail_pic)

    var gameErrorDrawable = ObservableField(R.drawable.drawable_default_game_detail_pic)


    /**
     * Text from getGiftStr and getCouponStr; the click flags mGiftClickEnable and
     * mCouponClickEnable are decided by giftCount and couponCount, not by this text.
     */
    val giftNum = ObservableField("")

    val couponNum = ObservableField("")

    /**
     * 原折扣
     */
    val mOldDiscountMutableLiveData = MutableLiveData<String>()

    /**
     * 折扣
     */
    val mDiscount = ObservableField("0")

    /**
     * 续充折扣
     */
    val mContinueDiscount = ObservableField("0")

    /**
     * 限时活动剩余时间
     */
    val mLimitTime = ObservableField("")

    /**
     * 首充 or 首充/续充
     */
    val mDiscountFirstOrContinue = ObservableField("首充")

    /**
     * 折扣布局显示
     */
    val mDiscountLayoutVisible = ObservableField(View.GONE)

    /**
     * 折扣首充续充相同
     */
    val mDiscountFirstContinueSameLayoutVisible = ObservableField(View.GONE)

    /**
     * 折扣首充续充不相同
     */
    val mDiscountFirstContinueNotSameLayoutVisible = ObservableField(View.GONE)

    /**
     * 折扣限时活动
     */
    val mDiscountLimitActLayoutVisible = ObservableField(View.GONE)

    /**
     * 是否开启价格保护
     */
    val mPriceProtectedLayoutVisible = ObservableField(View.GONE)

    val mWelfareBtLayoutVisible = ObservableField(View.GONE)

    val mGameCoinChargeVisible = ObservableField(View.GONE)

    val mRechargeRebateVisible = ObservableField(View.GONE)


    /**
     * Starts as the recharge_rebate_ratio string formatted with 10% and is replaced by the bean's
     * rechargeRebateRatio in initView.
     */
    val mRechargeRebateRatio =
        ObservableField(String.format(StringUtils.getString(R.string.recharge_rebate_ratio), "10%"))


    /**
     * Kept in step with mIsCollectGame by updateCollectGameIcon: icon_collect when collected,
     * icon_collect_un otherwise.
     */
    var mCollectGameIcon = ObservableField(R.mipmap.icon_collect_un)

    var mCollectStr = ObservableField("收藏")


    var mGameDetailLiveData = MutableLiveData<GameDetailBean>()
    /**
     * Receives null when the bean yields no screenshot list, which also hides the screenshot
     * section.
     */
    var mGameDetailScreenUrlList = MutableLiveData<List<String>>()


    var mGameDetailVideoUrlList = MutableLiveData<List<ProductVideos>>()

    /**
     * 游戏评论列表
     */
    var mGameCommentListLiveData = MutableLiveData<List<GameCommentBean>>()


    /**
     * Backing list for mGameCommentListLiveData; this one instance is mutated in place and
     * re-emitted after each page load, like, unlike or count change, so observers always receive
     * the same reference.
     */
    var mGameCommentList = ArrayList<GameCommentBean>()

    /**
     * 收藏游戏Id
     */
    var mFavoriteId = 0


    /**
     * 游戏是否收藏
     */
    var mIsCollectGame = false


    /**
     * 产品Id
     */
    var mProductId = 0


    val mGiftClickEnable = ObservableField(true)

    val mCouponClickEnable = ObservableField(true)

    /**
     * 是否是最后一页
     */
    var mIsLastPage = false

    var mIsNoData = false

    /**
     * Replaced by initView; until then it is a default GameDetailBean, so game names sent by the
     * actions and tracking events come from the last bean passed to initView.
     */
    var mGameDetailBean = GameDetailBean()

    /**
     * Emits the list built by initGameActList, including the inserted past-header row.
     */
    val mGameActLiveData = MutableLiveData<List<GameActBean>>()

    /**
     * 返利
     */
    val mRebateLayoutIsVisible = ObservableField(View.GONE)

    val mRebateDesc = ObservableField("")

    /**
     * 福利的标题
     */
    val mWelfareTitle = ObservableField("")

    /**
     * 福利布局是否可见
     */
    val mWelfareLayoutVisible = ObservableField(View.VISIBLE)

    /**
     * 游戏人数
     */
    val mPlayerNum = ObservableField("")

    /**
     * 游戏详情更多文本是否可见
     */
    val mGameContentMoreLlVisible = ObservableField(View.GONE)

    /**
     * 福利更多文本是否可见
     */
    val mWelfareMoreLlVisible = ObservableField(View.GONE)

    val mWelfareDesc = ObservableField("")

    /**
     * Holds at most the first three comments, rebuilt by initPortionComment.
     */
    val mPortionCommentList: MutableList<GameCommentBean> = ArrayList()

    /**
     * 评论
     */
    val mPortionCommentListLiveData = MutableLiveData<List<GameCommentBean>>()

    /**
     * VISIBLE only when mPortionCommentList is empty, GONE when it holds comments.
     */
    val mPortionCommentHeaderIsVisible = ObservableField(View.GONE)


    /**
     * 评论数
     */
    var mCommentSum = 0

    val mCommentSumLiveData = MutableLiveData<Int>()


    /**
     * Tab titles in the same order as the fragments stored under keys 0, 1 and 2 by getFragments.
     */
    val mTitles = arrayOf("详情", "评论", "活动")

    fun onBack() {
        finish()
    }

    /**
     * Creates new fragment instances on every call; key i holds the fragment for tab mTitles[i],
     * and only the detail tab receives the bean.
     */
    fun getFragments(gameDetailBean: GameDetailBean): SparseArray<Fragment> {
        val fragments = arrayOf<CommonMVVMFragment<*, *>>(
            GameDetailFragment.newInstance(gameDetailBean),
            CommentFragment.newInstance(),
            ActivityFragment.newInstance()
        )
        val sparseArray = SparseArray<Fragment>()
        for (i in fragments.indices) {
            sparseArray.put(i, fragments[i])
        }
        return sparseArray
    }

    /**
     * Last successful activity list; kept on failure so initGameActList can rebuild from the
     * previous data.
     */
    val mGameActList: MutableList<GameActBean> = ArrayList()

    /**
     * Defaults to mProductId, so that field must already be set when called with no argument.
     */
    fun getGameActList(gameId: Int = mProductId) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGameActList(gameId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<List<GameActBean>>() {

                // A null result leaves both the list and mGameActLiveData unchanged; an empty
                // non-null list clears the list and emits an empty result.
                override fun onSucceed(gameActList: List<GameActBean>?) {
                    if (gameActList != null) {
                        mGameActList.clear()
                        mGameActList.addAll(gameActList)
                        initGameActList(mGameActList)
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Re-emits from the list kept from the last success, or an empty list if no
                    // request has succeeded.
                    initGameActList(mGameActList)
                }
            })
    }

    /**
     * Tags each activity with an item type, keeping the received order, and inserts one past
     * header before the first item whose status is 1. For statuses [0, 1, 1, 0] the output is NOW,
     * PAST_HEADER, PAST, PAST, NOW, since a status-0 item stays NOW even after the header. Any
     * status other than 0 and 1 becomes PAST, and if it comes before the first status-1 item it
     * has no header above it.
     */
    private fun initGameActList(gameActList: List<GameActBean>) {
        // Local to the call, so each call inserts at most one header.
        var isFirst = true
        val gameActBeans = ArrayList<GameActBean>()
        for (gameActBean in gameActList) {
            if (gameActBean.status == 0) {
                gameActBean.itemType = GameActBean.ITEM_TYPE_NOW
                gameActBeans.add(gameActBean)
            } else if (gameActBean.status == 1 && isFirst) {
                isFirst = false
                // title row placed before the first ended activity
                val pastHeader = GameActBean()
                pastHeader.itemType = GameActBean.ITEM_TYPE_PAST_HEADER
                gameActBeans.add(pastHeader)

                gameActBean.itemType = GameActBean.ITEM_TYPE_PAST
                gameActBeans.add(gameActBean)
            } else {
                gameActBean.itemType = GameActBean.ITEM_TYPE_PAST
                gameActBeans.add(gameActBean)
            }
        }
        // Emits a new list on each call, but its beans are the same objects as in mGameActList,
        // with itemType changed in place.
        mGameActLiveData.value = gameActBeans
    }


    /**
     * The login check comes first, so no event is logged and no request is sent while logged out.
     */
    fun onCollectGame() {
        // SPUtils.getString returns an empty string for a missing key, so a missing cookie and an
        // empty one both lead to onLogin.
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }

        // mIsCollectGame picks the direction; it changes only inside the success callbacks, so a
        // failed request leaves the flag and icon as they were.
        if (mIsCollectGame) {
            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Collect(
                Utils.getApp(),
                "游戏名称",
                "取消收藏游戏" + mGameDetailBean.gameName
            )
            unCollectGame()
        } else {
            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Collect(
                Utils.getApp(),
                "游戏名称",
                "收藏游戏" + mGameDetailBean.gameName
            )
            collectGame()
        }
    }


    /**
     * Sends mProductId as a string; the response is the favorite id that unCollectGame later
     * sends.
     */
    private fun collectGame() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .collectGame("" + mProductId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {

                override fun onSucceed(t: String?) {
                    toast("收藏成功")
                    mIsCollectGame = true
                    // The response text is parsed as an integer and kept, so the next
                    // unCollectGame removes this favorite.
                    mFavoriteId = t!!.toInt()
                    updateCollectGameIcon(true)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
    }


    /**
     * Sends mFavoriteId from initView or from the last collectGame success; on success only the
     * flag and icon are reset, and mFavoriteId keeps its old value until the next collect.
     */
    private fun unCollectGame() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .unCollectGame(mFavoriteId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String?) {
                    toast("已取消收藏")
                    mIsCollectGame = false
                    updateCollectGameIcon(false)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

            })
    }


    /**
     * Requires a login; the submit fragment receives mProductId and the current game name.
     */
    fun onComment() {
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }

        startFragment(SubmitCommentFragment.newInstance(mProductId, mGameDetailBean.gameName))


        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Comment(
            Utils.getApp(),
            "游戏名称",
            mGameDetailBean.gameName
        )
    }


    /**
     * Next page number for getComment; starts at 1 and advances only when a page with comments
     * arrives.
     */
    var mPageNum = 1


    /**
     * pageNum 1 rebuilds the three-comment preview and replaces the list; any other value appends
     * to it.
     */
    fun getComment(pageNum: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getComment(mProductId, pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<GameCommentBean>>>() {

                override fun onSucceed(pagEntity: PagEntity<List<GameCommentBean>>) {
                    // An empty first page still emits the list, so observers can leave their
                    // loading state. The list is cleared just before it is emitted.
                    if (pagEntity.list.isEmpty() && pageNum == 1) {
                        mGameCommentList.clear()
                        mGameCommentListLiveData.value = mGameCommentList
                    }

                    // The preview is built from the raw first page before merging, so it holds at
                    // most that page's first three comments.
                    if (pageNum == 1) {
                        initPortionComment(pagEntity.list)
                        // Clearing here, after the empty-page branch, makes a non-empty first page
                        // replace the previous list instead of appending to it.
                        mGameCommentList.clear()
                    }

                    // An empty later page marks the last page and emits the list unchanged.
                    if (!pagEntity.list.isEmpty()) {
                        // Only non-empty pages take mIsLastPage from the server; an empty first
                        // page leaves it as it was.
                        mIsLastPage = pagEntity.isIsLastPage


                        mGameCommentList.addAll(pagEntity.list)

                        mGameCommentListLiveData.value = mGameCommentList

                        // Uses the server's nextPage when non-zero, else pageNum + 1: loading page
                        // 1 with nextPage 0 sets mPageNum to 2, and with nextPage 5 sets it to 5.
                        mPageNum =
                            if (pagEntity.nextPage == 0) {
                                pageNum + 1
                            } else {
                                pagEntity.nextPage
                            }

                    } else if (pageNum != 1) {
                        // An empty page after the first marks the end without changing mPageNum.
                        mIsLastPage = true
                        mGameCommentListLiveData.value = mGameCommentList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Emits the unchanged list so observers get a result even when the request
                    // fails.
                    mGameCommentListLiveData.value = mGameCommentList

                }

            })
    }


    /**
     * Copies min(size, 3) comments from the start of the list: 5 comments give the first 3, 2 give
     * both, and none gives an empty preview with the header field VISIBLE.
     */
    private fun initPortionComment(commentList: List<GameCommentBean>) {
        mPortionCommentList.clear()
        val count =
            if (commentList.size > 3) {
                3
            } else {
                commentList.size
            }

        for (i in 0 until count) {
            mPortionCommentList.add(commentList[i])
        }
        mPortionCommentHeaderIsVisible.set(if (mPortionCommentList.isNotEmpty()) View.GONE else View.VISIBLE)
        mPortionCommentListLiveData.value = mPortionCommentList
    }


    /**
     * A non-zero commentLikeId marks a comment the user already liked, so the call toggles: unlike
     * by that id, or like by the comment's own id.
     */
    fun onLike(comment: GameCommentBean, position: Int) {
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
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
     * position indexes mGameCommentList directly, so it must be within its bounds; the whole list
     * is re-emitted afterwards.
     */
    fun updateLikeUI(position: Int, likeId: Int) {
        mGameCommentList.get(position).commentLikeId = likeId
        mGameCommentListLiveData.value = mGameCommentList
    }

    /**
     * Same indexing rule as updateLikeUI, applied to callNum.
     */
    fun updateCommentCallUI(position: Int, callNum: Int) {
        mGameCommentList.get(position).callNum = callNum
        mGameCommentListLiveData.value = mGameCommentList
    }


    private fun like(commentId: Int) {
        val likeBean = LikeBean(commentId, 1)
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .likeComment(likeBean)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Int>() {
                // The returned id becomes the comment's commentLikeId so a later onLike can remove
                // it; if the comment is no longer in the list, both lists stay unchanged.
                override fun onSucceed(id: Int) {
                    val bean = mGameCommentList.firstOrNull { it.id == commentId } ?: return
                    bean.commentLikeId = id
                    bean.likeNum = bean.likeNum + 1
                    mGameCommentListLiveData.value = mGameCommentList

                    // Rebuilding the preview from the full list keeps the like state of its first
                    // three comments in step with the main list.
                    initPortionComment(mGameCommentList)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
    }


    private fun unLike(likeId: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .unLikeComment(likeId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String?) {
                    // The comment is found by its like id, the only value unLike receives; its
                    // count drops by one and commentLikeId returns to 0, so the next tap likes
                    // again.
                    val bean = mGameCommentList.firstOrNull { it.commentLikeId == likeId } ?: return
                    bean.commentLikeId = 0
                    bean.likeNum = bean.likeNum - 1
                    mGameCommentListLiveData.value = mGameCommentList
                    initPortionComment(mGameCommentList)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
    }

    /**
     * Uses one-key login when the default SharedPreferences flag hasOneKeyLogin is true, posting a
     * OneKeyLoginEvent for an EventBus subscriber; otherwise opens LoginActivity.
     */
    fun onLogin() {
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }


    /**
     * Must run before the action methods that read mGameDetailBean; it does not set mProductId.
     */
    fun initView(gameDetailBean: GameDetailBean) {
        mGameDetailBean = gameDetailBean

        gameDetailIcon.set(gameDetailBean.iconUrl)

        gameDetailName.set(gameDetailBean.gameName)

        gameSize.set(gameDetailBean.gameSize)

        // gameCoinChargeIsVisible and rechargeRebateIsVisible return View visibility values, which
        // these fields hold directly.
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

        // Copied as a plain Int, so no observer is notified of it.
        mCommentSum = gameDetailBean.commentSum

        // bt decides only the BT welfare layout; the welfare layout keeps the value set from
        // isWelfareVisible above.
        if (gameDetailBean.bt) {
            mWelfareBtLayoutVisible.set(View.VISIBLE)
        } else {
            mWelfareBtLayoutVisible.set(View.GONE)
            mWelfareLayoutVisible
        }

        mPriceProtectedLayoutVisible.set(gameDetailBean.isPriceProtectedVisible)

        val discount = gameDetailBean.discount
        // Both 100 and 0 hide the discount layout; any other value shows it with discountF.
        if (discount == 100 || discount == 0) {
            mDiscountLayoutVisible.set(View.GONE)
        } else {
            // When the layout is hidden, mDiscount keeps its earlier text; initDiscountLayout
            // below may still overwrite it either way.
            mDiscountLayoutVisible.set(View.VISIBLE)
            mDiscount.set(gameDetailBean.discountF)
        }

        // When gameZone is null only the visibility changes, and gameZoneInfo keeps its previous
        // text.
        gameZoneInfoVisible.set(if (gameDetailBean.gameZone != null) View.VISIBLE else View.GONE)

        gameDetailBean.gameZone?.run {
            val content = StringUtils.getString(R.string.game_zone)
            // The opening time and zone name are joined by a space and formatted into the
            // game_zone string resource.
            val str = "${this.openServiceTimeF} ${this.zoneNameF}"
            val zoneInfo = String.format(content, str)
            gameZoneInfo.set(zoneInfo)
        }


        val gameDetailScreenList =
            gameDetailBean.getScreenPicUrlList(gameDetailBean.resourceUrl)

        // Only null hides the section; an empty list still leaves it VISIBLE.
        isGameDetailScreenVisible.set(if (gameDetailScreenList == null) View.GONE else View.VISIBLE)
        mGameDetailScreenUrlList.setValue(gameDetailScreenList)

        // Same null-only rule for the video list.
        isGameDetailVideoVisible.set(if (gameDetailBean.productVideos == null) View.GONE else View.VISIBLE)
        mGameDetailVideoUrlList.value = gameDetailBean.productVideos



        // getCover picks the cover from coverUrl; a null result hides the whole cover area.
        visibleVideoOrImg(gameDetailBean.getCover(gameDetailBean.coverUrl))

        giftNum.set(gameDetailBean.getGiftStr())

        couponNum.set(gameDetailBean.getCouponStr())

        mFavoriteId = gameDetailBean.favoriteId

        // A favoriteId of 0 counts as not collected; any other value is the id unCollectGame will
        // send.
        mIsCollectGame = mFavoriteId != 0

        updateCollectGameIcon(mIsCollectGame)


        if (gameDetailBean.coverList.isNullOrEmpty()) {
            mVideoPicRvVisible.set(View.GONE)
        } else {
            mVideoPicRvVisible.set(View.VISIBLE)
        }

        // The click flags follow the counts, not the giftNum or couponNum text.
        mGiftClickEnable.set(gameDetailBean.giftCount > 0)
        mCouponClickEnable.set(gameDetailBean.couponCount > 0)

        // Runs last, so its discount texts override the discountF value set above.
        initDiscountLayout(gameDetailBean)
    }

    /**
     * showDiscount picks which one of three discount sub-layouts is visible: 1 for same first and
     * continued recharge, 2 for different ones, 3 for a time-limited activity, and 0 hides all
     * three. Any other value leaves the three flags as they were.
     */
    private fun initDiscountLayout(gameDetailBean: GameDetailBean) {
        when (gameDetailBean.showDiscount) {
            //  首充续充相同
            1 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.VISIBLE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.GONE)

                // isOnlyFirstRecharge wins when both flags are true; if neither is true, the label
                // and mDiscount keep their earlier values.
                if (gameDetailBean.isOnlyFirstRecharge) {
                    mDiscountFirstOrContinue.set("首充")
                    mDiscount.set(gameDetailBean.firstDiscountF)
                } else if (gameDetailBean.isFirstRechargeContinueSame) {
                    mDiscountFirstOrContinue.set("首/续充")
                    mDiscount.set(gameDetailBean.discountF)
                }
            }

            //  首充续充
            2 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.VISIBLE)
                mDiscountLimitActLayoutVisible.set(View.GONE)

                mDiscount.set(gameDetailBean.firstDiscountF)
                mContinueDiscount.set(gameDetailBean.continueDiscountF)
            }

            //  限时活动
            3 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.VISIBLE)

                mDiscount.set(gameDetailBean.limitDiscountF)
                // The old discount goes out through LiveData, unlike the other discount texts,
                // which are ObservableFields.
                mOldDiscountMutableLiveData.value = gameDetailBean.oldDiscountF
                mLimitTime.set(gameDetailBean.residueTimeF)
            }

            0 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.GONE)
            }
        }
    }

    private fun updateCollectGameIcon(isCollect: Boolean) {
        val resId: Int
        if (isCollect) {
            resId = R.mipmap.icon_collect
        } else {
            resId = R.mipmap.icon_collect_un
        }

        mCollectGameIcon.set(resId)
    }


    /**
     * Hides only the outer container for a null cover and returns before touching the image or
     * video fields.
     */
    fun visibleVideoOrImg(cover: Cover?) {
        if (cover == null) {
            isGameVideoOrPicVisible.set(View.GONE)
            return
        }

        // coverType 1 selects the image; every other value, including 0, shows the video.
        when (cover.coverType == 1) {
            true -> {
                isGameDetailIndexImgVisible.set(View.VISIBLE)
                isGameDetailIndexVideoVisible.set(View.GONE)
                gameDetailImgUrl.set(cover.url)
            }
            false -> {
                isGameDetailIndexImgVisible.set(View.GONE)
                isGameDetailIndexVideoVisible.set(View.VISIBLE)
                gameDetailVideoUrl.set(cover.videoUrl)
                gameDetailVideoPicUrl.set(cover.pictureUrl)
            }
        }
    }


    /**
     * Copies gameDetailBean.id into both gameId and productId, together with the size, name, icon
     * and download fields.
     */
    fun createGameBean(gameDetailBean: GameDetailBean): GameBean {
        val gameBean = GameBean()
        gameBean.gameId = gameDetailBean.id
        gameBean.productId = gameDetailBean.id
        gameBean.gameSize = gameDetailBean.gameSize
        gameBean.gameName = gameDetailBean.gameName
        gameBean.iconUrl = gameDetailBean.iconUrl
        gameBean.downUrl = gameDetailBean.downUrl
        gameBean.packageName = gameDetailBean.packageName
        return gameBean

    }

    /**
     * No login check here, unlike onComment and onCollectGame; the fragment receives mProductId
     * and the game name.
     */
    fun onGotoGift() {
        startFragment(
            GameDetailGiftFragment.newInstance(
                mProductId,
                mGameDetailBean.gameName
            )
        )

        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Gift(
            Utils.getApp(),
            "游戏名称",
            mGameDetailBean.gameName
        )
    }

    fun onGotoCoupon() {
        startFragment(
            GameDetailCouponFragment.newInstance(
                mProductId,
                mGameDetailBean.gameName
            )
        )

        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Coupon(
            Utils.getApp(),
            "游戏名称",
            mGameDetailBean.gameName
        )
    }

    /**
     * Logged-in users are routed by the logic channel read through AppDeviceUtils: the five listed
     * channels log the balance-recharge label and open GameCoinRechargeFragment307, while any
     * other channel logs the game-coin label and opens GameCoinRechargeFragment.
     */
    fun onGotoRechargeGameCoin() {
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
        } else {
            val mChannelName = AppDeviceUtils.getLogicChannel(Utils.getApp(), "channel")
            if (mChannelName == Constant.CHANNEL_176 ||
                mChannelName == Constant.CHANNEL_307 ||
                mChannelName == Constant.CHANNEL_308 ||
                mChannelName == Constant.CHANNEL_307_TEST ||
                mChannelName == Constant.CHANNEL_308_TEST
            ) {

                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameCoin_Recharge(
                    Utils.getApp(),
                    "游戏余额充值",
                    mGameDetailBean.gameName
                )

                startFragment(
                    GameCoinRechargeFragment307.newInstance(
                        mGameDetailBean
                    )
                )
            } else {
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameCoin_Recharge(
                    Utils.getApp(),
                    "游戏币充值",
                    mGameDetailBean.gameName
                )
                startFragment(
                    GameCoinRechargeFragment.newInstance(
                        mGameDetailBean
                    )
                )
            }
        }
    }

    /**
     * Passes mProductId, so that field must already be set.
     */
    fun onGameZone() {
        startFragment(
            AllGameZoneFragment.newInstance(
                mProductId,
                mGameDetailBean.gameName
            )
        )
    }


    /**
     * Sends the bean's rebateManageId rather than mProductId, with no login check.
     */
    fun onGoRechargeRebate() {
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Apply_Rebate(
            Utils.getApp(),
            "游戏名称",
            mGameDetailBean.gameName
        )

        startFragment(
            RechargeRebateFragment.newInstance(
                mGameDetailBean.rebateManageId,
                mGameDetailBean.gameName
            )
        )
    }
}
