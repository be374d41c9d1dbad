/*
 * Shows a game's detail page styled with colors taken from the GameDetailBean passed in the
 * arguments: a header with video or cover, tags, a welfare block, a tabbed ViewPager with count
 * badges on two tabs, and a download button. initView registers for EventBus and wires the
 * listeners: the app bar offset fades the title bar and pauses or resumes the video, and there are
 * click handlers for price protection and expanding the welfare text. initData reads the arguments
 * into mGameDetailBean and the model, then builds the pager, labels, colors, cover constraints and
 * model observers. Several listeners set up in initView read mGameDetailBean, which only initData
 * assigns. Visibility callbacks attach and detach the download holder from DownloadManager and
 * pause or resume the shared Jzvd player.
 */
package com.calrevex.one.player.ui.game_detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.Fragment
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
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.holder.GameDetailDownloadCustomHolder
import com.calrevex.one.player.databinding.FragmentGameDetailMainConCustomBinding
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
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel
import com.calrevex.one.player.ui.popup.PopupGameDetailDownload
import com.calrevex.one.player.ui.popup.PopupPriceProtected
import com.calrevex.one.player.utils.DownloadUpdateUtils
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.setTextDrawable
import com.calrevex.one.player.utils.setTextDrawableTint
import com.calrevex.one.player.view.CirProgressButton
import com.player.gamestation.umeng.utils.UmengEventUtils

