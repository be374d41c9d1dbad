/*
 * Shows one product's coupons in a pull-to-refresh, paged list and lets the user claim a coupon
 * from a row. The product id and game name come from the arguments built by newInstance, and every
 * request goes through the view model. Refresh and load-more only send requests. A single observer
 * of the view model's list then applies each result, using the isRefreshing and isLoadingMore
 * flags to pick which SmartRefreshLayout indicator to finish. initView must run before initData,
 * because it has the model create the LiveData objects that initData observes.
 */
package com.calrevex.one.player.ui.game_detail.welfare

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameDetailCouponBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.ui.game_detail.welfare.adapter.GameDetailCouponAdapter
import com.calrevex.one.player.ui.popup.PopupGetCoupon
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 游戏详情-优惠券Fragment
 */
class GameDetailCouponFragment : CommonMVVMSecondFragment<FragmentGameDetailCouponBinding, GameDetailCouponModel>() {

    //当前是否正在下拉刷新
    private var isRefreshing = false

    //当前是否正在上拉加载更多
    private var isLoadingMore = false

    //空布局
    private lateinit var mEmptyLayout: View

    //尾部布局
    private lateinit var mFooterLayout: View

    //商品ID
    private var mProductId: Int = 0

    /**
     * 适配器
     */
    private val mAdapter: GameDetailCouponAdapter by lazy {
        GameDetailCouponAdapter()
    }

    /**
     * 游戏名称
     */
    private var mGameName: String = ""

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_game_detail_coupon
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    /**
     * mModel.initView runs first because it creates the lateinit LiveData that initData observes.
     * The footer and empty views are built here because initEmptyLayout needs requireView.
     */
    override fun initView(view: View) {
        mModel.initView()

        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a fragment not created through
            // newInstance requests product 0.
            mProductId = bundle.getInt("productId")
            mGameName = bundle.getString("game_name","")
        }

        requireView().findViewById<TextView>(R.id.tv_title).text = StringUtils.getString(R.string.detail_coupon_title)

        RvHelper.setRvLinearVertical(requireView().findViewById(R.id.rv_coupon), mAdapter)
        mAdapter.addChildClickViewIds(R.id.tv_coupon_get)

        // Refresh resets the page to 1 and drops the "nothing more" footer, so the footer only
        // returns when the model again reports the last page.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            //获取优惠券
            mModel.getDetailCoupon(mProductId,  mModel.mPageNum)
        }

        // Load-more requests the page number the model stored after the last success. For example,
        // after page 1 loads, mPageNum is 2.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            //获取优惠券
            mModel.getDetailCoupon(mProductId, mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }

        initFooterLayout()
        initEmptyLayout()

        UmengEventUtils.GameDetailPageEvent.onGameDetailCouponEvent(mActivity,mGameName)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //获取优惠券
        mModel.getDetailCoupon(mProductId, mModel.mPageNum)

        // The same observer handles the first load, refresh, load-more, request failures and claim
        // updates. A claim update arrives with both flags false, so only the list and footer logic
        // below runs.
        mModel.mCouponListLiveData.observe(this) { couponList ->
            val adapter = mAdapter
            if (isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                isRefreshing = false
                // Re-enables loading after a refresh, in case an earlier load marked the list as
                // having no more data.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            } else if (isLoadingMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                isLoadingMore = false
            }
            // The model always posts its whole accumulated list, not just the new page, so setList
            // replaces the adapter contents. An empty list turns off load-more and shows the empty
            // view.
            if (couponList.isEmpty()) {
                adapter.setList(null)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                adapter.setEmptyView(mEmptyLayout)
            } else {
                adapter.setList(couponList)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                // On the last page, load-more is turned off and exactly one footer is shown.
                // Existing footers are removed first so that repeated posts do not stack footers.
                if (mModel.mIsLastPage) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    adapter.addFooterView(mFooterLayout)
                }
            }
            adapter.setOnItemChildClickListener(mOnItemChildClickListener)
        }

        mModel.mGetCouponSuccessLiveData.observe(this) { userCouponId ->
            XPopup.Builder(mActivity)
                .asCustom(PopupGetCoupon(mActivity))
                .show()
        }
    }

    /**
     * 列表子控件点击事件
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        if (view.id == R.id.tv_coupon_get) {
            // The tapped position is also passed to the model, which indexes its own mCouponList.
            // This relies on the adapter data and that list keeping the same order.
            val bean = adapter.data[position] as CouponBean
            // Only status 1 starts a claim. After a successful claim the model sets the status to
            // 10, so tapping the same row again does nothing.
            if (bean.status == 1) {
                mModel.getCoupon(bean.id,position)

                //友盟统计 -- 游戏详情 -- 优惠券 -- 领取选项
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Coupon_Get(mActivity,
                    "游戏名称-代金券名称","$mGameName-${bean.couponName}")

            }
        }
    }

    /**
     * 初始化尾部布局
     */
    private fun initFooterLayout() {
        // The footer is inflated without a parent, so its layout params are set explicitly: full
        // width and a height of 65dp.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val params = LinearLayout.LayoutParams(match_parent, 65.dp)
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }

    /**
     * 初始化空布局
     */
    private fun initEmptyLayout() {
        // The RecyclerView is passed as the parent only to resolve layout params, and the view is
        // not attached. The params are then replaced so the empty view fills the list area.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, requireView().findViewById(R.id.rv_coupon), false) as LinearLayout
        mEmptyLayout.layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The argument keys here must match the ones initView reads.
         */
        fun newInstance(productId: Int,gameName: String): GameDetailCouponFragment {
            val fragment = GameDetailCouponFragment()

            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putString("game_name",gameName)
            fragment.arguments = bundle

            return fragment
        }
    }

}
