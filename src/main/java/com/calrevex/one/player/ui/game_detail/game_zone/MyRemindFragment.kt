/*
 * Shows the user's reminder list in a RecyclerView inside a SmartRefreshLayout, driven by
 * MyRemindModel. Pull-to-refresh and load-more gestures set flags and ask the model for a page.
 * The observer on mGameZoneListLiveData then finishes the matching animation and shows either the
 * empty view or the list, adding a no-more footer on the last page. Tapping an entry's remind
 * button sets a reminder at once or, for an active one, asks for confirmation first. The outcome
 * arrives through mRemindStatus, which shows a success popup or a toast and a reload.
 */
package com.calrevex.one.player.ui.game_detail.game_zone

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyRemindBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.AllGameZone
import com.calrevex.one.player.ui.game_detail.game_zone.adapter.MyRemindAdapter
import com.calrevex.one.player.ui.popup.PopupRemindCancel
import com.calrevex.one.player.ui.popup.PopupRemindSuccess
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MyRemindFragment : CommonMVVMSecondFragment<FragmentMyRemindBinding, MyRemindModel>() {

    private var mProductId: Int = 0

    private val mAdapter by lazy { MyRemindAdapter() }
    private lateinit var mFooterLayout: View
    private lateinit var mEmptyLayout: LinearLayout
    private var mGameName: String = ""
    /**
     * These two flags record which gesture started the pending load, so the list observer knows
     * whether to finish the refresh or the load-more animation. A load started from initData or
     * from the remind observer leaves both false.
     */
    private var isRefreshing = false
    private var isLoadingMore = false
    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_my_remind
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View) {
        mModel.initView()
        arguments?.run {
            mProductId = getInt("productId")
            mGameName = getString("game_name", "")
        }
        (requireView().findViewById<RecyclerView>(R.id.rv_my_remind)).let {
            RvHelper.setRvLinearVertical(it, mAdapter)
            // Only tv_remind is registered, so the child click listener only ever sees that view
            // id.
            mAdapter.addChildClickViewIds(R.id.tv_remind)
        }
        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)).let {
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    isRefreshing = true
                    isLoadingMore = false
                    // A refresh restarts at page 1 and drops any no-more footer left from an
                    // earlier last page. The observer adds the footer again only when the new
                    // result is also the last page.
                    mModel.mPageNum = 1
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mModel.getMyRemindList(1)
                }
            })
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // The flags are set after the request starts, so the observer finishes the
                    // load-more animation only if the result is delivered after this method
                    // returns.
                    mModel.getMyRemindList(mModel.mPageNum)
                    isRefreshing = false
                    isLoadingMore = true
                }
            })
        }
        initFooterLayout()
        initEmptyLayout()
        UmengEventUtils.GameDetailPageEvent.um_OnPage_GameDetail_OpenServiceRemind_MyRemind(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getMyRemindList(1)
        mModel.mGameZoneListLiveData.observe(this) {
            val adapter: MyRemindAdapter = mAdapter
            when {
                isRefreshing -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    isRefreshing = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setNoMoreData(false)
                }
                isLoadingMore -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                    isLoadingMore = false
                }
            }
            // Example: an empty result clears the adapter, disables load-more and shows
            // mEmptyLayout. Three entries with mIsLastPage true are shown with load-more off and
            // exactly one footer appended, since any existing footer is removed first.
            if (it.isEmpty()) {
                adapter.setList(null)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(false)
                adapter.setEmptyView(mEmptyLayout)
            } else {
                // setList replaces the adapter's whole data with the emitted list, so each
                // emission is shown as the full list rather than appended.
                adapter.setList(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(!mModel.mIsLastPage)
                if (mModel.mIsLastPage) {
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    adapter.addFooterView(mFooterLayout)
                }
            }
            adapter.setOnItemChildClickListener(mOnItemChildClickListener)
        }

        mModel.mRemindStatus.observe(this) {
            // true shows the success popup; false shows a cancel toast and asks the model to
            // reload the list.
            if (it) {
                showRemindSuccessPop()
            } else {
                toast(StringUtils.getString(R.string.remind_cancel_success))
                mModel.getMyRemindList()
            }
        }
    }

    private fun initFooterLayout() {
        // Inflated without a parent, so its layout params are set by hand: full width and 65dp
        // tall.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val mParams = LinearLayout.LayoutParams(match_parent, 65.dp())
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text =
            StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = mParams
    }

    private fun initEmptyLayout() {
        // The RecyclerView is passed only to supply layout params, with attachToRoot false. Those
        // params are then replaced so the empty view fills both dimensions.
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, requireView().findViewById(R.id.rv_my_remind), false) as LinearLayout
        val mParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = mParams
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text =
            StringUtils.getString(R.string.no_data)
    }

    private fun showRemindSuccessPop() {
        XPopup.Builder(mActivity)
            .hasShadowBg(true)
            .asCustom(PopupRemindSuccess(mActivity))
            .show()
    }

    private fun showRemindCancelPop(
        isRemind: Boolean,
        position: Int,
    ) {
        // Touching outside and the back button cannot dismiss this popup, so the user must answer
        // it. Only the confirm callback calls updateGameZoneList.
        XPopup.Builder(mActivity)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopupRemindCancel(mActivity).setOnConfirmClickListener(object :
                PopupRemindCancel.OnConfirmListener {
                override fun onConfirmClick() {
                    mModel.updateGameZoneList(isRemind, position)
                }
            }))
            .show()
    }

    private val mOnItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_remind -> {
                    // position comes from the adapter and is passed to the model unchanged, so the
                    // adapter's data must be in the same order as the list the model indexes.
                    val item = adapter.data[position] as AllGameZone
                    // An entry without a reminder is set at once; cancelling an active reminder
                    // goes through the confirmation popup first.
                    if (!item.isRemind) {
                        mModel.updateGameZoneList(item.isRemind, position)
                    } else {
                        showRemindCancelPop(item.isRemind, position)
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The argument keys here must match the ones read in initView, or productId falls back to
         * 0 and the game name to empty.
         */
        fun newInstance(productId: Int, gameName: String) =
            MyRemindFragment().apply {
                arguments = Bundle().apply {
                    putInt("productId", productId)
                    putString("game_name", gameName)
                }
            }
    }
}
