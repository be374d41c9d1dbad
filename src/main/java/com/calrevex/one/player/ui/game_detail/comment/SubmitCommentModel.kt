/*
 * Holds the comment text bound to the editor, checks it, and sends it with the product id to the
 * publish endpoint. The fragment sets mProductId and mGameName before publishComment runs. On
 * success it shows a toast, posts UpdateCommentDataEvent on EventBus so subscribers can refresh,
 * and closes the page.
 */
package com.calrevex.one.player.ui.game_detail.comment

import android.app.Application

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.PublishCommentBean
import com.calrevex.one.player.event.UpdateCommentDataEvent
import com.calrevex.one.player.net.API
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus

class SubmitCommentModel(
    application: Application
) : CommonViewModel(application) {
    var mProductId = 0
    var mGameName = ""
    /**
     * Starts as "" and follows typed text via onCommentContentChange; the !! in publishComment
     * assumes it is never set to null.
     */
    var mCommentContent = ObservableField("")

    fun onBack() {
        pop()
    }

    fun initView() {
        mCommentContent.set("")
    }

    fun publishComment() {
        // Only empty text is rejected, so whitespace-only text still gets sent; rejection happens
        // before loading or analytics.
        if (mCommentContent.get()!!.isEmpty()) {
            toast(StringUtils.getString(R.string.comment_content_empty))
            return
        }
        showLoading()
        // The text is read again here, so the request carries whatever the field holds at the
        // moment of the tap.
        val publishCommentBean = PublishCommentBean(mProductId, mCommentContent.get()!!)
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Write_Comment(
            Utils.getApp(),
            "游戏名称",
            mGameName
        )

        RetrofitHomeFactory.getInstance().create(API::class.java)
            .publishComment(publishCommentBean)
            .compose(RxHelp.io_main<String>())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(data: String?) {
                    toast(StringUtils.getString(R.string.publish_success))
                    EventBus.getDefault().post(UpdateCommentDataEvent())
                    // The event is posted before pop, so listeners are notified even though this
                    // page closes.
                    pop()
                }

                // The server message is shown and the page stays open, so the user can retry.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // Closes the loading dialog opened by showLoading.
                    dismissDialog()
                }
            })
    }

    /**
     * Keeps mCommentContent in step with the editor's text.
     */
    var onCommentContentChange = OnTextChangeListener {
        mCommentContent.set(it)
    }
}
