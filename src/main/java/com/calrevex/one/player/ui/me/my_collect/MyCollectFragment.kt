/*
 * Shows the user's collected games in a paged list with pull-to-refresh and load-more, and opens a
 * game's detail screen when an item is tapped. The refresh and load-more listeners ask
 * MyCollectModel for a page. The model publishes its accumulated list through
 * mCollectListLiveData, and the observer in initData renders it: it shows either the empty view or
 * the list, enables load-more from mIsLastPage, and adds a "no more" footer on the last page.
 * isRefreshing and isLoadingMore record which gesture started the request so the observer closes
 * the matching spinner.
 */
package com.calrevex.one.player.ui.me.my_collect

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
import com.calrevex.one.player.databinding.FragmentMyCollectBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.me.my_collect.adapter.GameListAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_my_collect.*

/**
 * <b>包名：</b>com.calrevex.one.player.ui.me.my_collect<br>
 * <b>类名：</b>MyCollectFragment<br>
 *
 */
class MyCollectFragment : CommonMVVMSecondFragment<FragmentMyCollectBinding, MyCollectModel>() {

    // Set when a pull-to-refresh starts and cleared once the observer sees its result, so
    // finishRefresh is called only for a refresh that actually began.
    var isRefreshing = false

    // Set by the load-more listener and cleared by the observer after finishLoadMore; each
    // listener sets both flags together, so at most one is true when the observer runs.
    var isLoadingMore = false

    // Built on first access with the host activity; the click listener later reads
    // mAdapter.mActivity for event logging.
    val mAdapter: GameListAdapter by lazy { GameListAdapter(mActivity) }

    // Last-page footer, built once by initFooterLayout and reattached whenever the observer sees
    // the last page; lateinit, so it must be assigned before that happens.
    private lateinit var mFooterLayout: LinearLayout

    private lateinit var mEmptyLayout: LinearLayout

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_my_collect
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    // Resets the model's paging state before wiring the list, so the first fetch starts at page 1
    // with an empty accumulator.
    override fun initView(view: View) {
        mModel.initView()
        RvHelper.setRvLinearVertical(rv_collect, mAdapter)

        initFooterLayout()
        initEmptyLayout()

        // Refresh drops the footer first; the observer adds it back only if the reloaded list
        // again ends on its last page.
        refreshLayout.setOnRefreshListener {
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            isRefreshing = true
            isLoadingMore = false
            // Restarting at page 1 makes the model clear its accumulated list on success instead
            // of appending to it.
            mModel.mPageNum = 1
            mModel.getMyCollect(mModel.mPageNum)
        }
        refreshLayout.setOnLoadMoreListener {
            // Requests the page number the model stored after its previous successful, non-empty
            // page.
            mModel.getMyCollect(mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }

        UmengEventUtils.MePageEvent.um_OnPage_Me_MyCollect(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.initData()
        // Each emission carries the model's whole accumulated list, not just the new page, so
        // setList replaces the adapter contents. Example: page 1 returns 10 games, then page 2
        // returns 5 with the last-page flag; the second emission holds 15 games, load-more is
        // disabled and the footer appears.
        mModel.mCollectListLiveData.observe(this, Observer<List<GameBean>> {
            mAdapter?.apply {
                // An empty list comes only from a failed or empty first page; a later empty page
                // leaves the LiveData unchanged, so this branch ends only a refresh.
                if (it.isEmpty()) {
                    setList(null)
                    refreshLayout.setEnableLoadMore(false)
                    setEmptyView(mEmptyLayout)
                    if (isRefreshing) {
                        refreshLayout.finishRefresh()
                        isRefreshing = false
                    }
                } else {
                    //正常加载数据
                    setList(it)
                    refreshLayout.setEnableLoadMore(!mModel.mIsLastPage)
                    if (isRefreshing) {
                        refreshLayout.finishRefresh()
                        isRefreshing = false
                    } else if (isLoadingMore) {
                        // A failed request or an empty later page also arrives here with the
                        // existing list, which is what closes the load-more spinner.
                        refreshLayout.finishLoadMore()
                        isLoadingMore = false
                    }
                    //是最后一页
                    if (mModel.mIsLastPage) {
                        // Removing before adding keeps a single footer when several emissions
                        // report the last page.
                        if (mAdapter.footerLayoutCount > 0) {
                            mAdapter.removeAllFooterView()
                        }
                        mAdapter.addFooterView(mFooterLayout)
                    }
                }

                // The listener is replaced on every emission. It takes the tapped GameBean from
                // the adapter's data, opens its detail screen with a fixed source label, then logs
                // the game name.
                setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.data[position] as GameBean
                    GameDetailMainActivity.startGameDetailMainActivity(
                        activity!!,
                        bean.gameId,
                        "我的收藏"
                    )
                    //友盟统计
                    UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyCollectGameEnter(
                        mAdapter.mActivity,
                        bean.gameName
                    )
                }
            }
        })
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads no parameters.
         */
        fun newInstance(): MyCollectFragment {
            val fragment = MyCollectFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 初始化footer
     */
    private fun initFooterLayout() {
        // Inflated without a parent, so its layout params are set explicitly: full width, 65dp
        // high.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null) as LinearLayout
        val params = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).apply {
            text = StringUtils.getString(R.string.srl_footer_nothing)
        }
        mFooterLayout.layoutParams = params
    }

    /**
     * 初始化EmptyView
     */
    private fun initEmptyLayout() {
        // The RecyclerView is passed only to resolve layout params, without attaching; those
        // params are then replaced with match_parent in both directions.
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, rv_collect, false) as LinearLayout
        val params =
            ViewGroup.LayoutParams(match_parent, match_parent)
        // The two calls leave 20dp top and 20dp bottom padding and keep left and right; the second
        // call reads back the top value set by the first.
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            dp(20),
            mEmptyLayout.paddingRight,
            mEmptyLayout.paddingBottom
        )
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            mEmptyLayout.paddingTop,
            mEmptyLayout.paddingRight,
            dp(20)
        )
        mEmptyLayout.layoutParams = params

        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).apply {
            text = StringUtils.getString(R.string.no_data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
