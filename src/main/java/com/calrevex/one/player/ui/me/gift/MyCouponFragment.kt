/*
 * Shows the user's coupons as a paged list with pull-to-refresh, an optional ad banner as the list
 * header, an empty-state view and a footer linking to expired coupons. Refresh and load-more
 * gestures call into MyCouponModel, which publishes results through mCouponListLiveData and
 * mAdBeanLiveData, observed in initData. The isRefreshing and isLoadingMore flags remember which
 * gesture is pending, so the list observer stops the matching indicator. Both observers use the
 * ad, empty and footer views built in initView, so those views must exist before any data arrives.
 */
package com.calrevex.one.player.ui.me.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyCouponBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.AdBean
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountFragment
import com.calrevex.one.player.ui.me.gift.adapter.MyCouponMultiAdapter
import com.calrevex.one.player.ui.popup.PopupNotApplicableGame
import com.calrevex.one.player.ui.theme.ThemeFragment
import com.calrevex.one.player.utils.GlideUtils
import com.player.gamestation.umeng.utils.UmengEventUtils.MeOnClickEvent
import com.player.gamestation.umeng.utils.UmengEventUtils.MePageEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_my_coupon.*

/**
 * ClassName:     MyCouponFragment
 * Describe:      我的代金券页面
 */
class MyCouponFragment : CommonMVVMSecondFragment<FragmentMyCouponBinding, MyCouponModel>() {
    // Set by the refresh listener and cleared by the coupon observer once it has called
    // finishRefresh.
    private var isRefreshing: Boolean = false
    private var isLoadingMore: Boolean = false
    // Inflated in initAdImgLayout; both observers dereference it with !!, so it must be built
    // before either observer fires.
    var mAdLayout :View? = null

    // Built by initEmptyLayout; reading it before then throws because it is lateinit.
    private lateinit var mEmptyLayout: View
    private lateinit var mFooterLayout: View
    private val mAdapter: MyCouponMultiAdapter by lazy { MyCouponMultiAdapter() }

