/*
 * Shows a pull-to-refresh list of welfare gift entries and opens a game's detail screen when its
 * row is tapped. The refresh and load-more listeners ask the model for the page held in
 * mModel.mPageNum. The model's LiveData observer then finishes the pending animation, fills the
 * adapter and picks the empty view, the normal list or a last-page footer. The flags isRefreshing
 * and isLoadingMore are shared between the listeners and that observer, so the observer knows
 * which animation to end. EventBus events either re-emit the cached list or reset paging after a
 * login change.
 */
package com.calrevex.one.player.ui.home.welfare

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentWelfareGiftCouponBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.UpdateGameListEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.welfare.adapter.WelfareGiftAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils

import kotlinx.android.synthetic.main.fragment_welfare_gift_coupon.*
import kotlinx.android.synthetic.main.layout_empty.view.*
import kotlinx.android.synthetic.main.layout_footer.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 福利中心-游戏礼包 fragment
 */
class WelfareGiftFragment : CommonMVVMSecondFragment<FragmentWelfareGiftCouponBinding, WelfareGiftModel>() {

    private lateinit var mEmptyLayout: View
    private lateinit var mFooterLayout: View

    /**
     * Set by the refresh and load-more listeners and cleared by the list observer; each listener
     * sets one flag and clears the other, so at most one is true at a time.
     */
    private var isRefreshing = false
    private var isLoadingMore = false

    /**
     * Built lazily on first use, which is the setRvLinearVertical call in initView.
     */
    private val mAdapter by lazy {
        WelfareGiftAdapter(mActivity as Activity, mModel)
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_welfare_gift_coupon
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateGameListEvent: UpdateGameListEvent) {
        // Reassigning the cached list to the LiveData re-runs the observer in initData, rebinding
        // the adapter without calling getWelfareGift.
        mModel.mWelfareDataListLiveData.value = mModel.mWelfareDataList
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateUi: LoginToUpdateMeFragmentEvent) {
        // A login change resets paging and reloads page 1, dropping any "no more" state first.
        mModel.mPageNum = 1
        if (mAdapter.footerLayoutCount > 0) {
            mAdapter.removeAllFooterView()
        }
        refreshLayout.setNoMoreData(false)
        mModel.getWelfareGift(mModel.mPageNum)
    }


    override fun initView(view: View) {
        // The check keeps a second initView call from registering twice, which EventBus rejects by
        // throwing.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        // 设置列表
        RvHelper.setRvLinearVertical(rv_gift_coupon, mAdapter)

        //单独设置点击某个礼包游戏摸快
        mAdapter.addChildClickViewIds(R.id.rl_game)
        //脚布局
        initFooterLayout()
        //空布局
        initEmptyLayout()

        refreshLayout.setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false

            // A refresh always restarts from page 1 and drops the "nothing more" footer so it does
            // not stay under the fresh data.
            mModel.mPageNum = 1
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            mModel.getWelfareGift(mModel.mPageNum)
        }

        refreshLayout.setOnLoadMoreListener {
            // Load-more passes mPageNum unchanged; this listener never advances it.
            mModel.getWelfareGift(mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.initView()
        //订阅列表
        mModel.mWelfareDataListLiveData.observe(this@WelfareGiftFragment, Observer<List<WelfareBean>> {
            // Only the animation that started this emission is finished. An emission from the
            // initial load or an event has both flags false and skips this block. A finished
            // refresh also clears the no-more state.
            if (isRefreshing) {
                refreshLayout.finishRefresh()
                isRefreshing = false
                refreshLayout.setNoMoreData(false)
            } else if (isLoadingMore) {
                refreshLayout.finishLoadMore()
                isLoadingMore = false
            }
            //设置数据集合
            if (it.isEmpty()) {
                mAdapter.setList(null)
                refreshLayout.setEnableLoadMore(false)
                //设置空页面
                mAdapter.setEmptyView(mEmptyLayout)
            } else {
                mAdapter.setList(it)
                refreshLayout.setEnableLoadMore(true)
                // On the last page load-more is turned off and exactly one "nothing" footer is
                // shown. Removing old footers first keeps them from stacking when the observer
                // fires again.
                if (mAdapter.mModel.mIsLastPage) {
                    refreshLayout.setEnableLoadMore(false)
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mAdapter.addFooterView(mFooterLayout)
                }
            }
            // Both listeners are attached again on every emission.
            mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
            mAdapter.setOnShowMoreClickListener(mOnShowMoreClickListener)
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        KLog.e("onLazyInitView()")
        // The first fetch waits until the fragment first becomes visible rather than running in
        // initView.
        mModel.getWelfareGift(mModel.mPageNum)
    }

    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        when (view.id) {
            R.id.rl_game -> {
                //点击某个礼包 item
                val data: WelfareBean = adapter.data[position] as WelfareBean

                GameDetailMainActivity.startGameDetailMainActivity(mActivity as Activity, data.productId, "福利中心-游戏礼包")
            }
            else -> {
            }
        }
    }
    private val mOnShowMoreClickListener = object : WelfareGiftAdapter.OnShowMoreClickListener {
        override fun onShowMoreClick(isShowMore: Boolean, position: Int) {
            // Scrolls to the row only when it expands; collapsing leaves the scroll position as it
            // is.
            if (isShowMore) {
                rv_gift_coupon.scrollToPosition(position)
            }
        }
    }
    private fun initFooterLayout() {
        // Inflated with no parent, so the layout params are set by hand to full width and 65 dp
        // height.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val params = ViewGroup.LayoutParams(match_parent, dp(65))
        mFooterLayout.run {
            tv_footer.text = StringUtils.getString(R.string.srl_footer_nothing)
            layoutParams = params
        }
    }

    private fun initEmptyLayout() {
        // Inflated against the RecyclerView without attaching, then sized match_parent both ways
        // so the message fills the list area.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, rv_gift_coupon, false)
        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.run {
            layoutParams = params
            tv_no_data.text = StringUtils.getString(R.string.no_data)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        //监测点
        UmengEventUtils.WelfarePageEvent.onWelfareGift(mActivity as Context)

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the guarded registration in initView, so unregister runs only if this fragment
        // is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = WelfareGiftFragment().apply {
            // Every instance starts with an empty arguments Bundle.
            arguments = Bundle()
        }
    }
}
