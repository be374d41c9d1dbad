/*
 * Lists account records of one type at a time, with pull-to-refresh, load-more and a popup for
 * switching types. mDetailType is the type sent to AccountDetailModel.getAccountDetail. A refresh
 * or a type change requests page 1, while load-more asks for the page number the model keeps for
 * the current type. A single LiveData observer finishes whichever gesture the two flags mark, then
 * shows the list or the empty view. On the last page it adds a "nothing more" footer. The footer
 * and empty views are inflated once in initView.
 */
package com.calrevex.one.player.ui.me.recharge

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentAccountDetailBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.AccountDetailBean
import com.calrevex.one.player.ui.me.recharge.adapter.AccountAdapter
import com.calrevex.one.player.ui.popup.PopupAccountDetailType
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 账户明细: the records of one type (0 consume, 1 recharge, 2 give) in a paged list; the type is
 * chosen from PopupAccountDetailType on tv_record_type.
 */
class AccountDetailFragment : CommonMVVMSecondFragment<FragmentAccountDetailBinding, AccountDetailModel>() {

    /**
     * 0 is consume, 1 recharge, 2 give, as used by nextPage and selectType; the page opens on 0.
     */
    private var mDetailType = 0
    private var isRefreshing = false
    private var isLoadingMore = false
    private lateinit var mFooterLayout: View
    private lateinit var mEmptyLayout: View
    private val mAdapter by lazy { AccountAdapter() }

    override fun getModelFromXmlID() = 1

    override fun setLayout(): Int = R.layout.fragment_account_detail

    override fun setStatusBarView() = R.id.view_status_bar

    companion object {
        /**
         * No arguments bundle is set, and the fragment reads none.
         */
        fun newInstance() = AccountDetailFragment()
    }

    override fun initView(view: View) {
        mModel.initView()
        RvHelper.setRvLinearVertical(mView.rvAccountDetail, mAdapter)
        mView.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mView.refreshLayout.setEnableLoadMore(true)
                // A refresh may return more than one page, so the footer and the disabled
                // load-more from an earlier last page are undone first.
                if (mAdapter.footerLayoutCount > 0) {
                    mAdapter.removeAllFooterView()
                }
                isRefreshing = true
                isLoadingMore = false
                mModel.getAccountDetail(mDetailType, 1)
            }
        })
        mView.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                isRefreshing = false
                isLoadingMore = true
                // For example, with type 1 this sends mTypeRechargePageNum, while type 2 falls
                // through to mPageNum.
                mModel.getAccountDetail(mDetailType, nextPage())
            }
        })
        mView.tvRecordType.setOnClickListener {
            // The type popup is anchored to the tapped label.
            XPopup.Builder(mActivity).atView(it).asCustom(
                PopupAccountDetailType(mActivity).setOnListener(object : PopupAccountDetailType.OnPopupItemClickListener {
                    override fun onPopupItemRechargeClick() = selectType(1, "充值记录")

                    override fun onPopupItemConsumeClick() = selectType(0, "消费记录")

                    override fun onPopupItemGiveClick() = selectType(2, "赠送记录")
                })
            ).show()
        }
        initFooterLayout()
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requested before the observer is attached; LiveData still delivers its latest value once
        // observing starts.
        mModel.getAccountDetail(mDetailType, 1)
        mModel.mAccountDetailLiveData.observe(this, Observer<List<AccountDetailBean>> { list ->
            if (isRefreshing) {
                mView.refreshLayout.finishRefresh()
                mView.refreshLayout.setNoMoreData(false)
                isRefreshing = false
            } else if (isLoadingMore) {
                mView.refreshLayout.finishLoadMore()
                isLoadingMore = false
            }
            // An empty list shows the empty view and turns load-more off.
            if (list.isEmpty()) {
                mAdapter.setList(null)
                mView.refreshLayout.setEnableLoadMore(false)
                mAdapter.setEmptyView(mEmptyLayout)
            } else {
                mView.refreshLayout.setEnableLoadMore(true)
                mAdapter.setList(list)
                // On the last page load-more is disabled, and any existing footer is removed
                // before adding, so exactly one footer shows.
                if (mModel.mIsLastPage) {
                    mView.refreshLayout.setEnableLoadMore(false)
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mAdapter.addFooterView(mFooterLayout)
                }
            }
        })
    }

    /** The model keeps the next page of each type in its own counter. */
    private fun nextPage() = when (mDetailType) {
        0 -> mModel.mTypeConsumePageNum
        1 -> mModel.mTypeRechargePageNum
        else -> mModel.mPageNum
    }

    private fun selectType(detailType: Int, label: String) {
        mView.tvRecordType.text = label
        mDetailType = detailType
        // Calls the model's initView again before page 1 of the new type is requested.
        mModel.initView()
        if (mAdapter.footerLayoutCount > 0) {
            mAdapter.removeAllFooterView()
        }
        // Both flags are cleared, so the result of a type switch finishes neither gesture.
        isRefreshing = false
        isLoadingMore = false
        mModel.getAccountDetail(mDetailType, 1)
    }

    private fun initFooterLayout() {
        // Inflated with no parent, so full width and a 65 dp height are set explicitly.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = LinearLayout.LayoutParams(match_parent, dp(65))
    }

    private fun initEmptyLayout() {
        // Inflated against the RecyclerView without attaching, then stretched to fill it.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, mView.rvAccountDetail, false)
        mEmptyLayout.layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
    }
}