    companion object {
        /**
         * Arguments are an empty Bundle, so the page takes no parameters.
         */
        fun newInstance(): MyCouponFragment {
            val fragment = MyCouponFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_my_coupon
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View) {
        mModel.initView()
        RvHelper.setRvLinearVertical(rv_my_coupon, mAdapter)
        mAdapter.addChildClickViewIds(R.id.tv_coupon_detail, R.id.tv_gift_not_apply_to)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                // Load-more may have been switched off by an empty or last page, so each refresh
                // turns it back on.
                refreshLayout.setEnableLoadMore(true)
                // The "no more" footer is dropped so it is added again only if the refreshed data
                // is again the last page.
                if (mAdapter.footerLayoutCount > 0) {
                    mAdapter.removeAllFooterView()
                }
                isRefreshing = true
                isLoadingMore = false
                // Paging restarts at page 1; the same getAd call is the first request made in
                // initData.
                mModel.mPageNum = 1
                mModel.getAd()
            }
        })

        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                // Asks for the page currently stored in the model, without resetting it.
                mModel.getMyCoupon(mModel.mPageNum)
                isRefreshing = false
                isLoadingMore = true
            }
        })

        initFooterLayout()
        initEmptyLayout()
        initAdImgLayout()
        MePageEvent.um_OnPage_Me_MyCoupon(mActivity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        mModel.getAd()

        // Each emission ends the pending refresh or load-more, then either shows the empty view or
        // sets the list, rebuilds the ad header and decides whether more pages can load.
        mModel.mCouponListLiveData.observe(this, Observer { mList ->

            mAdapter.apply {
                //加载完毕
                if (isRefreshing) {
                    refreshLayout.finishRefresh()
                    isRefreshing = false
                    // Clears any earlier no-more-data state so that load-more works again after a
                    // refresh.
                    refreshLayout.setNoMoreData(false)
                } else if (isLoadingMore) {
                    refreshLayout.finishLoadMore()
                    isLoadingMore = false
                }
                // An empty result clears the adapter and disables load-more; the header and footer
                // views are left as they are.
                if (mList.isEmpty()) {
                    setList(null)
                    refreshLayout.setEnableLoadMore(false)
                    setEmptyView(mEmptyLayout)
                } else {
                    setList(mList)
                    // All headers are removed first, so at most one ad header is present; a second
                    // refresh with an ad still set goes from one header to zero and back to one.
                    if (headerLayoutCount > 0) {
                        removeAllHeaderView()
                    }
                    if (mModel.mAdBean != null) {
                        addHeaderView(mAdLayout!!)
                    } else {
                        removeHeaderView(mAdLayout!!)
                    }
                    // Example: if mIsLastPage is true, load-more is disabled and the footer is
                    // shown; if it is false, load-more stays on and no footer is added.
                    refreshLayout.setEnableLoadMore(!mModel.mIsLastPage)
                    if (mModel.mIsLastPage) {
                        // Clears the old footer first, so repeated last-page emissions leave only
                        // one footer.
                        if (footerLayoutCount > 0) {
                            removeAllFooterView()
                        }
                        addFooterView(mFooterLayout)
                    }
                }
                // The same listener instance is set again on every emission.
                setOnItemChildClickListener(mOnItemChildClickListener)
            }
        })

        // A null ad is ignored; otherwise the banner image is loaded and clicks on the layout and
        // on the image both go to clickAd.
        mModel.mAdBeanLiveData.observe(this, Observer<AdBean> {
            it?.let {bean->
                with(mAdLayout!!) {
                    val adImg = findViewById<ImageView>(com.player.gamestation.R.id.iv_ad)
                    GlideUtils.loadWithNotCrop(bean.imgUrl, adImg, 0, 0, 10)
                    setOnClickListener {
                        clickAd(bean)
                    }
                    iv_ad.setOnClickListener {
                        clickAd(bean)
                    }
                }
            }
        })
    }

    // Routes by ad type: 1 opens adBean.url in WebActivity, 2 opens game detail for productId with
    // a source label, 3 opens a theme page, 4 opens the limited-time discount page. Any other type
    // opens nothing, but the click event is still recorded.
    fun clickAd(adBean: AdBean) {
        when(adBean.type){
            1-> WebActivity.startWebActivity(
                mActivity,
                adBean.url
            )
            2-> GameDetailMainActivity.startGameDetailMainActivity(
                mActivity,
                adBean.productId,"我的代金券-广告位"
            )
            3-> startFragment(
                ThemeFragment.newInstance(
                    adBean.themeId,
                    adBean.skipDesc
                )
            )
            4-> startFragment(LimitTimeDiscountFragment.newInstance())
        }
        MeOnClickEvent.um_OnClick_Me_MyCoupon_Ad(mActivity)
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 加载初始化底部view
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initFooterLayout() {
        // Inflated without a parent, so the full-width, 65dp layout params are set explicitly at
        // the end.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_gift_coupon_footer, null)

        val params = LinearLayout.LayoutParams(match_parent, 65.dp)
        val tvTitle = mFooterLayout.findViewById<TextView>(R.id.tv_footer)
        val tvMore = mFooterLayout.findViewById<TextView>(R.id.tv_gift_coupon_footer_more)

        tvTitle.text = StringUtils.getString(R.string.coupon_footer)
        // The "more" link opens the expired-coupon page and records a click event.
        tvMore.setOnClickListener {
            startFragment(MyCouponPastDueFragment.newInstance())
            MeOnClickEvent.um_OnClick_Me_MyCouponHistory(mActivity)
        }
        mFooterLayout.layoutParams = params
    }

    /**
     * 加载初始化空数据View
     */
    private fun initEmptyLayout() {
        // Inflated against the RecyclerView without being attached to it; the cast requires
        // layout_empty's root to be a LinearLayout, or it throws ClassCastException.
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, rv_my_coupon, false) as LinearLayout
        // These params replace the inflated ones, so the empty view fills the list area.
        val params  = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = params
        val emptyText = mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)
        emptyText.text = StringUtils.getString(R.string.no_data_coupon)
    }

    /**
     * 加载初始化广告位view
     */
    private fun initAdImgLayout() {
        // Gets full-width, 90dp-tall params; LinearLayout.LayoutParams is a MarginLayoutParams, so
        // each cast below succeeds and sets top 15dp, bottom 5dp, start 8dp and end 10dp margins.
        mAdLayout = layoutInflater.inflate(R.layout.layout_ad_img, null)
        val params = LinearLayout.LayoutParams(match_parent, 90.dp)
        mAdLayout?.let {
            it.layoutParams = params
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 15.dp
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 5.dp
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                MarginLayoutParamsCompat.setMarginStart(params, 8.dp)
            }
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                MarginLayoutParamsCompat.setMarginEnd(params, 10.dp)
            }
        }
    }

    // Handles taps on the two child views registered in initView, reading the CouponBean at the
    // tapped position.
    private val mOnItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val tempBean = adapter.data[position] as CouponBean
            when (view.id) {
                R.id.tv_gift_not_apply_to -> {//不可用游戏
                    // The popup has a shadow background and closes neither on an outside tap nor
                    // on back, so only the popup's own controls can dismiss it.
                    val popupNotApply =
                        XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                    popupNotApply.asCustom(
                        PopupNotApplicableGame(
                            mActivity, tempBean.couponId
                        )
                    )
                        .show()
                }

                R.id.tv_coupon_detail -> {
                    // The detail page is keyed by userCouponId, while the not-applicable popup
                    // uses couponId.
                    startFragment(MyCouponDetailFragment.newInstance(tempBean.userCouponId))
                    MeOnClickEvent.um_OnClick_Me_CouponDetail(mActivity, "我的代金券")
                }

                else -> {}
            }
        }
}
