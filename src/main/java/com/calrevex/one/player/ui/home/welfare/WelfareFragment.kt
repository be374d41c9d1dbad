/*
 * Shows a pull-to-refresh, paged list of welfare game entries that can carry an ad image, a
 * "currently playing" gift card, a welfare-center card and a "no more data" footer around it.
 * initView builds those views once and wires refresh and load-more to the model. initData observes
 * the model's LiveData and rebuilds the adapter's headers each time the list emits. The
 * isRefreshing and isLoadingMore flags record which gesture is pending, so the observer closes the
 * matching indicator. EventBus events from other screens re-emit the list, reload it or open a
 * fragment; registration happens in initView and ends in onDestroy.
 */
package com.calrevex.one.player.ui.home.welfare

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.calrevex.one.basesdk.config.Constant
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.base.BaseDownloadFragment
import com.calrevex.one.player.databinding.FragmentWelfareBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.event.UpdateGameListEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.welfare.adapter.PlayingGameHolder
import com.calrevex.one.player.ui.home.welfare.adapter.WelfareAdapter
import com.calrevex.one.player.ui.home.welfare.adapter.WelfareCenterHolder
import com.player.gamestation.umeng.utils.UmengEventUtils

import kotlinx.android.synthetic.main.fragment_welfare.*
import kotlinx.android.synthetic.main.layout_footer.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @className: WelfareFragment
 *
 * @description: 福利页面
 *
 */
class WelfareFragment : BaseDownloadFragment<FragmentWelfareBinding, WelfareModel>() {

    /**
     * Lazy, so mActivity and mModel are already set when initView first touches the adapter.
     */
    private val mAdapter: WelfareAdapter by lazy { WelfareAdapter(mActivity,mModel) }

    /**
     * Assigned in initPlayingGameHolder; the observers and onSupportVisible dereference it with
     * !!, so they rely on initView having run first.
     */
    private var mPlayingGameHolder: PlayingGameHolder? = null

    private var mWelfareCenterHolder: WelfareCenterHolder? = null


    /**
     * Set by the refresh or load-more listener and cleared by the list observer, so only the
     * pending indicator is finished.
     */
    private var isRefreshing = false

    private var isLoadingMore = false

    /**
     * Built in initEmptyLayout and shown only when the list emits empty.
     */
    private lateinit var mEmptyLayout: View

    /**
     * Built in initFooterLayout and added only when the model reports the last page.
     */
    private lateinit var mFooterLayout: View

