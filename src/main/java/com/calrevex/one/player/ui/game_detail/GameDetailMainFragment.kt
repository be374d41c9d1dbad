/*
 * Shows the detail screen for one game product from a serialized GameDetailBean. initData reads
 * the bean and flags that newInstance packs into the arguments, hands the bean to GameDetailModel,
 * and fills the header, tag rows, gift and coupon row, a tabbed ViewPager and an embedded download
 * holder. Bus events update the model's comment UI, switch the pager tab, start child fragments,
 * or arm a one-shot flag that opens the price-protection popup on the next onSupportVisible. The
 * visibility callbacks attach and detach the download holder as a DownloadManager observer and
 * pause or resume video. initData relies on the holder built in initView and on msgView1 and
 * msgView2, which initViewPager assigns before the counts are written.
 */
package com.calrevex.one.player.ui.game_detail

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyco.tablayout.widget.MsgView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.UIUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.holder.GameDetailDownloadHolder
import com.calrevex.one.player.databinding.FragmentGameDetailMainConBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.px2dp
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.entity.WelfareTag
import com.calrevex.one.player.event.GameDetailVpSelectedEvent
import com.calrevex.one.player.event.LoginToAddPushUserEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.event.UpdateCommentUIEvent
import com.calrevex.one.player.event.UpdateReplyCommentUIEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.game_detail.adapter.GameDetailViewPagerAdapter
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel
import com.calrevex.one.player.ui.popup.PopupGameDetailDownload
import com.calrevex.one.player.ui.popup.PopupPriceProtected
import com.calrevex.one.player.ui.popup.PopupShare
import com.calrevex.one.player.utils.DownloadUpdateUtils
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.setTextDrawable
import com.calrevex.one.player.view.CirProgressButton
import com.player.gamestation.umeng.Platform
import com.player.gamestation.umeng.UmengShare
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binds the layout through CommonMVVMSecondFragment and reaches its model as mModel and its views
 * as mBinding; most behaviour is delegated to GameDetailModel.
 */
