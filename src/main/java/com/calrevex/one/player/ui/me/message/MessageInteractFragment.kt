/*
 * Shows the interactive messages page by page and keeps their read state in step with the unread
 * counters. Tapping an item opens the reply page through StartFragmentEvent and marks the item
 * read. For an unread item it also decrements the stored counts and posts UpdateMessageCountEvent.
 * A read-all event marks every loaded item read. Each list emitted by the model refreshes the
 * adapter and finishes the active gesture; on a last page with data it schedules a Handler
 * runnable that sets no-more-data. The first request is made in onLazyInitView, when the tab is
 * first shown.
 */
package com.calrevex.one.player.ui.me.message

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMessageInteractBinding
import com.calrevex.one.player.entity.MessageBean
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.event.UpdateMessageCountEvent
import com.calrevex.one.player.ui.game_detail.comment.ReplyFragment
import com.calrevex.one.player.ui.me.message.adapter.MessageInteractAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心 -- 互动 -- fragment
 */
class MessageInteractFragment : CommonMVVMSecondFragment<FragmentMessageInteractBinding, MessageInteractModel>() {

    // 布局中 ViewModel 变量的 id
    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_message_interact
    }

    companion object {
        fun newInstance(): MessageInteractFragment {
            val args = Bundle()
            val fragment = MessageInteractFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mAdapter: MessageInteractAdapter

    private var isRefreshing = false
    private var isLoadingMore = false

    private val mUserSPUtils = SPUtils.getInstance("user_config_sp")

    /**
     * Created in initView; onDestroy removes any pending mRunnable from it.
     */
    private var mHandler: Handler? = null

    /**
     * 监听消息数量更新 -- 全部已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateMessageCountEvent: UpdateMessageCountEvent) {
        if (updateMessageCountEvent.isReadAll) {
            // Changes the model's list in place and re-emits it, so the adapter redraws with every
            // row read.
            for (bean in mModel.mMessageList) bean.userRead = 1
            mModel.mMessageLiveData.value = mModel.mMessageList
        }
    }

    override fun initView(view: View?) {
        EventBus.getDefault().register(this)

        mModel.initView()

        mHandler = Handler()

        // item 点击监听 -- 打开回复所在的评论，并读取该消息
        val onItemClickListener: OnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(viewId: Int, position: Int, obj: Array<Any>) {
                val bean = obj[0] as MessageBean
                // The first element of obj is cast to MessageBean before this check. Only taps on
                // the item root go on.
                if (viewId != R.id.ll_root) return

                EventBus.getDefault().post(StartFragmentEvent(ReplyFragment.newInstance(bean.id), false, "Me"))

                //未读消息 点击减少互动消息数和总数
                if (bean.userRead == 0) {
                    // Each count is lowered by one from its stored value. For example, a total of
                    // 5 and an interactive count of 2 become 4 and 1; the system count is passed
                    // through unchanged.
                    val total = mUserSPUtils.getInt("user_message_count") - 1
                    val interact = mUserSPUtils.getInt("user_message_interact_count") - 1
                    mUserSPUtils.put("user_message_count", total)
                    mUserSPUtils.put("user_message_interact_count", interact)
                    EventBus.getDefault().post(UpdateMessageCountEvent(true, total, mUserSPUtils.getInt("user_message_system_count"), interact))
                }

                // Also runs for items that are already read; re-emitting the list redraws the row.
                mModel.mMessageList[position].userRead = 1
                mModel.mMessageLiveData.value = mModel.mMessageList
            }
        }

        mAdapter = MessageInteractAdapter(onItemClickListener)
        RvHelper.setRvLinearVertical(mView.rvMessageInteract, mAdapter)

        //下拉刷新和加载
        mView.refreshLayout.setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            mModel.getInteractMessage(mModel.mPageNum, 2)
        }
        mView.refreshLayout.setOnLoadMoreListener {
            // Asks for the model's current mPageNum; this fragment does not change it on
            // load-more.
            mModel.getInteractMessage(mModel.mPageNum, 2)
            isRefreshing = false
            isLoadingMore = true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // 最近一次是刷新（true）还是加载更多（false）
        var refreshing = true

        mModel.mMessageLiveData.observe(this, Observer { list ->
            mAdapter.setDataList(list)

            // Load-more is enabled from the model's mIsNoData before the gesture flags are
            // checked.
            mView.refreshLayout.setEnableLoadMore(!mModel.mIsNoData)

            var delayMillis = 0

            if (isRefreshing) {
                refreshing = true
                mView.refreshLayout.finishRefresh()
                isRefreshing = false
                mView.refreshLayout.setNoMoreData(false)
            } else if (isLoadingMore) {
                refreshing = false
                mView.refreshLayout.finishLoadMore()
                isLoadingMore = false
            }

            // refreshing keeps its value between emissions. An emission with neither flag set
            // therefore uses the delay of the last gesture: 0 ms after a refresh, 1000 ms after a
            // load-more.
            if (mModel.mIsLastPage && !mModel.mIsNoData) {
                //最后一页时标记没有更多数据，加载更多后延迟执行
                if (!refreshing) delayMillis = 1000
                mHandler?.postDelayed(mRunnable, delayMillis.toLong())
            }
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first request waits until the page is first shown instead of running at creation.
        mModel.getInteractMessage(mModel.mPageNum, 2)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        // Removes a pending no-more-data call so it cannot run after the fragment is destroyed.
        mHandler?.removeCallbacks(mRunnable)
    }

    // mHandler的消息体
    private val mRunnable = Runnable {
        // Ends load-more and puts the layout into its no-more-data state.
        mView.refreshLayout.finishLoadMoreWithNoMoreData()
    }

}
