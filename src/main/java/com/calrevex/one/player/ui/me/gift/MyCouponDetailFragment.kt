/*
 * Shows the paged list of detail records for one coupon, whose id comes from the fragment
 * arguments, with pull-to-refresh and load-more on a SmartRefreshLayout. initView reads the id,
 * resets the model's paging state, wires the RecyclerView and both gesture listeners, and builds
 * the header, footer and empty views. initData sends the first request and observes the model's
 * LiveData. The flags isRefreshing and isLoadingMore record which gesture started the pending
 * request, so the observer knows which animation to finish. Each emission replaces the whole
 * adapter list, because the model accumulates the pages itself.
 */
package com.calrevex.one.player.ui.me.gift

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
import com.calrevex.one.player.databinding.FragmentMyCouponDetailBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.ui.me.gift.adapter.MyCouponDetailAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyCouponDetailFragment : CommonMVVMSecondFragment<FragmentMyCouponDetailBinding, MyCouponDetailModel>() {

    private lateinit var mHeaderLayout: View
    private lateinit var mFooterLayout: View
    private lateinit var mEmptyLayout: View
    private val mAdapter: MyCouponDetailAdapter by lazy {
        MyCouponDetailAdapter()
    }
    /**
     * Stays 0 when the arguments carry no "couponId", and it is sent unchanged with every page
     * request.
     */
    private var mUseCouponId: Int = 0
    private var isRefreshing = false
    private var isLoadingMore = false

    override fun initView(view: View?) {
        arguments?.let {
            mUseCouponId = it.getInt("couponId")
        }
        // mCouponListLiveData is a lateinit created here, so this call has to run before initData
        // observes it.
        mModel.initView()
        RvHelper.setRvLinearVertical(this.view!!.findViewById(R.id.rv_my_coupon_detail), mAdapter)

        // 下拉刷新和上拉加载
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            /**
             *解决上拉加载后，底部添加了无更多数据视图后，再次下拉刷新，底部无更多数据视图还再的问题
             */
            this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
            // The observer re-adds this footer only when the model reports the last page, so a
            // refresh starts without it.
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            isRefreshing = true
            isLoadingMore = false
            // A refresh restarts at page 1, and the model clears its accumulated rows for a page-1
            // request.
            mModel.mPageNum = 1
            mModel.getMyCouponDetail(mUseCouponId, mModel.mPageNum)
        }
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // mModel.mPageNum was already advanced by the model to the page after the last one
            // loaded. For example, after page 2 arrives it holds 3, so this call asks for page 3.
            mModel.getMyCouponDetail(mUseCouponId, mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }
        initHeaderLayout()
        initFooterLayout()
        initEmptyLayout()
        /*
         *  初始化页面统计
         */
        UmengEventUtils.MePageEvent.um_OnPage_Me_MyCoupon_Detail(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initView reset mModel.mPageNum to 1, and because neither flag is set, the observer
        // finishes no animation for this first result.
        mModel.getMyCouponDetail(useCouponId = mUseCouponId, pageNum = mModel.mPageNum)
        mModel.mCouponListLiveData.observe(this, Observer {
            // 结束下拉刷新或上拉加载
            val adapter = mAdapter
            if (isRefreshing) {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                isRefreshing = false
                // Clears any no-more-data state left from an earlier load-more, so paging can
                // continue after a refresh.
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            } else if (isLoadingMore) {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                isLoadingMore = false
            }
            /**
             * 判断集合中是否保存了数据。没有，则显示空布局，有则显示列表
             */
            if (it.isEmpty()) {
                // The list is empty when page 1 came back empty, or when a request failed before
                // any rows were loaded. Load-more is turned off so the empty view cannot trigger
                // paging.
                adapter.setList(null)
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                adapter.setEmptyView(mEmptyLayout)
            } else {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                adapter.setList(it)
                // Removing the header before adding it again keeps exactly one 6dp spacer header,
                // however many emissions arrive.
                if (adapter.headerLayoutCount > 0) {
                    adapter.removeAllHeaderView()
                }
                adapter.addHeaderView(mHeaderLayout)
                // On the last page, load-more is disabled and the footer with the
                // srl_footer_nothing text replaces any footer already attached.
                if (mModel.mIsLastPage) {
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                    // 加载最后一页，添加底部视图
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    adapter.addFooterView(mFooterLayout)
                }
            }
        })
    }

    private fun initHeaderLayout() {
        // A plain View, 6dp tall and full width, painted with the page background colour, which
        // acts as a top spacer above the rows.
        mHeaderLayout = View(mActivity)
        val params = ViewGroup.LayoutParams(match_parent, dp(6))
        mHeaderLayout.layoutParams = params
        mHeaderLayout.setBackgroundResource(R.color.fragment_bg_color_f4)
    }

    private fun initFooterLayout() {
        // It is inflated with no parent, so its layout params have to be set explicitly on the
        // next lines.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val params = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }

    private fun initEmptyLayout() {
        // The RecyclerView is passed only to resolve layout params, and attach is false. The cast
        // requires the root of layout_empty to be a LinearLayout.
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, view!!.findViewById<RecyclerView>(R.id.rv_my_coupon_detail), false) as LinearLayout
        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = params
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun setLayout(): Int {
        return R.layout.fragment_my_coupon_detail
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    companion object {
        /**
         * The id is stored under "couponId", the same key that initView reads back.
         */
        fun newInstance(useCouponId: Int): MyCouponDetailFragment {
            val fragment = MyCouponDetailFragment()
            val bundle = Bundle()
            bundle.putInt("couponId", useCouponId)
            fragment.arguments = bundle
            return fragment
        }
    }


}
