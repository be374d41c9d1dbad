/*
 * Runs the home index screen: a vertical list of game modules bound to mModel, plus header views
 * (banner carousel, king-kong icon grid, new-user coupon block, footer and empty view) inflated in
 * onLazyInitView from lists the model already holds. Pull-to-refresh, the login event and the
 * coupon LiveData all reset state and call getIndexModule(true) to reload. Scrolling the list
 * pauses the banner, posts float-view hide/show events and picks a video item to autoplay through
 * AutoPlayUtils and Jzvd. Banner, king-kong and "more" clicks navigate by starting activities or
 * by posting StartFragmentEvent and HomeTabSelectedEvent on EventBus. The fragment registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.calrevex.one.player.ui.home.home_index

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.base.BaseDownloadFragment
import com.calrevex.one.player.databinding.FragmentHomeIndexBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.BannerBean
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.FloatViewAnimationEvent
import com.calrevex.one.player.event.HomeTabSelectedEvent
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.NewUserCouponIconShowEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.home.HomeTabModel
import com.calrevex.one.player.ui.home.home_index.adapter.GameListMultiAdapter
import com.calrevex.one.player.ui.home.home_index.adapter.HomeBannerAdapter
import com.calrevex.one.player.ui.home.home_index.adapter.NewUserCouponAdapter
import com.calrevex.one.player.ui.popup.PopupNewUserCouponGetSuc
import com.calrevex.one.player.ui.theme.ThemeActFragment
import com.calrevex.one.player.ui.theme.ThemeFragment
import com.calrevex.one.player.utils.AutoPlayUtils
import com.calrevex.one.player.view.BgIndicator
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.zaaach.transformerslayout.TransformersLayout
import com.zaaach.transformerslayout.TransformersOptions
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能:首页首页
 */
class HomeIndexFragment : BaseDownloadFragment<FragmentHomeIndexBinding, HomeTabModel>() {

