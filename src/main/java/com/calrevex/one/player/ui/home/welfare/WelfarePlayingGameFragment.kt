/*
 * Shows a paged list of welfare games in a pull-to-refresh layout, driven by the view model's
 * LiveData. The first lazy load, pull-to-refresh, load-more and the login event all call
 * mModel.getWelfareData(1, mModel.mPageNum). Results come back through mWelfareDataListLiveData,
 * whose observer ends the pending refresh or load-more and fills the adapter. It then shows either
 * the empty view or the no-more footer. The isRefreshing and isLoadingMore flags link each request
 * to the animation its result must finish. The observer uses the lateinit views built in initView,
 * so initView must run before any result arrives.
 */
package com.calrevex.one.player.ui.home.welfare

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentWelfarePlayingGameBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.UpdateGameListEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.welfare.adapter.WelfarePlayingGameAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_welfare_playing_game.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 游戏福利领取
 */
class WelfarePlayingGameFragment :
    CommonMVVMSecondFragment<FragmentWelfarePlayingGameBinding, WelfarePlayingGameModel>() {
    /**
     * Placeholder the adapter shows when a result list is empty; assigned in initEmptyLayout.
     */
    private lateinit var mEmptyLayout: View

    /**
     * Footer added only once the model reports the last page, 65dp tall.
     */
    private lateinit var mFooterLayout: View

    /**
     * Records which gesture started the pending request so the observer finishes the matching
     * animation; each listener sets one flag true and the other false.
     */
    private var isRefreshing = false
    private var isLoadingMore = false

    override fun getModelFromXmlID(): Int = 1

    override fun setLayout(): Int = R.layout.fragment_welfare_playing_game

    override fun setStatusBarView(): Int = R.id.view_status_bar

    /**
     * Built on first use with the model passed in, so the observer can read mIsLastPage through
     * adapter.mModel.
     */
    private val mAdapter: WelfarePlayingGameAdapter by lazy {
        WelfarePlayingGameAdapter(mActivity, mModel)
    }

    /**
     * adapter子条目onClick回调事件
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        when (view.id) {
            R.id.rl_game -> {
                // The cast expects every adapter item to be a WelfareBean; its productId opens the
                // detail screen.
                val data = adapter.data[position] as WelfareBean
                GameDetailMainActivity.startGameDetailMainActivity(
                    mActivity,
                    data.productId,
                    "正在玩的游戏"
                )
            }
        }
    }

    /**
     * adapter展开/收起游戏Click回调事件，用于滑动到对应位置
     */
    private val mOnShowMoreClickListener = object : WelfarePlayingGameAdapter.OnShowMoreClickListener {
        override fun onShowMoreClick(isShowMore: Boolean, position: Int) {
            // Only expanding scrolls, bringing the expanded item into view; collapsing leaves the
            // scroll position unchanged.
            if (isShowMore) {
                rv_welfare_more_playing_game.scrollToPosition(position)
            }
        }
    }

    /**
     * 刷新游戏列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateGameListEvent: UpdateGameListEvent) {
        // Re-posting the model's current list reruns the observer, so the adapter re-renders
        // without a new request.
        mModel.mWelfareDataListLiveData.value = mModel.mWelfareDataList
    }

    /**
     * 登录状态更新后，重新获取第一页数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateUi: LoginToUpdateMeFragmentEvent) {
        // Restarts from page 1 and drops any last-page footer. Neither flag is set here, so the
        // observer finishes no refresh animation for this result.
        mModel.mPageNum = 1
        if (mAdapter.footerLayoutCount > 0) {
            mAdapter.removeAllFooterView()
        }
        mModel.getWelfareData(1, mModel.mPageNum)
    }

    override fun initView(view: View) {
        //EventBus注册
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        //创建纵向布局
        RvHelper.setRvLinearVertical(rv_welfare_more_playing_game, mAdapter)
        // rl_game is the only clickable child registered, matching the single branch in
        // mOnItemChildClickListener.
        mAdapter.addChildClickViewIds(R.id.rl_game)
        initFooterLayout()
        initEmptyLayout()
        refreshLayout.setOnRefreshListener { refreshLayout ->
            //下拉刷新
            isRefreshing = true
            isLoadingMore = false
            //重置页码
            mModel.mPageNum = 1
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            //获取游戏数据
            mModel.getWelfareData(1, mModel.mPageNum)
        }
        // Requests whatever mModel.mPageNum holds; this fragment never increments it, so advancing
        // the page is left to the model.
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            //上拉加载更多
            //获取游戏数据
            mModel.getWelfareData(1, mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //init监听，必须
        mModel.initView()
        mModel.mWelfareDataListLiveData.observe(this, Observer {
            fun setDataList(list: List<WelfareBean>) {
                val adapter = mAdapter
                //请求成功，结束刷新
                if (isRefreshing) {
                    refreshLayout.finishRefresh()
                    isRefreshing = false
                    refreshLayout.setNoMoreData(false)
                } else if (isLoadingMore) {
                    refreshLayout.finishLoadMore()
                    isLoadingMore = false
                }

                //判断是否有数据
                if (list.isEmpty()) {
                    adapter.setList(null)
                    refreshLayout.setEnableLoadMore(false)
                    adapter.setEmptyView(mEmptyLayout)
                } else {
                    adapter.setList(list)
                    refreshLayout.setEnableLoadMore(true)
                    //判断是否是最后一页
                    if (adapter.mModel.mIsLastPage) {
                        refreshLayout.setEnableLoadMore(false)
                        if (adapter.footerLayoutCount > 0) {
                            adapter.removeAllFooterView()
                        }
                        adapter.addFooterView(mFooterLayout)
                    }
                }
                // Listeners are set again on each emission, so they are in place from the first
                // delivered list onward.
                adapter.setOnItemChildClickListener(mOnItemChildClickListener)
                adapter.setOnShowMoreClickListener(mOnShowMoreClickListener)
            }
            setDataList(it)
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        KLog.e("onLazyInitView()")
        // The first fetch happens here, using the page number the model currently holds.
        mModel.getWelfareData(1, mModel.mPageNum)
    }

    /**
     * 初始化FooterLayout
     */
    private fun initFooterLayout() {
        // Inflated without a parent, so its layout params are set by hand to full width and 65dp
        // height.
        mFooterLayout =
            layoutInflater.inflate(R.layout.layout_footer, null)
        val params = ViewGroup.LayoutParams(
            match_parent,
            dp(65)
        )
        mFooterLayout.findViewById<TextView>(R.id.tv_footer)
            .text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }

    /**
     * 初始化EmptyLayout，默认显示这个占位布局
     */
    private fun initEmptyLayout() {
        // Inflated against the RecyclerView without attaching to it; the params are then replaced
        // so the view fills both dimensions.
        mEmptyLayout =
            layoutInflater.inflate(
                R.layout.layout_empty,
                rv_welfare_more_playing_game,
                false
            )
        val params = ViewGroup.LayoutParams(
            match_parent,
            match_parent
        )
        mEmptyLayout.layoutParams = params
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text =
            StringUtils.getString(R.string.no_data)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Sends an analytics event each time the fragment becomes visible.
        UmengEventUtils.WelfarePageEvent.onWelfareGamePlaying(mActivity)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        //EventBus取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WelfarePlayingGameFragment {
            // The bundle is empty; this fragment reads no arguments.
            val fragment = WelfarePlayingGameFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
