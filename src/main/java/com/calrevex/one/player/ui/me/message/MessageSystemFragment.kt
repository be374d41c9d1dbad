package com.calrevex.one.player.ui.me.message

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMessageSystemBinding
import com.calrevex.one.player.entity.MessageBean
import com.calrevex.one.player.event.UpdateMessageCountEvent
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.me.message.adapter.MessageSystemAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心 -- 系统 -- fragment
 */
class MessageSystemFragment : CommonMVVMSecondFragment<FragmentMessageSystemBinding, MessageSystemModel>() {

    // 布局中 ViewModel 变量的 id
    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_message_system
    }

    companion object {
        fun newInstance(): MessageSystemFragment {
            val args = Bundle()
            val fragment = MessageSystemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mAdapter : MessageSystemAdapter

    private var isRefreshing = false
    private var isLoadingMore = false

    // 消息数量变量
    private val mUserSPUtils = SPUtils.getInstance("user_config_sp")
    private var mTotalMessageCount = 0  //消息总数量
    private var mSystemMessageCount = 0  //系统消息数量
    private var mUserMessageCount = 0  //互动消息数量

    private var mHandler: Handler? = null

    /**
     * 监听消息数量更新 -- 全部已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateMessageCountEvent: UpdateMessageCountEvent) {
        if (updateMessageCountEvent.isReadAll) {
            for (bean in mModel.mMessageList) bean.userRead = 1
            mModel.mMessageLiveData.value = mModel.mMessageList
        }
    }

    override fun initView(view: View?) {
        EventBus.getDefault().register(this)

        mModel.initView()

        mHandler = Handler()

        // item 点击监听
        val onItemClickListener: OnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(viewId: Int, position: Int, obj: Array<Any>) {
                val bean = obj[0] as MessageBean
                when (viewId) {
                    R.id.rl_root -> {

                        // 点击Item 更新消息状态
                        mModel.readMessage(bean.id)

                        // 点击Item 响应 :
                        WebActivity.startWebActivity(mActivity as Activity, bean.url)

                        //未读消息 点击更新全部消息数
                        if (bean.userRead == 0) {
                            initMessageCount()  //初始化消息数量
                            //发送事件更新消息 消息数 和 状态
                            EventBus.getDefault().post(UpdateMessageCountEvent(true, mTotalMessageCount, mSystemMessageCount, mUserMessageCount))
                        }

                        // 点击 已读消息 更改消息状态
                        mModel.mMessageList[position].userRead = 1
                        mModel.mMessageLiveData.value = mModel.mMessageList
                    }
                    else -> {}
                }
            }
        }

        mAdapter = MessageSystemAdapter(onItemClickListener)
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_message_system), mAdapter)

        //下拉刷新和加载
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {

                isRefreshing = true
                isLoadingMore = false

                // 常规刷新
                mModel.mPageNum = 1
                mModel.getMessage(mModel.mPageNum, 1)
            }

        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mModel.getMessage(mModel.mPageNum, 1)

                isRefreshing = false
                isLoadingMore = true
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {

        // 最近一次是刷新（true）还是加载更多（false）
        var refreshing = true

        mModel.mMessageLiveData.observe(this, object : Observer<List<MessageBean>> {
            override fun onChanged(list: List<MessageBean>?) {
                mAdapter.setDataList(list)

                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(!mModel.mIsNoData)

                var delayMillis = 0

                if (isRefreshing) {
                    refreshing = true
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    isRefreshing = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
                } else if (isLoadingMore) {
                    refreshing = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    isLoadingMore = false
                }

                if (mModel.mIsLastPage && !mModel.mIsNoData) {
                    //最后一页时标记没有更多数据，加载更多后延迟执行
                    if (!refreshing) delayMillis = 1000
                    mHandler?.postDelayed(mRunnable, delayMillis.toLong())
                }
            }
        })

    }

    /**
     * 初始化消息数量 -- 每次点击未读消息Item时更新一次
     */
    private fun initMessageCount() {

        // 获取消息数量
        mUserMessageCount = mUserSPUtils.getInt("user_message_interact_count")
        mSystemMessageCount = mUserSPUtils.getInt("user_message_system_count")
        mTotalMessageCount = mUserSPUtils.getInt("user_message_count")

        // 减少消息数量
        mUserSPUtils.put("user_message_interact_count", mUserMessageCount)
        mUserSPUtils.put("user_message_system_count", mSystemMessageCount - 1)
        mUserSPUtils.put("user_message_count", mTotalMessageCount - 1)

        // 获取最新消息数量
        mUserMessageCount = mUserSPUtils.getInt("user_message_interact_count")
        mSystemMessageCount = mUserSPUtils.getInt("user_message_system_count")
        mTotalMessageCount = mUserSPUtils.getInt("user_message_count")

        KLog.e("===消息数量 -- 全部: $mTotalMessageCount -- 系统: $mSystemMessageCount -- 互动: $mUserMessageCount===")
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mModel.getMessage(mModel.mPageNum, 1)

        KLog.e("onLazyInitView()")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        KLog.e("onSupportVisible()")
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        KLog.e("onSupportInvisible()")
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        mHandler?.removeCallbacks(mRunnable)
    }

    // mHandler的消息体
    private val mRunnable = Runnable {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
    }

}
