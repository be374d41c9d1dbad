/*
 * Shows the user's game coin detail records as a paged list with pull-to-refresh and load-more.
 * initView resets the model, attaches the adapter and the two listeners, and builds the header,
 * footer and empty views; initData asks for the first page and observes the model's list LiveData.
 * The listeners set isRefreshing or isLoadingMore, and the observer reads those flags to stop the
 * matching spinner before it redraws the list. The observer needs the LiveData that
 * mModel.initView() creates, so that call has to come first.
 */
package com.calrevex.one.player.ui.me.gamecoin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameCoinDetailBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameCoinDetailBean
import com.calrevex.one.player.ui.me.gamecoin.adapter.GameCoinDetailAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class GameCoinDetailFragment : CommonMVVMSecondFragment<FragmentGameCoinDetailBinding, GameCoinDetailModel>() {

    /**
     * Set by the refresh listener and cleared by the observer after it calls finishRefresh.
     */
    private var isRefreshing: Boolean = false
    /**
     * Set by the load-more listener and cleared by the observer after it calls finishLoadMore;
     * only one of the two flags is true at a time.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Shown below the last row once the model reports the last page. It is built once in
     * initFooterLayout and added again as needed.
     */
    private lateinit var mFooterLayout: View
    /**
     * Used as the adapter's empty view when an update carries no records.
     */
    private lateinit var mEmptyLayout: View
    /**
     * A 6dp spacer that is removed and added again on each non-empty update.
     */
    private lateinit var mHeaderLayout: View
    private val mAdapter by lazy { GameCoinDetailAdapter() }

    override fun getModelFromXmlID() = 1

    override fun setLayout(): Int = R.layout.fragment_game_coin_detail

    override fun setStatusBarView() = R.id.view_status_bar

    companion object {

        fun newInstance() = GameCoinDetailFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun initView(view: View) {
        // Clears the model's list, sets the page to 1 and creates a fresh LiveData, which is
        // lateinit until this runs.
        mModel.initView()
        requireView().findViewById<RecyclerView>(R.id.rv_game_coin_detail).run {
            RvHelper.setRvLinearVertical(this, mAdapter)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // The observer turns load-more off for empty data or the last page, so a
                    // refresh turns it back on to allow paging again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                    mAdapter.run {
                        // Drops the "nothing more" footer from an earlier last page while page 1
                        // reloads.
                        if (footerLayoutCount > 0) {
                            removeAllFooterView()
                        }
                    }
                    isRefreshing = true
                    isLoadingMore = false
                    // Page 1 makes the model clear its stored list on success, so the list is
                    // replaced rather than appended to.
                    mModel.mPageNum = 1
                    mModel.getGameCoinDetail(mModel.mPageNum)
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // mPageNum already points past the last page received: after page 2 arrives it
                    // holds 3.
                    mModel.getGameCoinDetail(mModel.mPageNum)
                    isRefreshing = false
                    isLoadingMore = true
                }
            })
        }

        initHeaderLayout()
        initFooterLayout()
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getGameCoinDetail(mModel.mPageNum)
        // Each update carries the model's whole stored list, not just the newest page, so setList
        // replaces all rows.
        mModel.mGameCoinDetailListLiveData.observe(this, object : Observer<MutableList<GameCoinDetailBean>> {
            override fun onChanged(bean: MutableList<GameCoinDetailBean>) {
                mAdapter.run {
                    // The first load sets neither flag, so no spinner is finished for it.
                    if (isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        isRefreshing = false
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false) //恢复上拉状态
                    } else {
                        if (isLoadingMore) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            isLoadingMore = false
                        }
                    }
                    // 一开始的empty
                    if (bean.isEmpty()) {
                        // Clears the rows so the empty view appears, and turns load-more off
                        // because there is nothing to page.
                        setList(null)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                        setEmptyView(mEmptyLayout)
                    }
                    // 不是empty的数据
                    else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                        setList(bean)
                        // Removing first keeps exactly one header across repeated updates.
                        if (headerLayoutCount > 0) {
                            removeAllHeaderView()
                        }
                        addHeaderView(mHeaderLayout)
                        // For example, if page 3 arrives with isIsLastPage true, load-more is
                        // turned off and a single footer is added.
                        if (mModel.mIsLastPage) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                            if (footerLayoutCount > 0) {
                                removeAllFooterView()
                            }
                            addFooterView(mFooterLayout)
                        }
                    }
                }
            }
        })
    }

    private fun initHeaderLayout() {
        mHeaderLayout = View(mActivity)
        val linearParams = ViewGroup.LayoutParams(match_parent, dp(6))
        mHeaderLayout.run {
            layoutParams = linearParams
            setBackgroundResource(R.color.fragment_bg_color_f4)
        }
    }

    private fun initFooterLayout() {
        // Inflated with no parent, so the 65dp full-width params are set explicitly below.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val linearParams = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.run {
            findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
            layoutParams = linearParams
        }
    }

    private fun initEmptyLayout() {
        // Inflated without being attached, then given match_parent in both directions so it fills
        // the list area when shown as the empty view.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, requireView().findViewById<RecyclerView>(R.id.rv_my_coupon_detail), false) as LinearLayout
        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.run {
            layoutParams = params
            findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
