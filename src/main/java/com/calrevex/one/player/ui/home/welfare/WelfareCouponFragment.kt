/*
 * Shows a paged list of coupons with pull-to-refresh and load-more, backed by WelfareGiftModel.
 * Pull-to-refresh, load-more, the login event and the first lazy display all call
 * mModel.getWelfareCoupon with mModel.mPageNum. Results come back through mCouponDataListLiveData.
 * Its observer finishes whichever gesture the two flags mark, replaces the list, and switches
 * load-more and a "nothing more" footer using mModel.mIsLastPage. Tapping the claim button on a
 * coupon with status 1 calls getCoupon, and mGetCouponSuccessLiveData then shows a popup. The
 * fragment is registered on EventBus in initView and unregistered in onDestroy.
 */
package com.calrevex.one.player.ui.home.welfare

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentWelfareGiftCouponBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.ui.home.welfare.adapter.WelfareCouponAdapter
import com.calrevex.one.player.ui.popup.PopupGetCoupon
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelfareCouponFragment : CommonMVVMSecondFragment<FragmentWelfareGiftCouponBinding, WelfareGiftModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): WelfareCouponFragment {
            val fragment = WelfareCouponFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These mark which SmartRefreshLayout gesture is waiting for data, so the observer knows
     * whether to call finishRefresh or finishLoadMore. Both stay false for loads started by the
     * login event or by onLazyInitView, and the observer then finishes neither.
     */
    private var isRefreshing: Boolean = false
    private var isLoadingMore: Boolean = false

    /**
     * Both are built in initView by initFooterLayout and initEmptyLayout. The data observer reads
     * them, so initView must run before the first list is delivered.
     */
    private lateinit var mEmptyLayout: View
    private lateinit var mFooterLayout: View

    private val mAdapter: WelfareCouponAdapter by lazy { WelfareCouponAdapter() }

    /**
     * Only clicks on tv_coupon_get are handled, and only coupons whose status is 1 are claimed.
     * The adapter index goes to getCoupon with the coupon id. The cast assumes every adapter item
     * is a CouponBean.
     */
    private val mOnItemChildClickListener: OnItemChildClickListener = OnItemChildClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->
        val id = view.id
        if (id == R.id.tv_coupon_get) {
            val mCouponBean = adapter.data[i] as CouponBean
            if (mCouponBean.status == 1) {
                mModel.getCoupon(mCouponBean.id, i)
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_welfare_gift_coupon
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateUi: LoginToUpdateMeFragmentEvent) {
        // A login restarts the list from page 1. It does not set isRefreshing, so the observer
        // leaves the refresh indicator alone for this load.
        mModel.mPageNum = 1
        // An old last-page footer is dropped before reloading. The observer adds it back only if
        // the new result is the last page.
        if (mAdapter.footerLayoutCount > 0) {
            mAdapter.removeAllFooterView()
        }
        mModel.getWelfareCoupon(mModel.mPageNum)
    }

    override fun initView(view: View) {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        requireView().findViewById<TextView>(R.id.tv_title).text = "游戏代金券"

        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_gift_coupon), mAdapter)
        // Without this, the child click listener would never fire for the claim button.
        mAdapter.addChildClickViewIds(R.id.tv_coupon_get)
        initFooterLayout()
        initEmptyLayout()

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                isRefreshing = true
                isLoadingMore = false
                // Refresh always restarts at page 1.
                mModel.mPageNum = 1
                if (mAdapter.footerLayoutCount > 0) {
                    mAdapter.removeAllFooterView()
                }
                mModel.getWelfareCoupon(mModel.mPageNum)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // This fragment only ever resets mPageNum to 1 and never advances it, so moving to
                // the next page is left to the model.
                mModel.getWelfareCoupon(mModel.mPageNum)
                isRefreshing = false
                isLoadingMore = true
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.initView()

        mModel.mCouponDataListLiveData.observe(this, object : androidx.lifecycle.Observer<List<CouponBean>> {
            override fun onChanged(beans: List<CouponBean>) {
                mAdapter.let {
                    // A finished refresh also clears the no-more-data state, so load-more works
                    // again after a list that had ended.
                    if (isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        isRefreshing = false
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
                    } else if (isLoadingMore) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        isLoadingMore = false
                    }

                    // Example: a refresh that returns an empty list stops the refresh animation,
                    // clears the adapter, turns off load-more and shows the empty layout.
                    if (beans.isEmpty()) {
                        it.setList(null)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                        it.setEmptyView(mEmptyLayout)
                    } else {
                        // setList replaces all adapter data with beans; earlier pages are not
                        // appended here.
                        it.setList(beans)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)

                        // Example: a non-empty page with mIsLastPage true enables load-more first
                        // and then disables it. Any existing footer is removed before adding
                        // mFooterLayout, so at most one footer is shown.
                        if (mModel.mIsLastPage) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                            if (mAdapter.footerLayoutCount > 0) {
                                mAdapter.removeAllFooterView()
                            }
                            mAdapter.addFooterView(mFooterLayout)
                        }
                    }

                }

                // The child click listener is attached again on every delivery.
                mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)

            }
        })

        // The delivered string is not used; any success value shows the same popup.
        mModel.mGetCouponSuccessLiveData.observe(this, object : androidx.lifecycle.Observer<String> {
            override fun onChanged(s: String) {
                XPopup.Builder(mActivity)
                    .asCustom(
                        PopupGetCoupon(
                            mActivity
                        )
                    )
                    .show()
            }
        })

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        KLog.e("onLazyInitView()")
        // The first load after the fragment is lazily shown uses whatever page number the model
        // currently holds.
        mModel.getWelfareCoupon(mModel.mPageNum)
    }

    private fun initFooterLayout() {
        // The view is inflated with no parent, so its layout params are set by hand: full width
        // and 65 dp high.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(match_parent, dp(65))
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }


    private fun initEmptyLayout() {
        // The view is inflated against the RecyclerView with attachToRoot false, so it is not
        // attached; its params are then replaced so it fills both directions.
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty,
            requireView().findViewById<RecyclerView>(R.id.rv_gift_coupon), false
        )
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = params
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // A coupon-page analytics event is sent each time this fragment becomes visible.
        UmengEventUtils.WelfarePageEvent.onWelfareCoupon(mActivity)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView, so the bus holds no reference to the
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }
}