class GameDetailMainFragment :
    CommonMVVMSecondFragment<FragmentGameDetailMainConBinding, GameDetailModel>() {

    /**
     * Assigned only in initData from the "game_product" argument; any read before that, such as a
     * tap on llMore, throws because the property is lateinit.
     */
    private lateinit var mGameDetailBean: GameDetailBean
    /**
     * Empty when the fragment was made with the newInstance overload that has no actionType, and
     * then initData opens no section.
     */
    private var mActionType: String = ""
    /**
     * Bundle.getInt yields 0 when "productId" is missing; the value is copied into the model and
     * passed to the price-protection popup.
     */
    private var mProductId = 0
    /**
     * Kept so that onBackPressedSupport can swallow back presses while this popup is showing.
     */
    private var mPopupPriceProtected: BasePopupView? = null
    /**
     * Badge on tab 1, showing the comment count; it is assigned in initViewPager and later updated
     * from mCommentSumLiveData.
     */
    private lateinit var msgView1: MsgView
    /**
     * Badge on tab 2, showing the activity notice count from the bean.
     */
    private lateinit var msgView2: MsgView
    /**
     * Logged in means a non-empty "login_cookie" in the "user_config_sp" preferences; the value is
     * read again on each price-protect click.
     */
    private var mIsLogin = false//是否登录
    /**
     * Set by LoginToAddPushUserEvent and cleared in onSupportVisible after it has opened the popup
     * once.
     */
    private var mIsShouldShowPriceProtectedPop = false // 满足登陆成功之后直接显示激活窗的业务

    private var mGameDetailDownloadHolder: GameDetailDownloadHolder? = null
    /**
     * The "from" argument, handed to the download holder and to the analytics calls.
     */
    private var mGameDetailSourceDownload = ""
    /**
     * Built by the model; the index of each fragment is its tab position in the pager.
     */
    private var mFragments: SparseArray<Fragment>? = null
    private var mVpAdapter: GameDetailViewPagerAdapter? = null
    private var isFragmentVisible = false
    /**
     * Toggled by the llMore click; it decides whether the next click collapses or expands the
     * text.
     */
    private var mWelfareDescIsExpand = false //是否展开福利描述
    private var mGameContentIsExpand = false //是否展开游戏简介
    // The binding of CommonMVVMFragment (mView), under the name this screen uses.
    private val mBinding get() = mView

    /**
     * Only events marked isSecondFragment are handled; all others are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(startFragment: StartFragmentEvent) {
        when {
            startFragment.isSecondFragment -> {
                startFragment(startFragment.fragment)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateCommentUI: UpdateCommentUIEvent) {
        // Forwards the like change to the model, which owns the comment list state.
        mModel.updateLikeUI(updateCommentUI.position, updateCommentUI.likeId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateReplyCommentUIEvent: UpdateReplyCommentUIEvent) {
        mModel.updateCommentCallUI(updateReplyCommentUIEvent.position,updateReplyCommentUIEvent.callNum)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(loginToAddPushUserEvent: LoginToAddPushUserEvent) {
        // Does not open the popup at once; it only arms the flag, and onSupportVisible opens it
        // when this screen is shown again.
        mIsShouldShowPriceProtectedPop = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(gameDetailVpSelectedEvent: GameDetailVpSelectedEvent) {
        // When the page actually changes, vpChangeListener then rescales the tab titles and sets
        // the comment button for the new page.
        mBinding.vpGameDetail.currentItem = gameDetailVpSelectedEvent.position
    }

    override fun initView(view: View) {
        super.initView(view)

        // This guard keeps a repeated initView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mIsLogin = SPUtils.getInstance("user_config_sp")
            .getString("login_cookie").isNotEmpty()
        // The root stays hidden until initData has filled it in and made it visible.
        mBinding.rootDetail.visibility = View.GONE

        // Inflated without a parent and then attached to flDownloadContainer; initData later gives
        // it the source and the game data.
        mGameDetailDownloadHolder =
            GameDetailDownloadHolder(mActivity, View.inflate(UIUtils.getContext(), R.layout.layout_detail_download, null))
        mBinding.flDownloadContainer.addView(mGameDetailDownloadHolder!!.itemView)

        mBinding.ivPriceProtect.setOnClickListener {
            // Read again at click time so that a login made after initView is taken into account.
            mIsLogin = SPUtils.getInstance("user_config_sp")
                .getString("login_cookie").isNotEmpty()

            showPriceProtectedPop(mIsLogin)
        }
        mBinding.tvGameZone.setOnClickListener {
            mModel.onGameZone()
        }
        mBinding.llMore.setOnClickListener {
            // Collapsing restores the three-line limit and the plain description text, while
            // expanding lifts the limit and appends a newline; the analytics event fires only on
            // the collapse branch.
            if (mWelfareDescIsExpand) {
                mBinding.expandableText.maxLines = 3
                mWelfareDescIsExpand = false
                mBinding.tvMore.text = "展开"
                mModel.mWelfareDesc.set(mGameDetailBean.productDesc)
                //友盟统计
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Welfare_Expand(
                    mActivity,
                    "游戏名称",
                    mGameDetailBean.gameName
                )
            } else {
                mBinding.expandableText.maxLines = Int.MAX_VALUE
                mWelfareDescIsExpand = true
                mBinding.tvMore.text = "收起"

                mModel.mWelfareDesc.set(mGameDetailBean.productDesc + "\n")
            }
        }

        // One-shot pre-draw check: once the text has been laid out, its line count shows whether
        // more than three lines exist, and only then is the "more" row shown.
        mBinding.expandableText.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mModel.mWelfareMoreLlVisible.set(if (mBinding.expandableText.lineCount > 3) View.VISIBLE else View.GONE)
                // Removing the listener makes the check run once; later changes to the text do not
                // re-evaluate it.
                mBinding.expandableText.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this draw pass, so the next frame is drawn with the
                // updated visibility of the "more" row.
                return false
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Precondition: the arguments must hold "game_product", or mGameDetailBean stays unset and
        // the apply block below throws.
        arguments?.let { bundle ->
            mGameDetailBean = bundle.getSerializable("game_product") as GameDetailBean
            mProductId = bundle.getInt("productId")
            mModel.mProductId = mProductId //重新赋值
            // getString with a default returns "" for a missing key, so both fields are never
            // null.
            mActionType = bundle.getString("actionType", "")
            mGameDetailSourceDownload = bundle.getString("from", "")
            mGameDetailDownloadHolder?.setGameDetailSourceDownload(mGameDetailSourceDownload)
        }

        // Inside apply, unqualified members such as welfareTagArray, commentSum and getTagArray()
        // are read from the bean.
        mGameDetailBean.apply {
            mModel.initView(this)
            initViewPager(this)
            mBinding.rootDetail.visibility = View.VISIBLE

            mBinding.tvGameName.isSelected = true
            mBinding.tvGameName.maxWidth = getGameNameMaxWidth()
            initLabel(getTagArray())

            initWelfareLabel(mBinding.llWelfareLabel, welfareTagArray)

            // The same converted bean feeds the download holder and supplies the game name for
            // analytics.
            val createGameBean = mModel.createGameBean(mGameDetailBean)

            mGameDetailDownloadHolder?.setData(createGameBean)

            initGiftCouponLayout(mGameDetailBean)

            // These are only the initial counts from the bean; the comment badge is refreshed
            // later by mCommentSumLiveData.
            msgView1.text = commentSum.toString()
            msgView2.text = activityNoticeSum.toString()

            initDownloadPop(mGameDetailBean)

            //友盟统计
            UmengEventUtils.GameDetailPageEvent.onGameDetailEvent(
                mActivity, "游戏详情-${createGameBean.gameName}"
            )
            //友盟统计 - 投放来源和相应的游戏名称
            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Source_Page(
                mActivity,
                mGameDetailSourceDownload,
                createGameBean.gameName
            )

            //直接点击游戏简介的 礼品卡 or 代金券 or 动态
            if (mActionType.isNotEmpty()) {
                // Jumps straight to a section for three known action types; any other non-empty
                // value does nothing.
                when (mActionType) {
                    "actionTogoGift" -> {
                        mModel.onGotoGift()
                    }
                    "actionTogoCoupon" -> {
                        mModel.onGotoCoupon()
                    }
                    "actionTogoGameZone" -> {
                        mModel.onGameZone()
                    }
                }
            }
        }
        // Each emitted old-discount string is rebuilt as struck-through text in tvOldDiscount.
        mModel.mOldDiscountMutableLiveData.observe(this, Observer {
            SpanUtils.with(mBinding.tvOldDiscount)
                .append(it)
                .setStrikethrough()
                .create()
        })

        // 监听评论数量的变化
        mModel.mCommentSumLiveData.observe(this, Observer {
            msgView1.text = it.toString()
        })
    }

    private fun initDownloadPop(gameDetailBean: GameDetailBean) {
        // The popup appears only when the game is not installed and the "is_from_product_id_file"
        // preference is true; showDownloadPop clears that flag, so it appears at most once per
        // setting.
        val hasInstalled = AppUtils.isAppInstalled(gameDetailBean.packageName)

        val isFromProductIdFile =
            SPUtils.getInstance().getBoolean("is_from_product_id_file", false)

        if (!hasInstalled && isFromProductIdFile) {
            //显示下载弹窗
            showDownloadPop(gameDetailBean)
        }
    }

    private fun initViewPager(gameDetailBean: GameDetailBean) {
        // The fragment list comes from the model, and the adapter uses childFragmentManager so the
        // pages are nested in this fragment.
        mFragments = mModel.getFragments(gameDetailBean)
        mVpAdapter = GameDetailViewPagerAdapter(childFragmentManager, mFragments!!)
        // A limit of 3 keeps up to three pages on each side alive, so switching tabs does not
        // rebuild them.
        mBinding.vpGameDetail.offscreenPageLimit = 3
        mBinding.vpGameDetail.adapter = mVpAdapter
        mBinding.slidingTab.setViewPager(mBinding.vpGameDetail, mModel.mTitles)
        // The page listener is not called for the first page, so tab 0 is scaled up by hand here.
        updateTabSelection(0)
        mBinding.vpGameDetail.addOnPageChangeListener(vpChangeListener)
        // Badges are taken for tab indices 1 and 2; the tab control must have at least three tabs.
        msgView1 = mBinding.slidingTab.getMsgView(1)
        msgView2 = mBinding.slidingTab.getMsgView(2)
        var textView1 = mBinding.slidingTab.getTitleView(0)
        val layoutParams1 = RelativeLayout.LayoutParams(wrap_content, wrap_content)
        layoutParams1.addRule(RelativeLayout.RIGHT_OF, textView1.id)
        // Posted so that it runs after layout, when the title width is known; before layout the
        // width would read 0.
        textView1.post {
            val width = px2dp(textView1.width)
            msgView1.layoutParams = layoutParams1
            (msgView1.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // The negative start margin pulls the badge back over the title by a fifth of its
                // width: a 64dp title gives 64 / 5 = 12 with integer division, so the margin is
                // dp(-12), and the top margin is 16dp.
                MarginLayoutParamsCompat.setMarginStart(it, dp(-(width / 5)))
            }
            (msgView1.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(16)
        }

        var textView2 = mBinding.slidingTab.getTitleView(1)
        val layoutParams2 = RelativeLayout.LayoutParams(wrap_content, wrap_content)
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, textView2.id)
        textView2.post {
            val width = px2dp(textView2.width)
            msgView2.layoutParams = layoutParams2
            (msgView2.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, dp(-(width / 5)))
            }
            (msgView2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(16)
        }

        // A transparent fill and stroke make the badge show as a plain grey 12sp number instead of
        // a bubble.
        msgView1.setBackgroundColor(ColorUtils.getColor(R.color.public_color_transparent))
        msgView1.setStrokeColor(ColorUtils.getColor(R.color.public_color_transparent))
        msgView1.setTextColor(ColorUtils.getColor(R.color.public_color_999999))
        msgView1.textSize = 12f
        msgView1.visibility = View.VISIBLE

        msgView2.setBackgroundColor(ColorUtils.getColor(R.color.public_color_transparent))
        msgView2.setStrokeColor(ColorUtils.getColor(R.color.public_color_transparent))
        msgView2.setTextColor(ColorUtils.getColor(R.color.public_color_999999))
        msgView2.textSize = 12f
        msgView2.visibility = View.VISIBLE
    }

    /**
     * Resets every title to scale 1.0 and then enlarges the selected one to 1.2; the loop bound is
     * the model's title count.
     */
    private fun updateTabSelection(position: Int) {
        val titleView = mBinding.slidingTab.getTitleView(position)
        for (i in 0 until mModel.mTitles.size) {
            val titleViewItem = mBinding.slidingTab.getTitleView(i)
            titleViewItem.scaleX = 1.0f
            titleViewItem.scaleY = 1.0f
        }
        titleView.scaleX = 1.2f
        titleView.scaleY = 1.2f
    }


    private fun initGiftCouponLayout(gameDetailBean: GameDetailBean) {
        val iconGift: Int
        // A count above 0 gives the "has" icon and black text, while 0 or less gives the "none"
        // icon and grey text; the coupon row below follows the same rule.
        if (gameDetailBean.giftCount > 0) {
            iconGift = R.mipmap.icon_gift_has
            mBinding.tvGift.setTextColor(Color.parseColor("#000000"))
        } else {
            iconGift = R.mipmap.icon_gift_none
            mBinding.tvGift.setTextColor(Color.parseColor("#666666"))
        }

        val iconCoupon: Int
        if (gameDetailBean.couponCount > 0) {
            iconCoupon = R.mipmap.icon_coupon_has
            mBinding.tvCoupon.setTextColor(Color.parseColor("#000000"))
        } else {
            iconCoupon = R.mipmap.icon_coupon_none
            mBinding.tvCoupon.setTextColor(Color.parseColor("#666666"))
        }

        mBinding.tvGift.setTextDrawable(iconGift, 10)

        mBinding.tvCoupon.setTextDrawable(iconCoupon, 10)
    }

    private fun initLabel(labelList: Array<String>?) {

        // A null array leaves the existing labels untouched, while an empty one clears the row.
        if (labelList == null) return

        mBinding.llLabel.removeAllViews()

        // At most two tags are shown; for example ["A", "B", "C"] gives "A" and " | B".
        val mSize =
            if (labelList.size > 2) {
                2
            } else {
                labelList.size
            }

        for (i in 0 until mSize) {
            val textView = TextView(mActivity)
            val tag: String = labelList[i]
            if (i == 0) { //第一个tag不需要带符号
                textView.text = tag
            } else {
                textView.text = " | $tag"
            }
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            textView.textSize = 11F
            textView.setTextColor(ColorUtils.getColor(R.color.public_A0A0A0))
            textView.layoutParams = layoutParams
            mBinding.llLabel.addView(textView)
        }
    }

    /**
     * 福利标签 背景透明,带固定颜色的描边,文字同颜色
     */
    private fun initWelfareLabel(llLabel: LinearLayout, tagArr: Array<WelfareTag>?) {
        // At most three welfare tags are shown, each with its own text and stroke color, and a
        // null array leaves the row untouched.
        if (tagArr == null) return
        llLabel.removeAllViews()
        val mSize = if (tagArr.size > 3) 3 else tagArr.size
        for (i in 0 until mSize) {
            val textView = TextView(mActivity)
            val welfareTag: WelfareTag = tagArr[i]
            textView.text = welfareTag.name
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            // The first tag has no start margin and the others have 3dp; each also has a 3dp end
            // margin, so neighbouring tags sit 6dp apart.
            layoutParams.setMargins(dp(if (i == 0) 0 else 3), 0, dp(3), 0)
            textView.textSize = 10F
            // Color.parseColor throws IllegalArgumentException for a malformed string, so every
            // tag color must be a parseable color.
            textView.setTextColor(Color.parseColor(welfareTag.color))
            textView.background = DrawableUtils.getStrokedDrawable(welfareTag.color)
            textView.setPadding(dp(4), SizeUtils.dp2px(1.5f), SizeUtils.dp2px(4f), SizeUtils.dp2px(1.5f))
            textView.layoutParams = layoutParams
            llLabel.addView(textView)
        }

    }

    /**
     * view pager 选择监听
     */
    private val vpChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Along with the tab scaling, the floating comment button is shown only on page 1 and
            // hidden on pages 0 and 2; view!! requires the fragment's view to still exist.
            override fun onPageSelected(pos: Int) {
                updateTabSelection(pos)
                KLog.e("onPageSelected $pos")
                when (pos) {
                    0 -> {
                        view!!.findViewById<FloatingActionButton>(R.id.float_button_comment).hide()
                        //埋点 --- 游戏详情_游戏简介_切换TAB次数
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Tab(
                            mActivity,
                            "游戏名称",
                            mModel.mGameDetailBean.gameName
                        )
                    }
                    1 -> {
                        view!!.findViewById<FloatingActionButton>(R.id.float_button_comment).show()
                        //埋点 --- 游戏详情_评论_切换TAB次数
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Comment_Tab(
                            mActivity,
                            "游戏名称",
                            mModel.mGameDetailBean.gameName
                        )
                    }
                    2 -> {
                        view!!.findViewById<FloatingActionButton>(R.id.float_button_comment).hide()

                        //埋点 --- 游戏详情_活动公告_切换TAB次数
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Act_Tab(
                            mActivity,
                            "游戏名称",
                            mModel.mGameDetailBean.gameName
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_game_detail_main_con
    }

    override fun setStatusBarColor(): Int {
        return R.color.public_white
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    /**
     * 显示福利激活弹窗
     */
    private fun showPriceProtectedPop(isLogin: Boolean) {
        // The popup cannot be closed by an outside touch or the back key, and onBackPressedSupport
        // also consumes back presses while it is showing.
        mPopupPriceProtected = XPopup.Builder(mActivity)
            .hasShadowBg(true)
            .isRequestFocus(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupPriceProtected(
                    mActivity as Activity,
                    mProductId,
                    mModel.mGameDetailBean.gameName,
                    isLogin
                )
            )
            .show()
    }

    private fun showDownloadPop(gameDetailBean: GameDetailBean) {
        // The flag is cleared before the early return below, so even a skipped popup counts as
        // used.
        SPUtils.getInstance().put("is_from_product_id_file", false)

        // Picks the first matching case: for example, with isNoDiscount false, isLimitDiscount
        // true and limitDiscount 80, the discount is 80; with isNoDiscount true it is 100.
        val discount = when {
            gameDetailBean.isNoDiscount -> 100
            gameDetailBean.isLimitDiscount -> gameDetailBean.limitDiscount
            gameDetailBean.isOnlyFirstRecharge -> gameDetailBean.firstRechargeDiscount
            gameDetailBean.isFirstRechargeContinueNotSame -> gameDetailBean.firstRechargeDiscount
            else -> gameDetailBean.discount
        }
        // For a product with no discount, the popup is shown only when priceStatus is 1.
        if (gameDetailBean.isNoDiscount && gameDetailBean.priceStatus != 1) return
        XPopup.Builder(mActivity)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupGameDetailDownload(
                    mActivity as Activity,
                    gameDetailBean.gameName,
                    discount,
                    gameDetailBean.priceStatus == 1
                ).setGameDownloadClickListener(object :
                    PopupGameDetailDownload.OnGameDownloadClickListener {
                    override fun onDownloadClick() {
                        toast("下载游戏")
                        // Clicking the holder's own download button sends the popup's download
                        // through the same path as a manual tap.
                        mGameDetailDownloadHolder!!.itemView.findViewById<CirProgressButton>(R.id.cir_progress_btn_download)
                            .performClick()

                        //友盟统计
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Pop_Download(
                            mActivity, gameDetailBean.gameName
                        )
                    }
                })
            )
            .show()
    }

    private fun showSharePop() {
        XPopup.Builder(mActivity)
            .asCustom(
                PopupShare(mActivity)
                    .setShareTitle("这是分享标题")
                    .setShareDesc("这是分享内容")
                    .setShareLogo(R.mipmap.ic_launcher)
                    .setShareUrl("http://www.baidu.com")
                    .setShareListener(object : UmengShare.OnShareListener {
                        override fun onSucceed(share_media: Platform) {
                            toast("分享成功")
                        }

                        override fun onError(share_media: Platform, t: Throwable?) {
                            KLog.e("====错误原因 --  ${t?.message} ===")
                            toast("${t?.message}")
                        }

                        override fun onCancel(share_media: Platform) {
                            toast("分享取消")
                        }
                    })
            )
            .show()
    }

    override fun onBackPressedSupport(): Boolean {
        // A back press is consumed while the price-protection popup shows; after that the video
        // player gets it, and only when neither handles it does the base class act.
        if (null != mPopupPriceProtected && mPopupPriceProtected!!.isShow) {
            return true
        }
        if (Jzvd.backPress()) {
            return true
        }

        return super.onBackPressedSupport()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isFragmentVisible = true
        // Opens the deferred popup as logged in and clears the "is_price_protected_to_login"
        // preference, so it is shown once per event.
        if (mIsShouldShowPriceProtectedPop) {
            showPriceProtectedPop(true)
            SPUtils.getInstance().put("is_price_protected_to_login", false)
            mIsShouldShowPriceProtectedPop = false
        }

        // The holder observes download progress only while visible; it is removed again in
        // onSupportInvisible, and the state refresh below brings it up to date after re-attaching.
        mGameDetailDownloadHolder?.let {
            DownloadManager.getInstance().addObserver(it)
        }
        DownloadUpdateUtils.updateDownloadState()
        // Resumes the video that onSupportInvisible paused.
        JzvdStd.goOnPlayOnResume()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isFragmentVisible = false

        mGameDetailDownloadHolder?.let {
            DownloadManager.getInstance().deleteObserver(it)
        }
        JzvdStd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in initView, so no events reach this fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    companion object {

        const val TYPE_GIFT = "toGoGift"
        const val TYPE_COUPON = "toGoCoupon"
        private val INTERPOLATOR = FastOutSlowInInterpolator()

        /**
         * 获取游戏详情Fragment实例
         */
        @JvmStatic
        fun newInstance(productId: Int, from: String, gameDetailBean: GameDetailBean): GameDetailMainFragment {
            val fragment =
                GameDetailMainFragment()
            // No "actionType" key is written, so initData reads "" and opens no section.
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putString("from", from)

            bundle.putSerializable("game_product", gameDetailBean)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 获取游戏详情Fragment实例(带actionType)
         */
        @JvmStatic
        fun newInstance(
            productId: Int,
            actionType: String,
            from: String,
            gameDetailBean: GameDetailBean
        ): GameDetailMainFragment {
            val fragment =
                GameDetailMainFragment()
            // initData handles the actionType values "actionTogoGift", "actionTogoCoupon" and
            // "actionTogoGameZone"; any other value only shows the screen.
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putString("actionType", actionType)
            bundle.putString("from", from)

            bundle.putSerializable("game_product", gameDetailBean)

            fragment.arguments = bundle
            return fragment
        }
    }
}
