/*
 * Shows the user's expired gift packages in a list inside a refresh layout backed by
 * MyGiftPkgPastDueModel. Pull-to-refresh resets the model to page 1, and load-more requests
 * mModel.mPageNum. The flags isRefreshing and isLoadingMore tell the LiveData observer which
 * indicator to finish. The observer then shows either the empty view, or the list with a fixed
 * "nothing more" footer once the model reports the last page. mModel.initView runs in initView
 * because it creates the LiveData that initData observes.
 */
package com.calrevex.one.player.ui.me.gift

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
import com.calrevex.one.player.databinding.FragmentMyGiftPkgPastDueBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.ui.me.gift.adapter.MyGiftPastDueQuickAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_my_gift_pkg_past_due.*

/**
 * 我的礼包 - 失效的
 */
class MyGiftPkgPastDueFragment : CommonMVVMSecondFragment<FragmentMyGiftPkgPastDueBinding, MyGiftPkgPastDueModel>() {

    private val mAdapter: MyGiftPastDueQuickAdapter by lazy { MyGiftPastDueQuickAdapter() }
    private lateinit var mEmptyLayout: View
    private lateinit var mFooterLayout: View
    // Set by the refresh and load-more listeners, and cleared by the observer once it finishes the
    // matching indicator.
    var isRefreshing = false
    var isLoadingMore = false

    override fun initView(view: View?) {
        mModel.initView()
        RvHelper.setRvLinearVertical(rv_my_gift_pkg, mAdapter)
        initEmptyLayout()
        initFooterLayout()
        // Load-more is switched back on here because the observer turns it off on an empty list or
        // on the last page. The old footer is removed so it does not stay under fresh data.
        refreshLayout.setOnRefreshListener {
            refreshLayout.setEnableLoadMore(true)
            if (mAdapter.footerLayoutCount>0) {
                mAdapter.removeAllFooterView()
            }
            isRefreshing=true
            isLoadingMore=false
            mModel.mPageNum=1
            mModel.getMyGift(mModel.mPageNum)
        }
        refreshLayout.setOnLoadMoreListener {
            mModel.getMyGift(mModel.mPageNum)
            isRefreshing=false
            isLoadingMore=true
        }
        UmengEventUtils.MePageEvent.um_OnPage_Me_MyGift_History(mActivity)
    }
    private fun initFooterLayout() {
        // Inflated with no parent, so the layout params are set by hand: full width and 65 dp
        // high.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null, false)
        val params = LinearLayout.LayoutParams(match_parent, 65.dp())
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }
    /**
     * 空布局
     */
    private fun initEmptyLayout() {
        // Inflated against the RecyclerView to get matching params but not attached to it; the
        // adapter attaches it later as the empty view.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, rv_my_gift_pkg, false)
        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = params
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text=StringUtils.getString(R.string.gift_no_data)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getMyGift(mModel.mPageNum)
        mModel.mGiftListLiveData.observe(this, Observer<List<GiftPkgBean>> { list ->
            val adapter = mAdapter
            // A refresh also clears the no-more-data state, so a list that had reached its end can
            // load further pages again.
            if (isRefreshing) {
                refreshLayout.finishRefresh()
                isRefreshing=false
                refreshLayout.setNoMoreData(false)
            } else if (isLoadingMore) {
                refreshLayout.finishLoadMore()
                isLoadingMore=false
            }
            // An empty result clears the adapter, stops load-more and shows mEmptyLayout in place
            // of rows.
            if (list.isEmpty()) {
                adapter.setList(null)
                refreshLayout.setEnableLoadMore(false)
                adapter.setEmptyView(mEmptyLayout)
            } else {
                adapter.setList(list)
                // Any old footer is removed first, so repeated last-page results leave exactly one
                // footer.
                if (mModel.mIsLastPage) {
                    refreshLayout.setEnableLoadMore(false)
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    adapter.addFooterView(mFooterLayout)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun newInstance(): MyGiftPkgPastDueFragment = MyGiftPkgPastDueFragment().apply {
            // Starts with an empty Bundle; nothing in this file reads from it.
            arguments = Bundle()
        }
    }

    override fun setLayout(): Int = R.layout.fragment_my_gift_pkg_past_due

    override fun setStatusBarView(): Int = R.id.view_status_bar

    override fun getModelFromXmlID(): Int = 1
}
