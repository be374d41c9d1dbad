/*
 * Supplies the message center's tab fragments, its unread counts and its mark-all-read action.
 * getMessageCount fetches the counts, stores them in user_config_sp under three keys, and
 * publishes the system and interactive counts through two LiveData fields. onAllMessageMarkRead
 * calls the read-all endpoint, zeroes the same keys and LiveData, and posts
 * UpdateMessageCountEvent so the other screens update too. Both requests pass through
 * RxHelp.io_main before the callbacks run.
 */
package com.calrevex.one.player.ui.me.message

import android.app.Application
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.MessageCountBean
import com.calrevex.one.player.event.UpdateMessageCountEvent
import com.calrevex.one.player.net.API
import org.greenrobot.eventbus.EventBus

/**
 * 消息中心 -- model
 *
 * Holds the message tabs and the unread counts, which are kept in user_config_sp as MeModel and
 * MessageSystemFragment keep them.
 */
class MessageCenterModel(application: Application) : CommonViewModel(application) {

    private val mUserSPUtils = SPUtils.getInstance("user_config_sp")

    /**
     * Order must follow FRAGMENT_SYSTEM and FRAGMENT_INTERACT, since the tab bar labels pages by
     * index.
     */
    val titles = arrayOf("系统消息", "互动消息")

    // 系统消息未读数量
    val mSystemMessageCountLiveData = MutableLiveData<Int>()

    // 互动消息未读数量
    val mInteractMessageCountLiveData = MutableLiveData<Int>()

    /**
     * Returns new fragment instances on every call, keyed by the tab constants.
     */
    fun getFragments(): SparseArray<Fragment> {
        val fragments = SparseArray<Fragment>()
        fragments.put(FRAGMENT_SYSTEM, MessageSystemFragment.newInstance())
        fragments.put(FRAGMENT_INTERACT, MessageInteractFragment.newInstance())
        return fragments
    }

    fun onBack() {
        pop()
    }

    /**
     * 获取未读消息数量
     */
    fun getMessageCount() {
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getMessageCount()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<MessageCountBean>() {
                override fun onSucceed(messageCount: MessageCountBean?) {
                    // A null body leaves the stored counts and the badges unchanged.
                    if (messageCount == null) return
                    // The total is only stored here, not published. userMessage is the interactive
                    // count and systemMessage the system count.
                    mUserSPUtils.put("user_message_count", messageCount.total)
                    mUserSPUtils.put("user_message_interact_count", messageCount.userMessage)
                    mUserSPUtils.put("user_message_system_count", messageCount.systemMessage)
                    // The LiveData are set only after preferences are written, so an observer that
                    // rereads preferences sees the same numbers.
                    mSystemMessageCountLiveData.value = messageCount.systemMessage
                    mInteractMessageCountLiveData.value = messageCount.userMessage
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    // On failure only a toast is shown; the earlier counts stay.
                    toast(errMsg)
                }
            })
    }

    /**
     * 全部已读
     */
    fun onAllMessageMarkRead() {
        // The loading dialog opened here is closed in onRequestEnd.
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .readAllMessage()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(result: String?) {
                    KLog.i("===全部已读 -- $result ===")
                    // All three counters are zeroed locally only after the read-all call succeeds.
                    mUserSPUtils.put("user_message_count", 0)
                    mUserSPUtils.put("user_message_interact_count", 0)
                    mUserSPUtils.put("user_message_system_count", 0)
                    mSystemMessageCountLiveData.value = 0
                    mInteractMessageCountLiveData.value = 0
                    // The message fragments mark their items read, MeFragment clears its badge.
                    EventBus.getDefault().post(UpdateMessageCountEvent(true, 0, 0, 0, true))
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    companion object {
        /**
         * Keys in getFragments, indexes into titles, and the tab positions passed to getTitleView.
         */
        const val FRAGMENT_SYSTEM = 0
        const val FRAGMENT_INTERACT = 1
    }
}
