/*
 * Holds the report screen's bound fields and sends the complaint. The fragment supplies the
 * comment, the type and the reason, then calls initView to copy the comment into observable fields
 * for display. The text listener mirrors typed input into mComplainContent. submitComplain then
 * combines these values with the stored device id into one request.
 */
package com.calrevex.one.player.ui.game_detail.comment

import android.app.Application
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.entity.SubmitComplain
import com.calrevex.one.player.net.API

class ComplainModel(application: Application) : CommonViewModel(application) {
    /**
     * Reading this before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mCommentBean: GameCommentBean
    val mCommentContent = ObservableField("")
    val mUserIconUrl = ObservableField("")
    val mUserIconError = ObservableField(R.mipmap.icon_head_portrait_unlogin)
    /**
     * These name and date values show only until initView overwrites them from the comment.
     */
    val mUserName = ObservableField("用户名")
    val mCommentDate = ObservableField("11月22日16:44")
    val mLikeNum = ObservableField("")
    var mComplainType: Int = 1
    var mComplainDesc: String = ""
    var mComplainContent = ObservableField("")
    /**
     * Keeps mComplainContent equal to the latest typed text, which submitComplain sends as the
     * free-text detail.
     */
    var onComplainContentChange: OnTextChangeListener = object : OnTextChangeListener {
        override fun change(text: String) {
            mComplainContent.set(text)
        }
    }

    fun onBack() {
        pop()
    }

    fun initView() {
        // Clears any leftover typed detail each time the view is initialised.
        mComplainContent.set("")
        mCommentContent.set(mCommentBean.commentContent)
        mCommentDate.set(mCommentBean.createTime_2)
        mUserIconUrl.set(mCommentBean.headIcon)
        mUserName.set(mCommentBean.nickName)
        mLikeNum.set(
            mCommentBean.likeNum.toString()
        )
    }

    /**
     * Sends the radio reason (mComplainDesc) and the typed detail (complainDesc) as separate
     * fields.
     */
    fun submitComplain() {
        val complainDesc = mComplainContent.get()
        showLoading()
        val commentId: Int = mCommentBean.id
        // SPUtils returns an empty string when "device_id" was never saved.
        val deviceId = SPUtils.getInstance().getString("device_id")
        val complain = SubmitComplain(mComplainDesc, commentId, mComplainType, deviceId, complainDesc)
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .submitComplain(complain)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String?) {
                    // On success the user is thanked and the screen closes. On failure the
                    // server's message is shown and the screen stays open.
                    toast("感谢您的举报")
                    pop()
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                // Closes the dialog opened by showLoading after the request ends.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }
}
