/*
 * Shows a paged list of recharge rebate entries for one game, with pull-to-refresh and load-more
 * handled by the model. The fragment reads the rebate manage id and game name from its arguments,
 * requests page 1, and observes the model's list LiveData. Two flags record whether a refresh or a
 * load-more is pending, so the observer knows which spinner to stop. Each delivery rebuilds the
 * header, adds a no-more-data footer on the last page, or shows an empty view. Taps on a row or
 * its apply button log analytics events and open that rebate's web page.
 */
package com.calrevex.one.player.ui.game_detail.recharge_rebate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentRechargeRebateBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.RechargeRebateBean
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.game_detail.recharge_rebate.adapter.RechargeRebateAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RechargeRebateFragment : CommonMVVMSecondFragment<FragmentRechargeRebateBinding, RechargeRebateModel>() {

    private val mAdapter by lazy { RechargeRebateAdapter() }
    private lateinit var mHeaderLayout: View
    private lateinit var mEmptyLayout: View
    private lateinit var mFooterLayout: View//footer
    /**
     * Stays 0 unless the arguments supply a value; every list request passes it unchanged.
     */
    private var mRebateManageId = 0
    private var mGameName: String = ""
    /**
     * These two flags are set by the refresh and load-more listeners and cleared by the LiveData
     * observer. Each listener sets one flag and clears the other, so at most one is true.
     */
    private var isRefreshing = false
    private var isLoadingMore = false
    override fun setStatusBarView() = R.id.view_status_bar

    override fun getModelFromXmlID() = 1

    override fun initView(root: View) {
        mModel.initView()
        arguments?.let {
            mRebateManageId = it.getInt(ARG_REBATE_MANAGE_ID)
            // The key must match the one written in newInstance; a missing name becomes an empty
            // string.
            mGameName = it.getString("game_name", "")
            mModel.mGameName = mGameName
        }
        RvHelper.setRvLinearVertical(requireView().findViewById(R.id.recyclerView), mAdapter)
        mAdapter.addChildClickViewIds(R.id.tv_apply)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            // A refresh resets the model's page to 1 and removes the last-page footer, so that
            // footer does not stay under a fresh first page.
            mModel.mPageNum = 1
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            mModel.getRechargeRebateList(mRebateManageId, 1)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            isRefreshing = false
            isLoadingMore = true
            // This file only ever sets mPageNum to 1, so moving to the next page is up to the
            // model.
            mModel.getRechargeRebateList(mRebateManageId, mModel.mPageNum)
        }

        initHeaderLayout()
        initFooterLayout()
        initEmptyLayout()

        requireView().findViewById<TextView>(R.id.tv_apply_record).setOnClickListener {
            // A non-empty stored cookie counts as logged in; otherwise the model's login flow runs
            // instead of opening the record page.
            val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
            if (loginCookie.isNotEmpty()) {
                WebActivity.startWebActivity(mActivity, HttpConfig.APPLY_RECORD)
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Apply_Rebate_Record(mActivity, "游戏名称", mGameName)
            } else {
                mModel.onLogin()
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first request sets neither flag, so its delivery stops no spinner.
        mModel.getRechargeRebateList(mRebateManageId, 1)
        mModel.mRechargeRebateListLiveData.observe(this@RechargeRebateFragment) { rechargeRebateList ->
            mAdapter.run {
                if (isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    isRefreshing = false
                } else if (isLoadingMore) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    isLoadingMore = false
                }
                // On an empty list the empty view is shown, load-more is disabled and the adapter
                // data is cleared.
                if (rechargeRebateList.isEmpty()) {
                    setEmptyView(mEmptyLayout)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                    setList(null)
                } else {
                    // Removing the old header before adding it again keeps exactly one header
                    // after any number of deliveries.
                    if (headerLayoutCount > 0) {
                        removeAllHeaderView()
                    }
                    addHeaderView(mHeaderLayout)
                    // setList replaces all rows, so the adapter shows exactly the list the model
                    // posted. Earlier pages stay visible only if that list includes them.
                    setList(rechargeRebateList)
                    // Load-more stays enabled only while the model reports that more pages exist.
                    // Once the last page arrives, the footer takes its place.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(!mModel.mIsLastPage)

                    if (mModel.mIsLastPage) {
                        if (footerLayoutCount > 0) {
                            removeAllFooterView()
                        }
                        addFooterView(mFooterLayout) //添加footer
                    }
                }
                // Both listeners are assigned again on every delivery, which replaces the earlier
                // ones.
                setOnItemChildClickListener(mOnItemChildClickListener)
                setOnItemClickListener(mOnItemClickListener)
            }
        }
    }

    /**
     * Only tv_apply is registered as a child click view, so this is the only id that arrives here.
     * The cast expects every adapter item to be a RechargeRebateBean.
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, pos ->
        val rebateData = adapter.data[pos] as RechargeRebateBean
        when (view.id) {
            R.id.tv_apply -> {
                gotoApplyRebate(rebateData)
            }
        }
    }

    /**
     * Tapping anywhere on a row does the same thing as the apply button.
     */
    private val mOnItemClickListener = OnItemClickListener { adapter, v, position ->
        val rebateData = adapter.data[position] as RechargeRebateBean
        gotoApplyRebate(rebateData)
    }


    /**
     * Logs the activity name and the apply status with the game name, then opens the rebate web
     * page for this entry's id.
     */
    private fun gotoApplyRebate(rebateData: RechargeRebateBean) {
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Apply_Rebate_Apply(mActivity, "活动名称", rebateData.activeName)
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Apply_Rebate_Status(mActivity, rebateData.applyStatusName, mGameName)
        WebActivity.startWebActivity(mActivity, HttpConfig.RECHARGE_REBATE, rebateData.id)
    }

    private fun initHeaderLayout() {
        // The view is inflated without a parent, so its layout params are set here, with a 15dp
        // top margin.
        mHeaderLayout = layoutInflater.inflate(R.layout.layout_header_recharge_rebate, null)
        mHeaderLayout.layoutParams = LinearLayout.LayoutParams(match_parent, wrap_content).apply {
            topMargin = 15.dp
        }
    }

    private fun initFooterLayout() {
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        // The footer has a fixed 65dp height and shows the refresh library's no-more-data text.
        mFooterLayout.layoutParams = LinearLayout.LayoutParams(match_parent, 65.dp)
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
    }

    private fun initEmptyLayout() {
        // Passing the RecyclerView as parent with attachToRoot false inflates the view without
        // adding it. The next line then makes it fill both dimensions.
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty,
            requireView().findViewById<RecyclerView>(R.id.recyclerView), false
        ) as LinearLayout
        mEmptyLayout
            .layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
    }

    override fun setLayout() = R.layout.fragment_recharge_rebate

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val ARG_REBATE_MANAGE_ID = "rebateManageId"

        /**
         * The bundle keys written here must match the ones initView reads back.
         */
        fun newInstance(rebateManageId: Int, gameName: String): RechargeRebateFragment {
            val fragment = RechargeRebateFragment()
            val args = Bundle()
            args.putInt(ARG_REBATE_MANAGE_ID, rebateManageId)
            args.putString("game_name", gameName)
            fragment.arguments = args
            return fragment
        }
    }
}