    /**
     * Paged grid of BannerBean items, built in initKingKongLayout; as a lateinit it must not be
     * read before onLazyInitView has run.
     */
    internal lateinit var kingKongLayout: TransformersLayout<BannerBean>
    /**
     * Lazy, so the adapter is created on first access, when mActivity is already set.
     */
    val mAdapter: GameListMultiAdapter by lazy { GameListMultiAdapter(mActivity) }
    internal lateinit var mFooterLayout: LinearLayout
    internal lateinit var bannerLayout: LinearLayout
    internal lateinit var mNewUserCouponLayout: LinearLayout
    /**
     * Cleared by the refresh listener together with setting isRefreshing.
     */
    var isLoadingMore: Boolean = false
    /**
     * Set to true by pull-to-refresh, by the login event and by the coupon LiveData, each right
     * before a full reload.
     */
    var isRefreshing: Boolean = false
    /**
     * Null until initBannerLayout runs, so every use goes through a safe call.
     */
    internal var mBanner: Banner<*, *>? = null
    /**
     * Stays true until the banner is first detached; from then on each re-attach restores the
     * carousel position.
     */
    var isBannerFirstAttached: Boolean = true
    /**
     * Last page index reported by onPageSelected; initBannerLayout seeds it with bannerList.size -
     * 1 (-1 for an empty list).
     */
    private var mBannerSelectedPosition: Int = 0
    /**
     * Cleared in onLazyInitView, so onSupportVisible shows the coupon icon only after the first
     * lazy init has happened.
     */
    private var mIsFragmentFirstLoad: Boolean = true//fragment第一次加载
    private lateinit var mEmptyLayout: View
    /**
     * Reacts only to R.id.iv_more, which onLazyInitView registers with addChildClickViewIds;
     * limited-time modules open LimitTimeDiscountFragment, every other module switches the home
     * tab to the one matching its jumpId.
     */
    val itemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        //查看全部跳转到对应的模块
        if (view.id == R.id.iv_more) {
            // The cast is nullable, so a null item skips the whole block through let.
            val gameBean = mAdapter.data[position] as GameBean?
            gameBean?.let {
                //限时特惠
                if (gameBean.itemType == GameBean.GAME_TYPE_LIMIT_TIME_ACT) {
                    EventBus.getDefault().post(StartFragmentEvent(LimitTimeDiscountFragment.newInstance(), false))
                } else {
                    // Maps the module's jumpId to a tab index, which HomeTabSelectedEvent carries
                    // to the tab host.
                    val positionWithTag = mModel.getPositionById(gameBean.jumpId)
                    EventBus.getDefault().post(HomeTabSelectedEvent(positionWithTag))
                    //友盟查看全部
                    UmengEventUtils.HomeOnClickEvent.um_OnClick_All_Enter(mActivity, mModel.getCategoryNameById(gameBean.jumpId))
                }
            }

        }
    }

    /**
     * Only onPageSelected does work; it records the page so a later re-attach can return to it.
     */
    private val bannerPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            mBannerSelectedPosition = position
        }

    }

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads no arguments.
         */
        fun newInstance(): HomeIndexFragment {
            val args = Bundle()
            val fragment = HomeIndexFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_home_index
    }

    override fun getModelFromXmlID(): Int = 1


    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Restores the banner position after the view comes back to the window, e.g. when the list
     * recycles the header out and in again.
     */
    private val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            isBannerFirstAttached = false
        }

        override fun onViewAttachedToWindow(v: View?) {
            if (!isBannerFirstAttached) {
                // Example: with 5 banners and selected page 2 the call is setCurrentItem(4); with
                // selected page 4 (the last) it is setCurrentItem(1).
                val count = mModel.bannerList.size  //获取总数量
                mBanner?.setCurrentItem(if (mBannerSelectedPosition != count - 1) mBannerSelectedPosition + 2 else 1)
            }
        }

    }

    /**
     * Subscribes to EventBus here; the refresh listener re-enables load-more, resets both flags
     * and restarts paging at page 1 before reloading.
     */
    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener { _ ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                this@HomeIndexFragment.isRefreshing = true
                this@HomeIndexFragment.isLoadingMore = false
                mModel.mPageNum = 1
                mModel.getIndexModule(true)
            }
        }
    }

    /**
     * Delivered on the main thread. Reloads the index on every login change, and on login requests
     * the coupon only when the stored flag is true, clearing the flag so the request happens once
     * per flag set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateUi: LoginToUpdateMeFragmentEvent) {
        isRefreshing = true
        mModel.getIndexModule(true)
        if (updateUi.isLogin) {
            if (SPUtils.getInstance().getBoolean("isShouldGetNewUserCoupon", false)) {
                mModel.getNewUserCoupon()
                //做置false处理
                SPUtils.getInstance().put("isShouldGetNewUserCoupon", false)
            }
        }
    }

    /**
     * On the first visit for a channel productId other than "0", opens that game's detail once;
     * the per-productId key stops it from repeating. productId must be numeric for toInt().
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mIsFragmentFirstLoad = false
        // Reset to false on every lazy init and set to true only right before the product-id jump.
        SPUtils.getInstance().put("is_from_product_id_file", false)
        val productId = AppDeviceUtils.getLogicChannel(mActivity, "productId")
        val isFirstStart = SPUtils.getInstance().getBoolean("product_id_is_first_start" + productId, true)
        if (productId != "0" && isFirstStart) {
            SPUtils.getInstance().put("is_from_product_id_file", true)
            GameDetailMainActivity.startGameDetailMainActivity(mActivity, productId.toInt(), "首页")
            SPUtils.getInstance().put("product_id_is_first_start" + productId, false)
        }
        // Child ids must be registered before the adapter reports clicks to
        // itemChildClickListener.
        mAdapter.addChildClickViewIds(R.id.iv_more)
        // Caches up to 200 off-screen item views so module rows are not rebound on every scroll.
        requireView().findViewById<RecyclerView>(R.id.rv_game_module).setItemViewCacheSize(200)
        // The returned layout manager is captured by the scroll listener below for visible-range
        // lookups.
        val layoutManager =
            RvHelper.setRvLinearVertical(requireView().findViewById(R.id.rv_game_module), mAdapter)
        initFooterLayout()
        initEmptyLayout()
        initBannerLayout()
        initKingKongLayout()
        initNewUserCouponLayout()
        requireView().findViewById<RecyclerView>(R.id.rv_game_module).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle restarts banner autoplay and shows the float view; dragging or settling
                // stops autoplay and hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playBanner(false)
                    EventBus.getDefault()
                        .post(FloatViewAnimationEvent(isShow = true, isHomeIndex = true))
                } else {
                    playBanner(true)
                    EventBus.getDefault()
                        .post(FloatViewAnimationEvent(isShow = false, isHomeIndex = true))
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)//1.得到可见区域item的position
                // Visible range used both to look for a video to start and to decide whether the
                // current one has left the screen.
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                val position = AutoPlayUtils.positionInList
                //正在播放的item仍在可见区域内时不做处理
                if (position < firstVisibleItem || position > lastVisibleItem || Jzvd.CURRENT_JZVD == null) {
                    // The range excludes lastVisibleItem: with first 3 and last 6, items 3, 4 and
                    // 5 are checked.
                    for (i in firstVisibleItem until lastVisibleItem) {
                        //rv的可见区域index
                        //是否越界
                        if (mAdapter.data.size > i) {
                            val listItem = mAdapter.data[i]
                            if (listItem.itemType == GameBean.GAME_TYPE_VIDEO_PIC) {
                                val coverBean = listItem.getCoverBean(listItem.coverUrl)
                                if (coverBean != null) {
                                    // Only cover type 2 starts playback, and the loop stops at the
                                    // first such item, so at most one video is started per scroll
                                    // event.
                                    if (coverBean.coverType == 2) {
                                        AutoPlayUtils.onScrollPlayVideo(
                                            recyclerView,
                                            com.player.gamestation.R.id.jz_video,
                                            i,
                                            lastVisibleItem
                                        )
                                        //将当前的position赋值给PositionInList
                                        if (Jzvd.CURRENT_JZVD != null) {//可能为null
                                            // Records the list position reported by the player
                                            // that actually started.
                                            AutoPlayUtils.positionInList = Jzvd.CURRENT_JZVD.positionInList
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
//               判断当前jz所在的item是否为当前正在播放的item
                    if (Jzvd.CURRENT_JZVD == null) return
                    val currentI = Jzvd.CURRENT_JZVD.positionInList
                    // Negative positions mean nothing is tracked. With first 3 and last 6, a
                    // player at position 3 or at 6 and above is released, unless it is fullscreen.
                    if (currentI >= 0 && (currentI <= firstVisibleItem || currentI > lastVisibleItem - 1)) {
                        if (Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
                            //当前全屏播放状态
                        } else {
                            Jzvd.releaseAllVideos()
                            // -1 marks "nothing playing" for the checks above.
                            AutoPlayUtils.positionInList = -1
                        }
                    }
                }
            }
        })

        //===================liveData==========================
        mModel.mLastGameListLiveData.observe(this, HomeIndexFragmentOnLazyInitViewClosure2(this))
        // Reloads the index after every coupon claim result and shows the success popup only when
        // the result is true.
        mModel.mNewUserCouponLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                isRefreshing = true
                mModel.getIndexModule(true)
                if (t) {
                    //成功获取到新人优惠券
                    showNewUserCouponGetSuc(0)
                }
            }
        })
        //===================liveData==========================
    }

    /**
     * true stops banner autoplay and false restarts it; driven by the list's scroll state.
     */
    private fun playBanner(isScroll: Boolean) {
        if (isScroll) {
            mBanner?.stop()
        } else {
            mBanner?.start()
        }
    }


    /**
     * Builds the banner header from mModel.bannerList as it is at call time.
     */
    fun initBannerLayout() {
        mBannerSelectedPosition = mModel.bannerList.size - 1
        // Inflated with a null parent, so the root's layout_ attributes from XML are not applied.
        bannerLayout = layoutInflater.inflate(R.layout.item_module_banner, null) as LinearLayout
        mBanner = bannerLayout.findViewById(R.id.banner)
        mBanner?.apply {
            addOnPageChangeListener(bannerPageChangeListener)
            addOnAttachStateChangeListener(onAttachStateChangeListener)
            // Auto-advances every 2500 ms with a 350 ms page transition.
            setLoopTime(2500)
            setScrollTime(350)
            setNestedScrollingEnabled(false)
            (this as Banner<Any, BannerAdapter<Any, *>>).setAdapter(HomeBannerAdapter(mModel.bannerList) as BannerAdapter<Any, *>)
            setIndicator(BgIndicator(mActivity))
                setOnBannerListener(object : OnBannerListener<Any> {
                    override fun OnBannerClick(data: Any?, position: Int) {
                        // Click data must be a BannerBean; any other type throws here.
                        val bannerBean = data as BannerBean
                        initBannerClickListener(bannerBean, position)
                    }

                })
            }
    }

    //banner点击事件
    private fun initBannerClickListener(bannerBean: BannerBean, position: Int) {
        // Type 1 opens a web page, 2 a game detail, 3 a theme fragment, 5 a theme activity
        // fragment; any other type does nothing. Analytics gets a 1-based position, e.g. page 0 is
        // logged as position 1.
        when (bannerBean.type) {
            1 -> {
                WebActivity.startWebActivity(mActivity, bannerBean.url)
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Banner(mActivity, "位置" + (position + 1), bannerBean.url)
            }

            2 -> {
                GameDetailMainActivity.startGameDetailMainActivity(mActivity, bannerBean.productId, "banner")
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Banner(mActivity, "位置" + (position + 1), bannerBean.name)
            }

            3 -> {
                EventBus.getDefault()
                    .post(StartFragmentEvent(ThemeFragment.newInstance(bannerBean.themeId, bannerBean.themeName), false))
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Banner(
                    mActivity,
                    "位置" + (position + 1),
                    bannerBean.themeName
                )
            }

            5 -> {
                EventBus.getDefault()
                    .post(
                        StartFragmentEvent(
                            ThemeActFragment.newInstance(
                                bannerBean.collectionId,
                                "banner"
                            ), false
                        )
                    )
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Banner(
                    mActivity,
                    "位置" + (position + 1),
                    bannerBean.themeName
                )
            }
            else -> {

            }
        }
    }

    //初始化金刚区
    fun initKingKongLayout() {
        // One row of five items with paging, and a 30x3 dp scroll bar 10 dp below the grid.
        kingKongLayout = TransformersLayout<BannerBean>(mActivity)
        val options = TransformersOptions.Builder()
            .lines(1)
            .spanCount(5)
            .pagingMode(true)
            .scrollBarWidth(dp(30))
            .scrollBarHeight(dp(3))
            .scrollBarRadius(dp(2))
            .scrollBarTopMargin(dp(10))
            .scrollBarTrackColor(Color.parseColor("#E3E2E2"))
            .scrollBarThumbColor(Color.parseColor("#F5CC40"))
            .build()
        kingKongLayout.apply(options)
            .addOnTransformersItemClickListener(object : OnTransformersItemClickListener {
                override fun onItemClick(position: Int) {

                    // Looks up the clicked item in the layout's own dataList by the given
                    // position.
                    val bannerBean = kingKongLayout.dataList[position]
                    initKingKongClickListener(bannerBean)
                }

            }).load(mModel.kingKongList, HomeIndexFragmentInitKingKongLayoutClosure2())

        // Adds a 10 dp top margin only when there are king-kong items, so an empty grid takes no
        // extra space.
        kingKongLayout.layoutParams =
            LinearLayout.LayoutParams(match_parent, wrap_content)
        (kingKongLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            dp(if (mModel.kingKongList.size > 0) {
                10
            } else {
                0
            })
    }

    //金刚区item点击事件
    private fun initKingKongClickListener(bannerBean: BannerBean) {
        // Logged before the type switch, so every click is recorded, even ones that then do
        // nothing.
        UmengEventUtils.HomeOnClickEvent.um_OnClick_KingKong(mActivity, bannerBean.skipDesc)
        when (bannerBean.type) {
            1 -> {
                // A type-1 item without a URL shows a toast and returns without navigating.
                if (bannerBean.url == null) {
                    toast("h5地址不能为空")
                    return
                }
                WebActivity.startWebActivity(mActivity, bannerBean.url)
            }

            2 -> {
                GameDetailMainActivity.startGameDetailMainActivity(mActivity, bannerBean.productId, "金刚区")
            }

            3 -> {
                EventBus.getDefault()
                    .post(StartFragmentEvent(ThemeFragment.newInstance(bannerBean.themeId, bannerBean.themeName), false))
            }

            5 -> {
                EventBus.getDefault()
                    .post(StartFragmentEvent(ThemeActFragment.newInstance(bannerBean.collectionId, "金刚区"), false))

            }
            //限时特惠
            4 -> {
                // Type 4 opens the limited-time discount page, like the limited-time module's
                // "more" button.
                EventBus.getDefault().post(StartFragmentEvent(LimitTimeDiscountFragment.newInstance(), false))
            }
        }
    }

    //新人优惠券
    fun initNewUserCouponLayout() {
        // Fills the coupon block only when mModel.mRegisterAwardDTO is set; otherwise the views
        // keep their XML defaults.
        mNewUserCouponLayout = layoutInflater.inflate(R.layout.item_module_new_user_coupon, null) as LinearLayout
        val constraintLayout = mNewUserCouponLayout.findViewById<ConstraintLayout>(R.id.layout_constraint)
        constraintLayout?.apply {
            //=========init view=========
            val tvModuleTitle = findViewById<TextView>(R.id.tv_module_title)
            val tvActDesc = findViewById<TextView>(R.id.tv_module_desc)
            val tvGetCoupon = findViewById<TextView>(R.id.tv_get_coupon)
            val tvGetUserNum = findViewById<TextView>(R.id.tv_get_user_num)
            val rvNewUserCoupon = findViewById<RecyclerView>(R.id.rv_new_user_coupon)
            //=========view end=========
            //=========init view data=========
            //取默认值
            SPUtils.getInstance().put("hasNewUserCoupon", false)
            val registerAwardDTO = mModel.mRegisterAwardDTO
            registerAwardDTO?.let {
                SPUtils.getInstance().put("hasNewUserCoupon", true)
                tvModuleTitle.text = it.activityName
                tvActDesc.text = it.activityDesc
                tvGetUserNum.text = it.receivePeopleStr
                // Visibility comes straight from the model value, which must be a View visibility
                // constant.
                tvGetUserNum.visibility = it.isGetUserNumVisible
                //init user recent coupon rv

                RvHelper.setRvLinearHorizontal(rvNewUserCoupon, NewUserCouponAdapter(mActivity, it.dtoList))
                //点击领取优惠券
                tvGetCoupon.setOnClickListener(
                    HomeIndexFragmentInitNewUserCouponLayoutInlinedRunLambda1(tvModuleTitle, tvActDesc, tvGetUserNum, rvNewUserCoupon, tvGetCoupon, this@HomeIndexFragment)
                )
            }


            //=========init view end=========

        }
    }

    //底部layout
    private fun initFooterLayout() {
        // Fixed 65 dp height, given as LinearLayout params.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null) as LinearLayout
        mFooterLayout.layoutParams =
            LinearLayout.LayoutParams(match_parent, dp(65))
    }
    //空布局
    private fun initEmptyLayout() {
        // Inflated against the list without attaching, then given match_parent LinearLayout
        // params; the layout root must be a LinearLayout for the cast.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, requireView().findViewById<RecyclerView>(R.id.rv_game_module), false) as LinearLayout
        mEmptyLayout.layoutParams =
            LinearLayout.LayoutParams(match_parent, match_parent)
    }

    /**
     * Lets the video player handle back first, e.g. to leave fullscreen, before normal back
     * handling.
     */
    override fun onBackPressedSupport(): Boolean {
        if (JzvdStd.backPress()) {
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * 新人优惠券领取成功弹窗
     */
    private fun showNewUserCouponGetSuc(@NewUserCouponAdapter.couponState currentPosition: Int) {
        // Slides up from the bottom, anchored on R.id.main_rg, and can be closed neither by an
        // outside tap nor by back.
        XPopup.Builder(mActivity)
            .customAnimator(TranslateAnimator(requireView().findViewById(R.id.main_rg), PopupAnimation.TranslateFromBottom))
            .hasShadowBg(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopupNewUserCouponGetSuc(mActivity, currentPosition))
            .show()
    }

    /**
     * Reports tab 0 as selected whenever the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault()
            .post(TabSelectedEvent(0))
    }

    /**
     * Resumes the paused video, reports tab 0, logs the home-page event and, after the first lazy
     * init, asks for the coupon icon to show.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        JzvdStd.goOnPlayOnResume()
        EventBus.getDefault().post(TabSelectedEvent(0))
        UmengEventUtils.HomePageEvent.onHomeEvent(mActivity)
        if (!mIsFragmentFirstLoad) {
            EventBus.getDefault()
                .post(NewUserCouponIconShowEvent(true))
        }
    }

    /**
     * Pauses video playback while the home page is not visible.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        JzvdStd.goOnPlayOnPause()
        //隐藏新人优惠券icon图标
        EventBus.getDefault()
            .post(NewUserCouponIconShowEvent(false))
    }

    /**
     * Releases all players and unregisters from EventBus, matching the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        JzvdStd.releaseAllVideos()
        EventBus.getDefault().unregister(this);
    }


}
