/*
 * Builds the two-tab message center and keeps an unread-count badge on each tab title. Counts
 * arrive in two ways. The first is the model's LiveData, after getMessageCount runs in initData.
 * The second is UpdateMessageCountEvent, on which the counts are reread from user_config_sp. The
 * fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.calrevex.one.player.ui.me.message

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMessageCenterBinding
import com.calrevex.one.player.event.UpdateMessageCountEvent
import com.calrevex.one.player.ui.me.message.adapter.MessageAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

/**
 * 消息中心 -- fragment
 *
 * The message tabs in a ViewPager under a SlidingTabLayout, the unread count as a badge on the
 * system and interactive tabs, and "全部已读" (tv_record_type, bound to onAllMessageMarkRead).
 */
class MessageCenterFragment : CommonMVVMSecondFragment<FragmentMessageCenterBinding, MessageCenterModel>() {

    companion object {
        fun newInstance(): MessageCenterFragment {
            val args = Bundle()
            val fragment = MessageCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAdapter: MessageAdapter
    private lateinit var mQBadgeView: QBadgeView
    private lateinit var mQBadgeViewInteract: QBadgeView
    /**
     * The same preference file the model and the message tabs write the unread counts to.
     */
    private val mUserSPUtils = SPUtils.getInstance("user_config_sp")

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_message_center
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    /**
     * 消息数量更新 -- 点击未读消息或全部已读后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateMessageCountEvent: UpdateMessageCountEvent) {
        // Reads the stored counts rather than the event's fields, so the badges show whatever was
        // last written to preferences.
        showUnreadCount(mQBadgeView, MessageCenterModel.FRAGMENT_SYSTEM, mUserSPUtils.getInt("user_message_system_count"))
        showUnreadCount(mQBadgeViewInteract, MessageCenterModel.FRAGMENT_INTERACT, mUserSPUtils.getInt("user_message_interact_count"))
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)

        // The model builds new tab fragments keyed 0 and 1. This matches the order of the titles
        // handed to the tab bar.
        mAdapter = MessageAdapter(childFragmentManager, mModel.getFragments())
        mView.messageViewpager.adapter = mAdapter
        mView.slidingTab.setViewPager(mView.messageViewpager, mModel.titles)

        // One badge per tab, because each QBadgeView is bound to a single target view in
        // showUnreadCount.
        mQBadgeView = QBadgeView(mActivity)
        mQBadgeViewInteract = QBadgeView(mActivity)

        UmengEventUtils.MePageEvent.um_OnPage_Me_MyMessage(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.mSystemMessageCountLiveData.observe(this, Observer {
            // A null LiveData value is shown as 0.
            showUnreadCount(mQBadgeView, MessageCenterModel.FRAGMENT_SYSTEM, it ?: 0)
        })
        mModel.mInteractMessageCountLiveData.observe(this, Observer {
            showUnreadCount(mQBadgeViewInteract, MessageCenterModel.FRAGMENT_INTERACT, it ?: 0)
        })
        mModel.getMessageCount()
    }

    private fun showUnreadCount(badgeView: QBadgeView, tab: Int, count: Int) {
        // Binds the badge to the tab's title view on every call. The count is clamped at 0, so a
        // stored value of -1 is shown as 0.
        badgeView
            .bindTarget(mView.slidingTab.getTitleView(tab))
            .setBadgeNumber(maxOf(count, 0))
            .setShowShadow(false)
            .setBadgeTextSize(7f, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }
}
