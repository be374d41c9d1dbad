/*
 * Shows the user's game-coin balances as a paged list with pull-to-refresh and load-more, driven
 * by GameCoinModel. The refresh and load-more listeners each set one of two flags and ask the
 * model for a page. The single LiveData observer reads those flags to know which
 * SmartRefreshLayout gesture to finish, then shows either the list or an empty view. When the
 * model reports the last page, load-more is turned off and a "nothing more" footer is appended.
 * The footer and empty views are inflated once in initView and reused for every result.
 */
package com.calrevex.one.player.ui.me.gamecoin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameCoinBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameCoinBean
import com.calrevex.one.player.ui.me.gamecoin.adapter.GameCoinAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 游戏币 -- the user's game-coin balance in each game (/user/gameWallet), paged, with the entry to
 * the coin detail page (GameCoinDetailFragment, bound to onGameCoinDetail).
 */
class GameCoinFragment : CommonMVVMSecondFragment<FragmentGameCoinBinding, GameCoinModel>() {

    /**
     * Set by a gesture listener and cleared by the observer, so the next result closes the
     * matching animation: pull-to-refresh for this flag, load-more for the next.
     */
    private var isRefreshing: Boolean = false
    private var isLoadingMore: Boolean = false
    private lateinit var mFooterLayout: View
    private lateinit var mEmptyLayout: View
    /**
     * Created on first use, which is the RvHelper call in initView.
     */
    private val mAdapter by lazy { GameCoinAdapter() }

    override fun getModelFromXmlID() = 1

    override fun setLayout(): Int = R.layout.fragment_game_coin

    override fun setStatusBarView() = R.id.view_status_bar

    companion object {

        fun newInstance() = GameCoinFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initView(view: View) {
        mModel.initView()
        RvHelper.setRvLinearVertical(mView.rvGameCoin, mAdapter)
        mView.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A new first page may not be the last, so load-more is re-enabled and any footer
                // left by an earlier last page is removed before page 1 is requested.
                mView.refreshLayout.setEnableLoadMore(true)
                if (mAdapter.footerLayoutCount > 0) {
                    mAdapter.removeAllFooterView()
                }
                isRefreshing = true
                isLoadingMore = false
                mModel.mPageNum = 1
                mModel.getGameCoinList(mModel.mPageNum)
            }
        })
        mView.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Requests the page number the model currently holds; this fragment does not
                // change mPageNum on load-more.
                mModel.getGameCoinList(mModel.mPageNum)
                isRefreshing = false
                isLoadingMore = true
            }
        })

        initFooterLayout()
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.mGameCoinListLiveData.observe(this, Observer<List<GameCoinBean>> { list ->
            if (isRefreshing) {
                mView.refreshLayout.finishRefresh()
                isRefreshing = false
                // Clears a no-more-data state left on the layout, so the fresh list can load more
                // again.
                mView.refreshLayout.setNoMoreData(false)
            } else if (isLoadingMore) {
                mView.refreshLayout.finishLoadMore()
                isLoadingMore = false
            }
            // A null or empty result clears the list, shows the shared empty view and disables
            // load-more.
            if (list.isNullOrEmpty()) {
                mAdapter.setList(null)
                mView.refreshLayout.setEnableLoadMore(false)
                mAdapter.setEmptyView(mEmptyLayout)
            } else {
                mView.refreshLayout.setEnableLoadMore(true)
                mAdapter.setList(list)
                // mIsLastPage is read after setList. Any existing footer is removed before the
                // footer is added, so repeated last-page results still show exactly one footer.
                if (mModel.mIsLastPage) {
                    mView.refreshLayout.setEnableLoadMore(false)
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mAdapter.addFooterView(mFooterLayout)
                }
            }
        })
        // First load. It runs after the observer is attached and after initView has called the
        // model's initView.
        mModel.getGameCoinList(mModel.mPageNum)
    }

    private fun initFooterLayout() {
        // Inflated without a parent, so its layout params are set by hand: full width and 65 dp
        // high.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        mFooterLayout.findViewById<TextView>(R.id.tv_footer)?.text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = LinearLayout.LayoutParams(match_parent, dp(65))
    }

    private fun initEmptyLayout() {
        // Inflated against the RecyclerView with attachToRoot false, then stretched to fill it.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, mView.rvGameCoin, false)
        mEmptyLayout.layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)?.text = StringUtils.getString(R.string.no_data)
    }
}