import kotlinx.android.synthetic.main.fragment_game_detail_main_con_custom.*

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailMainCustomFragment : CommonMVVMSecondFragment<FragmentGameDetailMainConCustomBinding, GameDetailCustomModel>() {

    var isLoadingMore: Boolean = false
    /**
     * Read from the "productId" argument in initData, copied into the model and passed to the
     * price-protection popup.
     */
    private var mProductId = 0
    /**
     * Assigned only in initData from the "game_product" argument. The offset listener, the welfare
     * toggle and the tab analytics read it, so any of them running before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGameDetailBean: GameDetailBean
    /**
     * False means the welfare text is collapsed to 3 lines. Each tap on ll_more flips it.
     */
    private var mWelfareDescIsExpand: Boolean = false
    private var mGameContentIsExpand: Boolean = false
    /**
     * Empty unless the four-argument newInstance supplied "actionType". initData uses it once to
     * jump to a module.
     */
    private var mActionType = ""
    private var mIsLogin = false
    /**
     * Reference to the most recently shown price-protection popup. onBackPressedSupport uses it to
     * swallow back presses while that popup is showing.
     */
    private var mPopupPriceProtected: BasePopupView? = null
    private var mFragments: SparseArray<Fragment>? = null
    /**
     * Badges on tabs 1 and 2, assigned in initViewPager. initData and the comment-count observer
     * write their text afterwards.
     */
    private lateinit var msgView1: MsgView
    private lateinit var msgView2: MsgView
    private var mVpAdapter: GameDetailViewPagerAdapter? = null
    /**
     * The "from" argument, forwarded to the download holder and to the source-page analytics
     * event.
     */
    private var mGameDetailSourceDownload = ""
    /**
     * Set by LoginToAddPushUserEvent and consumed in onSupportVisible, so the popup waits until
     * this fragment is visible again.
     */
    private var mIsShouldShowPriceProtectedPop = false
    /**
     * Created in initView around an inflated layout_detail_download. initData configures it and
     * the visibility callbacks register it with DownloadManager.
     */
    private var mGameDetailDownloadHolder: GameDetailDownloadCustomHolder? = null

    companion object{

        const val TYPE_GIFT: String = "toGoGift"
        const val TYPE_COUPON: String = "toGoCoupon"

        /**
         * Leaves "actionType" out of the bundle, so initData reads its "" default and performs no
         * module jump.
         */
        @JvmStatic
        fun newInstance(productId: Int, from: String,
                        gameDetailBean: GameDetailBean): GameDetailMainCustomFragment {
            return GameDetailMainCustomFragment().apply {
                arguments = Bundle().apply {
                    putInt("productId", productId)
                    putString("from", from)
                    // Stored under "game_product", the same key initData uses to read the bean
                    // back with getSerializable.
                    putSerializable("game_product", gameDetailBean)
                }
            }
        }

        /**
         * Same as the other factory, but adds "actionType", which initData matches against
         * "actionTogoGift", "actionTogoCoupon" or "actionTogoGameZone".
         */
        @JvmStatic
        fun newInstance(productId: Int, actionType: String, from: String,
                        gameDetailBean: GameDetailBean): GameDetailMainCustomFragment {
            return GameDetailMainCustomFragment().apply {
                arguments = Bundle().apply {
                    putInt("productId", productId)
                    putString("actionType", actionType)
                    putString("from", from)
                    putSerializable("game_product", gameDetailBean)
                }
            }
        }
    }

    override fun setLayout() = R.layout.fragment_game_detail_main_con_custom

    override fun getModelFromXmlID(): Int = 1

    override fun setStatusBarView() = R.id.view_status_bar

    override fun isBarDarkFont() = false

    /**
     * True between onSupportVisible and onSupportInvisible.
     */
    private var isFragmentVisible = false

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?) {
        super.initView(view)
        // The guard keeps a repeated initView from registering twice, since EventBus throws when a
        // subscriber that is already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Login is inferred from a non-empty "login_cookie" in the "user_config_sp" preferences. A
        // missing key reads as the empty default and counts as logged out.
        val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        mIsLogin = loginCookie.isNotEmpty()

        //默认全透明,判断滚动距离再设置颜色
        root_detail.visibility = View.GONE

        // Inflated with no parent, so the view gets its layout params when it is added to
        // fl_download_container below.
        val detailDownload = View.inflate(mActivity, R.layout.layout_detail_download, null)
        mGameDetailDownloadHolder = GameDetailDownloadCustomHolder(mActivity as Activity, detailDownload)
        fl_download_container.addView(mGameDetailDownloadHolder!!.itemView)

        app_bar_layout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            // Records that this listener paused the video, so scrolling back only resumes a video
            // it paused itself, not one the user paused.
            var isPause = false

            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                //要让toolbar的alpha根据appbarlayout滑动距离改变就需要监听OffSetChanged抽屉的改变
                //alpha值的范围在0-1 ,当前值除以最大值就是最终的比率
                val color = Color.parseColor(mGameDetailBean.backgroundColor)
                // The fraction is |offset| / totalScrollRange. For example, offset -150 with range
                // 300 gives 0.5, so an opaque backgroundColor gets alpha 127. Color.parseColor
                // throws IllegalArgumentException if backgroundColor is not a parsable color
                // string.
                rl_title.setBackgroundColor(changeAlpha(color, abs(verticalOffset * 1.0f) / appBarLayout!!.totalScrollRange))
                tv_detail_title.setTextColor(changeAlpha(Color.parseColor("#FFFFFF"), abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange))

                // 视频播放窗口滚出视野不可见,立即暂停播放视频
                val ivGameIcon = iv_game_icon
                // The synthetic view lookup can give null once the view is gone. Returning here
                // stops before ll_video and the player are touched.
                if (null == ivGameIcon) {
                    return
                }

                // Integer division happens before doubling. A 301px video gives 301/3 = 100, then
                // 200, so the video pauses once more than 200px has scrolled away.
                val height: Int = ((ll_video.height / 3) * 2)
                if (Jzvd.CURRENT_JZVD != null) {
                    if (abs(verticalOffset) > height) {
                        // Fullscreen playback is left alone because scrolling the page does not
                        // hide it.
                        if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            if (JzvdStd.CURRENT_JZVD.state == Jzvd.STATE_PLAYING) {
                                JzvdStd.goOnPlayOnPause()
                                isPause = true
                            }
                        }
                    } else {
                        // Resumes only when the player is paused and isPause shows this listener
                        // caused the pause. The flag is then cleared so a later user pause is
                        // respected.
                        if (JzvdStd.CURRENT_JZVD.state == Jzvd.STATE_PAUSE && isPause) {
                            JzvdStd.goOnPlayOnResume()
                            isPause = false
                        }
                    }
                }
            }
        })

        iv_price_protect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //价格保护事件
                val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
                mIsLogin = loginCookie.isNotEmpty()
                showPriceProtectedPop(mIsLogin)
            }
        })

        tv_game_zone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mModel.onGameZone()
            }
        })

        ll_more.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //点击更多折叠
                if (mWelfareDescIsExpand) {
                    expandable_text.maxLines = 3
                    mWelfareDescIsExpand = false
                    tv_more.text = "展开"
                    mModel.mWelfareDesc.set(mGameDetailBean.productDesc)
                    UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Welfare_Expand(mActivity,"游戏名称",mGameDetailBean.gameName)
                } else {
                    expandable_text.maxLines = Integer.MAX_VALUE
                    mWelfareDescIsExpand = true
                    tv_more.text = "收起"
                    mModel.mWelfareDesc.set(mGameDetailBean.productDesc + "\n")
                }
            }
        })

        // A one-shot pre-draw hook: by then the text has been laid out, so lineCount is real. The
        // "more" row is shown only for more than 3 lines. The listener removes itself, and
        // returning false cancels this draw pass so the next frame uses the new visibility.
        expandable_text.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val lineCount = expandable_text.lineCount
                mModel.mWelfareMoreLlVisible.set(if (lineCount > 3) View.VISIBLE else View.GONE)
                expandable_text.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        //传进来gamebean,直接从model初始化页面
        arguments?.let {
            mGameDetailBean = it.getSerializable("game_product") as GameDetailBean
            mProductId = it.getInt("productId")
            mModel.mProductId = mProductId
            mActionType = it.getString("actionType", "")
            mGameDetailSourceDownload = it.getString("from", "")
            // The holder gets its source and colors here, before setData hands it the game data
            // further down.
            mGameDetailDownloadHolder?.setGameDetailSourceDownload(mGameDetailSourceDownload)
            mGameDetailDownloadHolder?.setEssentialColor(mGameDetailBean.essentialColor)
            mGameDetailDownloadHolder?.setDownloadColor(mGameDetailBean.downloadingButtonColor)
        }
        // The model receives the bean before any of the following steps query the model.
        mModel.initView(mGameDetailBean)

        //初始化 viewPage&tablayout
        initViewPager(mGameDetailBean)

        // Reveals the page that initView hid. It stays hidden until the bean-driven setup starts.
        root_detail.visibility = View.VISIBLE
        tv_game_name.isSelected = true
        tv_game_name.maxWidth = mGameDetailBean.getGameNameMaxWidth()

        //初始化 游戏标签
        initLabel(mGameDetailBean.tagArray)

        //初始化 优惠标签
        val welfareLayout = ll_welfare_label
        val welfareTagArray = mGameDetailBean.welfareTagArray
        initWelfareLabel(welfareLayout,welfareTagArray)

        val gameBean = mModel.createGameBean(mGameDetailBean)
        //设置下载按钮数据
        mGameDetailDownloadHolder?.setData(gameBean)

        //初始化 Custom样式
        initCustomBackground(mGameDetailBean)

        //初始化 福利专区动态颜色
        initGiftCouponLayout(mGameDetailBean)

        // These are the initial badge counts from the bean. The comment count is later replaced by
        // mCommentSumLiveData updates.
        msgView1.text = mGameDetailBean.commentSum.toString()
        msgView2.text = mGameDetailBean.activityNoticeSum.toString()

        //显示下载弹窗
        initDownloadPop(mGameDetailBean)

        UmengEventUtils.GameDetailPageEvent.onGameDetailEvent(mActivity, "游戏详情-${gameBean.gameName}")
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Source_Page(mActivity, mGameDetailSourceDownload, gameBean.gameName)

        //按入口动作跳转到对应模块
        if (mActionType.isNotEmpty()) {
            when (mActionType) {
                "actionTogoGift" -> mModel.onGotoGift()
                "actionTogoCoupon" -> mModel.onGotoCoupon()
                "actionTogoGameZone" -> mModel.onGameZone()
                else -> {
                }
            }
        }

        //没有封面时,调整游戏图标的约束
        val cover = mGameDetailBean.getCover(mGameDetailBean.customCoverUrl)
        // Without a cover, all four icon constraints are cleared and the icon is pinned 70dp below
        // the parent top and 15dp from its start.
        if (null == cover) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraint_layout)
            constraintSet.clear(iv_game_icon.id, ConstraintSet.START)
            constraintSet.clear(iv_game_icon.id, ConstraintSet.BOTTOM)
            constraintSet.clear(iv_game_icon.id, ConstraintSet.TOP)
            constraintSet.clear(iv_game_icon.id, ConstraintSet.END)
            constraintSet.connect(iv_game_icon.id, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP, dp(70))
            constraintSet.connect(iv_game_icon.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, dp(15))
            constraintSet.applyTo(constraint_layout)
        }

        //设置游戏视频
        cover?.let { theCover ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraint_layout)
            constraintSet.clear(iv_game_icon.id, ConstraintSet.START)
            constraintSet.clear(iv_game_icon.id, ConstraintSet.BOTTOM)
            constraintSet.clear(iv_game_icon.id, ConstraintSet.TOP)
            // Any coverType other than 1 places the icon 23dp below ll_video. Type 1 aligns the
            // icon's bottom with img_game_detail's bottom, 15dp up. Unlike the no-cover branch,
            // the END constraint is kept here.
            if (1 != theCover.coverType) {
                constraintSet.connect(iv_game_icon.id, ConstraintSet.TOP,
                        ll_video.id, ConstraintSet.BOTTOM, dp(23))
                constraintSet.connect(iv_game_icon.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START, dp(15))
            } else {
                constraintSet.connect(iv_game_icon.id, ConstraintSet.BOTTOM,
                        img_game_detail.id, ConstraintSet.BOTTOM, dp(15))
                constraintSet.connect(iv_game_icon.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START, dp(15))
            }

            constraintSet.applyTo(constraint_layout)

            //设置视频封面
            GlideUtils.load(theCover.pictureUrl,jz_video.posterImageView,
                R.drawable.drawable_default_video_black,R.drawable.drawable_default_video_black)
            //设置视频链接
            jz_video.setFrom("详情页")
            jz_video.setGameName(mGameDetailBean.gameName)
            jz_video.setUp(theCover.videoUrl,"")
            //记录播放进度
            Jzvd.SAVE_PROGRESS = true
            //延迟执行
            val handler = Handler(Looper.getMainLooper())

            // Runs GameDetailMainCustomFragmentInitDataInlinedRunLambda1 on the main thread 500 ms
            // later, holding the bean and this fragment until it runs.
            handler.postDelayed(GameDetailMainCustomFragmentInitDataInlinedRunLambda1(mGameDetailBean, this), 500);
        }

        //模型监听
        mModel.apply {
            // Bound to this fragment's lifecycle, so updates stop once it is destroyed. A null
            // string posted here fails at the !! below.
            mOldDiscountMutableLiveData.observe(this@GameDetailMainCustomFragment,object : Observer<String>{
                override fun onChanged(s: String?) {
                    SpanUtils.with(tv_old_discount)
                        .append(s!!)
                        .setStrikethrough() //删除线
                        .create()
                }
            })
            mCommentSumLiveData.observe(this@GameDetailMainCustomFragment,object : Observer<Int>{
                override fun onChanged(count: Int?) {
                    // An Int? that arrives as null is shown as the text "null" because of Kotlin's
                    // toString on nullable values.
                    msgView1.text = count.toString()
                }
            })
        }
    }

    private fun initDownloadPop(gameDetailBean: GameDetailBean) {
        // The download popup appears only when the game's package is not installed and the
        // "is_from_product_id_file" flag is set. showDownloadPop clears the flag, so it fires once
        // per flag set.
        val isFromProductIdFile = SPUtils.getInstance().getBoolean("is_from_product_id_file", false)
        val isAppInstalled = AppUtils.isAppInstalled(gameDetailBean.packageName)
        if (!isAppInstalled && isFromProductIdFile) {
            //游戏未安装且标记为从ProductIdFile进入时,显示下载弹窗
            showDownloadPop(gameDetailBean)
        }
    }

    private fun initViewPager(gameDetailBean: GameDetailBean) {
        mFragments = mModel.getFragments(
            gameDetailBean, gameDetailBean.essentialColor,
            gameDetailBean.backgroundColor, gameDetailBean.activityModuleColor
        )

        mVpAdapter = GameDetailViewPagerAdapter(childFragmentManager, mFragments!!)

        vp_game_detail.apply {
            // Keeps up to 3 pages on each side of the current one alive, so switching tabs does
            // not recreate their fragments.
            offscreenPageLimit = 3
            adapter = mVpAdapter
        }
        slidingTab.setViewPager(vp_game_detail, mModel.mTitles)

        // Page-change callbacks only fire on later changes, so tab 0 gets its enlarged title here.
        updateTabSelection(0)
        vp_game_detail.addOnPageChangeListener(vpChangeListener)

        // Badge indexes 1 and 2 require the model to supply at least three titles.
        msgView1 = slidingTab.getMsgView(1)
        msgView2 = slidingTab.getMsgView(2)

        var textLayoutParams: RelativeLayout.LayoutParams
        var offWidth = 0
        val title = slidingTab.getTitleView(1)

        textLayoutParams =
            RelativeLayout.LayoutParams(wrap_content, wrap_content)
        textLayoutParams.addRule(RelativeLayout.RIGHT_OF, title.id) //消息数字放在标题右侧
        // Posted so the title has been measured and title.width is non-zero. The badge sits to the
        // right of the title, and its start margin is pulled back by one fifth of the title width
        // as converted through px2dp and dp, so it overlaps the title's end.
        title.post {
            //获取标题的宽度
            offWidth = title.width
            msgView1.layoutParams = textLayoutParams
            (msgView1.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, dp(-px2dp(offWidth) / 5))
            }
            (msgView1.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(16)
        }

        val title2 = slidingTab.getTitleView(2)
        var textLayoutParams2 =
            RelativeLayout.LayoutParams(wrap_content, wrap_content)
        textLayoutParams2.addRule(RelativeLayout.RIGHT_OF, title2.id) //消息数字放在标题右侧
        title2.post {
            offWidth = title2.width
            msgView2.layoutParams = textLayoutParams2
            (msgView2.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, dp(-px2dp(offWidth) / 5))
            }
            (msgView2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(16)
        }


        //设置消息数字的样式
        msgView1.apply {
            // Transparent background and stroke leave only the 12sp number visible, in 30%-alpha
            // white.
            setBackgroundColor(ColorUtils.getColor(R.color.public_color_transparent))
            setStrokeColor(ColorUtils.getColor(R.color.public_color_transparent)) //不设置描边
            setTextColor(ColorUtils.getColor(R.color.public_white_alpha_30))
            setTextSize(12f)
            visibility = View.VISIBLE
        }

        msgView2.apply {
            setBackgroundColor(ColorUtils.getColor(R.color.public_color_transparent))
            setStrokeColor(ColorUtils.getColor(R.color.public_color_transparent)) //不设置描边
            setTextColor(ColorUtils.getColor(R.color.public_white_alpha_30))
            setTextSize(12f)
            visibility = View.VISIBLE
        }

    }

    /**
     * Every title is reset to scale 1.0, then the selected one is set to 1.2. With three tabs and
     * position 1, tabs 0 and 2 end at 1.0 and tab 1 at 1.2.
     */
    private fun updateTabSelection(position: Int) {
        val currentTitleView: TextView = slidingTab.getTitleView(position)
        val total = mModel.mTitles.size
        for (i in 0 until total) {
            val v: View = slidingTab.getTitleView(i)
            v.scaleX = 1.0f
            v.scaleY = 1.0f
        }
        currentTitleView.scaleX = 1.2f
        currentTitleView.scaleY = 1.2f
    }

    @SuppressLint("SetTextI18n")
    private fun initGiftCouponLayout(gameDetailBean: GameDetailBean) {
        val greyColor = ColorUtils.getColor(R.color.public_white_alpha_60)
        //ll_gift背景颜色
        ll_gift.background = gameDetailBean.getCustomModuleColorDrawable()
        //ll_coupon背景颜色
        ll_coupon.background = gameDetailBean.getCustomModuleColorDrawable()

        // A positive count shows white text with the "has" icon. Zero or below shows 60%-alpha
        // white with the "none" icon tinted the same grey.
        if (gameDetailBean.giftCount > 0) {
            tv_gift.setTextColor(ColorUtils.getColor(R.color.public_white))
            setTextDrawable(tv_gift, R.mipmap.icon_gift_has, 10)
        } else {
            tv_gift.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_60))
            setTextDrawableTint(tv_gift, R.mipmap.icon_gift_none, 10, greyColor)
        }

        if (gameDetailBean.couponCount > 0) {
            tv_coupon.setTextColor(ColorUtils.getColor(R.color.public_white))
            setTextDrawable(tv_coupon, R.mipmap.icon_coupon_has, 10)
        } else {
            tv_coupon.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_60))
            setTextDrawableTint(tv_coupon, R.mipmap.icon_coupon_none, 10, greyColor)
        }
    }

    /**
     * 设置游戏标签
     */
    private fun initLabel(labelList: Array<String>?) {
        // A null list leaves existing labels untouched. Otherwise at most the first two are shown,
        // the second prefixed with " | ": ["RPG", "Card", "Idle"] shows "RPG" then " | Card".
        labelList?.let { labels ->
            ll_label.removeAllViews()
            for (i in 0 until if (labels.size > 2) 2 else labels.size) {
                val textView = TextView(mActivity)
                val text = labels[i]
                if (i == 0) {
                    textView.text = text
                } else {
                    textView.text = " | $text"
                }
                val params = LinearLayout.LayoutParams(wrap_content, wrap_content)
                textView.setTextSize(11f)
                textView.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_60))
                textView.layoutParams = params
                ll_label.addView(textView)
            }
        }
    }

    /**
     * 设置游戏优惠标签
     */
    private fun initWelfareLabel(llLabel: LinearLayout, tagArr: Array<WelfareTag>?) {
        // A null array leaves the layout as it was. Otherwise up to three tags are added, the
        // first with no start margin and the rest with dp(3), each with dp(3) at the end.
        tagArr?.let { tagsArr ->
            llLabel.removeAllViews()
            for (i in 0 until if (tagsArr.size > 3) 3 else tagsArr.size) {
                val textView = TextView(mActivity)
                val label = tagsArr[i]
                textView.text = label.name
                val params = LinearLayout.LayoutParams(wrap_content, wrap_content)
                params.setMargins(if (i == 0) dp(0) else dp(3), 0, dp(3), 0)
                textView.setTextSize(10f)
                textView.setTextColor(ColorUtils.getColor(R.color.public_1E1E1E))
                textView.setBackgroundResource(R.drawable.shape_detail_custom_label_bg)
                textView.setPadding(dp(4), SizeUtils.dp2px(1.5f), SizeUtils.dp2px(4f), SizeUtils.dp2px(1.5f))
                textView.layoutParams = params
                llLabel.addView(textView)
            }
        }
    }

    /**
     * 游戏详情自定义界面-页面背景颜色
     */
    private fun initCustomBackground(gameDetailBean: GameDetailBean) {
        root_detail.background = gameDetailBean.customBackgroundDrawable

        rl_detail_bottom.background = gameDetailBean.customBackgroundDrawable

        //福利专区-其他背景颜色
        ll_welfare.background = gameDetailBean.getCustomModuleColorDrawable()

        //全部福利-按钮颜色
        tv_more.background = DrawableUtils.getCustomColorDrawable(gameDetailBean.activityModuleColor)

        //全部福利按钮--字体颜色
        tv_more.setTextColor(Color.parseColor(gameDetailBean.essentialColor.trim()))

        //全部福利 -- 渐变按钮
        view_gradient_more_welfare.background = DrawableUtils.getGradientColorDrawable("#00000000",gameDetailBean.activityModuleColor)

        //游币充值--渐变框框
        tv_recharge_game_coin.background = gameDetailBean.getCustomEssentialAlphaDrawable(22,30)

        //游币充值--颜色
        tv_recharge_game_coin.setTextColor(Color.parseColor(gameDetailBean.essentialColor.trim()))

        slidingTab.apply {
            background = gameDetailBean.customBackgroundDrawable
            setTextSelectColor(Color.parseColor(gameDetailBean.essentialColor.trim())) //设置选中文字颜色
            setTextUnselectColor(ColorUtils.getColor(R.color.public_white)) //设置不选中文字颜色
            setIndicatorColor(Color.parseColor(gameDetailBean.essentialColor.trim())) //设置指示器的颜色
        }

        float_button_comment.apply {
            // Tints the comment button with the same essential color as the selected tab text and
            // indicator.
            supportImageTintList = ColorStateList.valueOf(Color.parseColor(gameDetailBean.essentialColor.trim()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber that initView registered. Without this, EventBus would keep
        // the fragment referenced.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Order matters: an open price popup swallows back, and since that popup ignores back
        // itself, nothing happens. Otherwise Jzvd.backPress gets a chance, for example to leave
        // fullscreen, before default handling.
        if (null!=mPopupPriceProtected && mPopupPriceProtected!!.isShow) return true
        if (Jzvd.backPress()) {
            return true
        }
        return super.onBackPressedSupport()
    }

    private fun showPriceProtectedPop(isLogin: Boolean) {
        // Each call builds a new popup and overwrites the reference. It ignores outside touches
        // and back, so only its own controls close it.
        mPopupPriceProtected = XPopup.Builder(mActivity).hasShadowBg(true)
            .isRequestFocus(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopupPriceProtected(mActivity,mProductId,
                mModel.mGameDetailBean.gameName,isLogin))
            .show()
    }

    private fun showDownloadPop(gameDetailBean: GameDetailBean) {

        // The flag is cleared before the early return below, so even a skipped popup will not be
        // attempted again on the next visit.
        SPUtils.getInstance().put("is_from_product_id_file", false)

        // The first matching case wins: no discount gives 100, then limited-time, first-recharge,
        // continued first-recharge, and finally the general discount. With isNoDiscount false,
        // isLimitDiscount true and limitDiscount 50, the popup gets 50 whatever the other flags
        // are.
        var myDiscount = if (gameDetailBean.isNoDiscount) {
            100
        } else if (gameDetailBean.isLimitDiscount) { //是限时折扣
            gameDetailBean.limitDiscount
        } else if (gameDetailBean.isOnlyFirstRecharge) { //是首充折扣
            gameDetailBean.firstRechargeDiscount
        } else if (gameDetailBean.isFirstRechargeContinueNotSame) { //是已充首充折扣
            gameDetailBean.firstRechargeDiscount
        } else {
            gameDetailBean.discount
        }

        // No popup appears when there is no discount and priceStatus is not 1. When it does
        // appear, priceStatus == 1 is passed as a boolean.
        if (gameDetailBean.isNoDiscount&&gameDetailBean.priceStatus!=1){
            return
        }

        XPopup.Builder(mActivity).hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PopupGameDetailDownload(mActivity,gameDetailBean.gameName,
                        myDiscount,gameDetailBean.priceStatus == 1).setGameDownloadClickListener(object :PopupGameDetailDownload.OnGameDownloadClickListener{
                    override fun onDownloadClick() {
                        toast("下载游戏")
                        // Simulates a tap on the holder's download button, so the popup reuses
                        // that button's existing download handling.
                        mGameDetailDownloadHolder!!.itemView.findViewById<CirProgressButton>(R.id.cir_progress_btn_download).performClick()
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Pop_Download(mActivity,gameDetailBean.gameName)

                    }

                }))
                .show()

    }

    /**
     * Registered in initViewPager. Each selection rescales the tab titles, then sets the comment
     * button and analytics for the page.
     */
    private val vpChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)

                KLog.e("onPageSelected $position")

                // The comment button is shown only on page 1. Page 0 and any page from 2 upward
                // hide it and send different analytics events.
                when (position) {
                    0 -> {
                        float_button_comment.hide()
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Tab(mActivity,"游戏名称",mGameDetailBean.gameName)
                    }
                    1 -> {
                        float_button_comment.show()
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Comment_Tab(mActivity,"游戏名称",mGameDetailBean.gameName)
                    }
                    else -> {
                        float_button_comment.hide()
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Act_Tab(mActivity,"游戏名称",mGameDetailBean.gameName)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(startFragment: StartFragmentEvent) {
        // Only events flagged as second-fragment navigation are handled here. Others are ignored
        // by this subscriber.
        if (startFragment.isSecondFragment) {
            startFragment(startFragment.fragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateCommentUI: UpdateCommentUIEvent) {
        mModel.updateLikeUI(updateCommentUI.position, updateCommentUI.likeId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateReplyCommentUIEvent: UpdateReplyCommentUIEvent) {
        mModel.updateCommentCallUI(updateReplyCommentUIEvent.position, updateReplyCommentUIEvent.callNum)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(gameDetailVpSelectedEvent: GameDetailVpSelectedEvent) {
        // Setting currentItem to a different page triggers onPageSelected, so the tab scaling and
        // comment button update too.
        vp_game_detail.currentItem = gameDetailVpSelectedEvent.position
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isFragmentVisible = true
        // The popup deferred by LoginToAddPushUserEvent is shown here with login set to true. Both
        // the flag and the "is_price_protected_to_login" preference are cleared so it appears only
        // once.
        if (mIsShouldShowPriceProtectedPop) {
            showPriceProtectedPop(true)
            SPUtils.getInstance().put("is_price_protected_to_login", false)
            mIsShouldShowPriceProtectedPop = false
        }
        // The holder observes DownloadManager only while visible, and onSupportInvisible removes
        // it. The download state is then refreshed so the button catches up on changes missed
        // while hidden.
        mGameDetailDownloadHolder?.let {
            DownloadManager.instance.addObserver(it)
        }
        DownloadUpdateUtils.updateDownloadState()
        JzvdStd.goOnPlayOnResume()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isFragmentVisible = false
        mGameDetailDownloadHolder?.let {
            DownloadManager.instance.deleteObserver(it)
        }
        // Pauses whatever player Jzvd currently tracks. onSupportVisible resumes it.
        JzvdStd.goOnPlayOnPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(loginToAddPushUserEvent: LoginToAddPushUserEvent) {
        // Only records the request. onSupportVisible shows the popup when this fragment is next
        // visible.
        mIsShouldShowPriceProtectedPop = true
    }

    /**
     * Keeps the RGB channels and scales the existing alpha by the fraction. For #80FF0000 (alpha
     * 128) and fraction 0.25, the result is alpha 32 with the same red. Truncation toward zero
     * drops fractional alpha.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }



}
