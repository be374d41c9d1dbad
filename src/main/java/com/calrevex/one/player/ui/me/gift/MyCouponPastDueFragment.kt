/*
 * Shows a paged list of coupons in a RecyclerView inside a SmartRefreshLayout, with
 * pull-to-refresh, load-more, an empty view and an end-of-list footer. initView resets the model
 * and wires up the adapter and both refresh listeners; initData then requests the first page and
 * observes mCouponListLiveData. The listeners set isRefreshing or isLoadingMore around each
 * getMyCoupon call, and the observer uses those flags on the next emission to finish the matching
 * indicator. The observer then either shows the empty view or sets the list, and when the model
 * reports the last page it disables load-more and adds the footer. Tapping a coupon's detail view
 * opens MyCouponDetailFragment for that coupon's userCouponId.
 */
package com.calrevex.one.player.ui.me.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyCouponPastDueBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.ui.me.gift.adapter.MyCouponPastDueMultiAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyCouponPastDueFragment : CommonMVVMSecondFragment<FragmentMyCouponPastDueBinding, MyCouponPastDueModel>() {

    private val mAdapter: MyCouponPastDueMultiAdapter by lazy {
        MyCouponPastDueMultiAdapter()
    }

    /**
     * Set by the refresh listener and cleared by the observer once it has finished the refresh
     * indicator; isLoadingMore works the same way for load-more.
     */
    var isRefreshing: Boolean = false

    var isLoadingMore: Boolean = false

    private lateinit var mEmptyLayout: View

    private lateinit var mFooterLayout: View

    /**
     * Registered on the adapter for R.id.tv_coupon_detail only; the row's bean is looked up by
     * position in the adapter data and cast to CouponBean.
     */
    private val mOnItemChildClickListener =
        OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            when (view.id) {
                R.id.tv_coupon_detail -> {
                    val bean = adapter.data[i] as CouponBean
                    startFragment(MyCouponDetailFragment.newInstance(bean.userCouponId))
                    UmengEventUtils.MeOnClickEvent.um_OnClick_Me_CouponDetail(mActivity, "历史代金券")
                }
            }

        }

    override fun getModelFromXmlID(): Int = 1

    override fun setLayout(): Int = R.layout.fragment_my_coupon_past_due

    override fun setStatusBarView(): Int = R.id.view_status_bar

    override fun initView(view: View) {
        mModel.initView()
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_my_coupon), mAdapter)
        mAdapter.addChildClickViewIds(R.id.tv_coupon_detail)
        initEmptyLayout()
        initFooterLayout()
        // A refresh restarts from page 1, re-enables load-more and removes the end-of-list footer
        // that a previous last page added.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
            if (mAdapter.footerLayoutCount > 0) mAdapter.removeAllFooterView()
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            mModel.getMyCoupon(mModel.mPageNum)
        }
        // Requests whatever page number the model currently holds in mPageNum, then marks this as
        // a load-more for the observer.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mModel.getMyCoupon(mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }

        UmengEventUtils.MePageEvent.um_OnPage_Me_MyCoupon_History(mActivity)
    }

    /**
     * The request is made before observing; LiveData still hands the latest value to the new
     * observer, and with the fragment as owner, emissions arrive only while it is at least
     * started.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mModel.getMyCoupon(mModel.mPageNum)
        mModel.mCouponListLiveData.observe(this) {

            if (isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                isRefreshing = false
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            } else if (isLoadingMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                isLoadingMore = false
            }

            // An empty list clears the adapter, disables load-more and shows mEmptyLayout in place
            // of rows.
            if (it.isEmpty()) {
                mAdapter.setList(null)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                mAdapter.setEmptyView(mEmptyLayout)
            } else {
                mAdapter.setList(it)
                // Footers are removed before one is added, so a last page published more than once
                // still leaves a single end-of-list footer.
                if (mModel.mIsLastPage) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                    if (mAdapter.footerLayoutCount > 0) mAdapter.removeAllFooterView()
                    mAdapter.addFooterView(mFooterLayout)
                }
            }
            // The listener is set again on every emission, and it is the same object each time.
            mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        }
    }

    /**
     * Inflated without a parent, so its layout params are set by hand to full width and a height
     * of 65dp.
     */
    private fun initFooterLayout() {
        mFooterLayout = layoutInflater.inflate(
            R.layout.layout_footer,
            null,
        )
        val params = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }

    /**
     * Inflated against the RecyclerView to get matching params without attaching it; the root of
     * layout_empty must be a LinearLayout, or the cast throws ClassCastException.
     */
    private fun initEmptyLayout() {
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty,
            requireView().findViewById<RecyclerView>(R.id.rv_my_coupon),
            false
        ) as LinearLayout
        mEmptyLayout.layoutParams = ViewGroup.LayoutParams(
            match_parent,
            match_parent
        )
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.coupon_no_data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() = MyCouponPastDueFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

}