    /**
     * Internal rather than private, so other code in this module can reach it; the list observer
     * dereferences it with !!.
     */
    internal var mAdLayout: View? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: StartFragmentEvent) {
        // Only requests aimed at the welfare tab, and not marked as a second fragment, are handled
        // here.
        if (!event.isSecondFragment && event.tabFrom == "welfare") {
            startFragment(event.fragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: UpdateGameListEvent) {
        // Reassigning the model's current list re-runs the list observer, so rows and headers are
        // rebuilt without a request.
        mModel.mWelfareDataListLiveData.value = mModel.mWelfareDataList
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: LoginToUpdateMeFragmentEvent) {

        // Unlike pull-to-refresh, this sets neither flag, so the observer leaves the refresh
        // indicator alone.
        mModel.mPageNum = 1
        if (mAdapter.footerLayoutCount > 0) {
            mAdapter.removeAllFooterView()
        }

        // The first argument is 1 here and on refresh, while load-more passes 2.
        mModel.getWelfareData(1, mModel.mPageNum)

        mModel.getWelfareCenter()
    }

    override fun initView(view: View) {

        // The guard stops a second registration if initView runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val logicChannel = AppDeviceUtils.getLogicChannel(mActivity, "channel")
        // Five channels get the tab_find title; every other channel gets tab_welfare.
        if (logicChannel == Constant.CHANNEL_176 || logicChannel == Constant.CHANNEL_307 ||
            logicChannel == Constant.CHANNEL_307_TEST ||
            logicChannel == Constant.CHANNEL_308 || logicChannel == Constant.CHANNEL_308_TEST
        ) {
            tv_title.text = StringUtils.getString(R.string.tab_find)
        } else {
            tv_title.text = StringUtils.getString(R.string.tab_welfare)
        }
        /**
         * 游戏列表
         */
        RvHelper.setRvLinearVertical(rv_welfare, mAdapter)

        // Registers rl_game so that mOnItemChildClickListener receives taps on it.
        mAdapter.addChildClickViewIds(R.id.rl_game)

        /**
         * 初始化头布局
         */
        initPlayingGameHolder()

        initWelfareCenterHolder()

        // The ad view must exist before the list observer first runs, because the observer uses
        // mAdLayout!!.
        initAdImgLayout()

        initFooterLayout()

        initEmptyLayout()



        refreshLayout.setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            // The page is reset and any footer dropped, so a "no more" footer from an earlier last
            // page does not linger.
            mModel.mPageNum = 1
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            mModel.getWelfareData(1, mModel.mPageNum)

            mModel.getWelfareCenter()
        }

        refreshLayout.setOnLoadMoreListener {
            // Passes the model's current mPageNum; this fragment never advances it.
            mModel.getWelfareData(2, mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        mModel.initView()

        mModel.mWelfareDataListLiveData.observe(this, Observer {
            if (isRefreshing) {
                refreshLayout.finishRefresh()
                isRefreshing = false
                // Clears a no-more-data state left by an earlier load-more.
                refreshLayout.setNoMoreData(false)
            } else if (isLoadingMore) {
                refreshLayout.finishLoadMore()
                isLoadingMore = false
            }

            var hasAdHolder = false
            var hasPlayingGameHolder = false

            // When empty, load-more is disabled and the empty view is shown; the header views are
            // not touched in this branch.
            if (it.isEmpty()) {
                mAdapter.setList(null)

                refreshLayout.setEnableLoadMore(false)

                mAdapter.setEmptyView(mEmptyLayout)
            } else {
                mAdapter.setList(it)

                // Clearing all headers first, then adding ad, playing card and center card in that
                // order, keeps the header order fixed on each emission.
                if (mAdapter.headerLayoutCount > 0) {
                    mAdapter.removeAllHeaderView()
                }

                //广告
                if (mAdapter.mModel.mAdBean != null) {
                    mAdapter.addHeaderView(mAdLayout!!)
                    hasAdHolder = true
                } else {
                    mAdapter.removeHeaderView(mAdLayout!!)
                }
                //正在玩的游戏礼包
                if (mAdapter.mModel.mPlayingGameWelfareDataList.isNotEmpty()) {

                    // Playing card top margin: 16dp below an ad, otherwise 30dp at the top of the
                    // list.
                    if (hasAdHolder) {
                        (mPlayingGameHolder!!.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(16)
                    } else {
                        (mPlayingGameHolder!!.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(30)
                    }
                    mAdapter.addHeaderView(mPlayingGameHolder!!.itemView)

                    hasPlayingGameHolder = true
                } else {
                    mAdapter.removeHeaderView(mPlayingGameHolder!!.itemView)
                }

                // Center card top margin: 30dp after the playing card, 16dp directly under the ad,
                // and 30dp when it is the first header.
                if (hasAdHolder && hasPlayingGameHolder) {
                    (mWelfareCenterHolder!!.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(30)
                } else if (hasAdHolder && !hasPlayingGameHolder) {
                    (mWelfareCenterHolder!!.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(16)
                } else {
                    (mWelfareCenterHolder!!.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(30)
                }
                //福利中心
                mAdapter.addHeaderView(mWelfareCenterHolder!!.itemView)

                // Load-more is enabled, then disabled again on the last page, where one footer
                // replaces any existing ones.
                refreshLayout.setEnableLoadMore(true)
                if (mAdapter.mModel.mIsLastPage) {
                    refreshLayout.setEnableLoadMore(false)
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mAdapter.addFooterView(mFooterLayout)

                }
            }
            //列表点击
            mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
            //展开/收起
            mAdapter.setOnShowMoreClickListener(mOnShowMoreClickListener)
        })



        // Ad updates are handled by a separate observer class that receives this fragment.
        mModel.mAdBeanLiveData.observe(this, WelfareFragmentInitDataClosure2(this))



        mModel.mPlayingGameWelfareDataListLiveData.observe(this, Observer {
            if (it.isNotEmpty()) {
                // The full list feeds the card's "more" section, and the first entry is shown as
                // its main item.
                mPlayingGameHolder!!.setMoreGameList(it)

                mPlayingGameHolder!!.setData(it[0])
            }
        })


        mModel.mWelfareCenterLiveData.observe(this, Observer {

            mWelfareCenterHolder!!.setData(it)
        })
    }

    /**
     * The first load always asks for page 1 with type 1, whatever mPageNum holds.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        KLog.e(
            "onLazyInitView()"
        )

        /**
         * 首次进来拉取游戏列表数据
         */
        mModel.getWelfareData(1, 1)

        mModel.getWelfareCenter()
    }

    private fun initPlayingGameHolder() {
        // Inflated against rv_welfare without attaching, then given LinearLayout params; these are
        // MarginLayoutParams, so the margin casts below succeed.
        val view = layoutInflater.inflate(R.layout.layout_header_welfare, rv_welfare, false)
        view.layoutParams = LinearLayout.LayoutParams(match_parent, wrap_content)

        // 15dp start and end margins; the top margin is chosen later by the list observer.
        mPlayingGameHolder = PlayingGameHolder(mActivity, view, mModel).also { holder ->
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                MarginLayoutParamsCompat.setMarginStart(p, dp(15))
            }
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                MarginLayoutParamsCompat.setMarginEnd(p, dp(15))
            }
        }

        mPlayingGameHolder!!.setOnShowMoreClickListener(object : PlayingGameHolder.OnShowMoreClickListener {
            override fun onShowMoreClick(isShowMore: Boolean, position: Int) {
                if (isShowMore) {
                    // Only expanding scrolls, bringing the given position into view; collapsing
                    // leaves the scroll as it is.
                    rv_welfare.scrollToPosition(position)
                }
            }
        })
    }

    private fun initWelfareCenterHolder() {
        val view = layoutInflater.inflate(R.layout.item_welfare_center, rv_welfare, false)
        view.layoutParams = LinearLayout.LayoutParams(match_parent, wrap_content)

        mWelfareCenterHolder = WelfareCenterHolder(mActivity, view).also { holder ->
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                MarginLayoutParamsCompat.setMarginStart(p, dp(15))
            }
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                MarginLayoutParamsCompat.setMarginEnd(p, dp(15))
            }
        }
    }

    private fun initFooterLayout() {
        //没有更多视图
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)

        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(match_parent, dp(65))

        mFooterLayout.tv_footer.text = StringUtils.getString(R.string.srl_footer_nothing)

        mFooterLayout.layoutParams = layoutParams
    }

    private fun initEmptyLayout() {
        //空视图
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, rv_welfare, false)
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = layoutParams
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
    }

    private fun initAdImgLayout() {
        // 90dp high, with a 15dp top margin, 8dp start margin and 10dp end margin; it is added
        // only when the model holds an ad.
        mAdLayout = layoutInflater.inflate(R.layout.layout_ad_img, null)
        val layoutParams = LinearLayout.LayoutParams(match_parent, dp(90))
        mAdLayout?.let {
            it.layoutParams = layoutParams
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(15)
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                MarginLayoutParamsCompat.setMarginStart(p, dp(8))
            }
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                MarginLayoutParamsCompat.setMarginEnd(p, dp(10))
            }
        }
    }

    /**
     * 物品点击事件监听
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->

        when (view.id) {

            R.id.rl_game -> {
                // position indexes the adapter's data, not counting headers, and each item is cast
                // to WelfareBean to open its game detail with a fixed source label.
                val mWelfareBean: WelfareBean = adapter.data[position] as WelfareBean
                GameDetailMainActivity.startGameDetailMainActivity(mActivity, mWelfareBean.productId, "福利页")
            }
        }
    }



    private val mOnShowMoreClickListener = object : WelfareAdapter.OnShowMoreClickListener {
        override fun onShowMoreClick(isShowMore: Boolean, position: Int) {
            if (isShowMore) {
                rv_welfare.scrollToPosition(position)
            }
        }
    }

    /**
     * Returns 1 to the base class.
     */
    override fun getModelFromXmlID(): Int = 1

    override fun setLayout(): Int = R.layout.fragment_welfare

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Tells listeners that tab index 0 is selected each time this page becomes visible.
        EventBus.getDefault().post(TabSelectedEvent(0))

        if (mPlayingGameHolder != null) {
            // Registers the playing card for download updates on each visible, then redraws its
            // first entry so its progress is current.
            DownloadManager.getInstance().addObserver(mPlayingGameHolder)
            //刷新进度
            if (mModel.mPlayingGameWelfareDataList.isNotEmpty()) {
                //刷新进度条
                mPlayingGameHolder!!.setData(mModel.mPlayingGameWelfareDataList[0])
            }
        }

        UmengEventUtils.WelfarePageEvent.onWelfareEvent(mActivity)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WelfareFragment {
            val args = Bundle()
            val fragment = WelfareFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
