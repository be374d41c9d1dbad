/*
 * Backs the nickname-editing screen. Each text change from the bound edit field goes through
 * nickNameEditChange, which updates the observable fields for clear-button visibility, tip text,
 * tip state and done-button state. The done button follows only the private length flag, while the
 * tip follows RegexUtils.isUsername, so the two can disagree. modifyNickname sends the current
 * nickName to the API. On success it stores the name in the user_config_sp preferences, posts a
 * LoginToUpdateMeFragmentEvent so that subscribers reload it, and pops the screen.
 */
package com.calrevex.one.player.ui.me.personal

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.RegexUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.net.API
import org.greenrobot.eventbus.EventBus

class ModifyNickNameModel(application: Application) : CommonViewModel(application) {

    /**
     * Only the text listener sets this, to true when the text is 2 to 16 characters long;
     * switchDoneBtn reads it.
     */
    private var nickNameEnable: Boolean = false

    val nickName: ObservableField<String> = ObservableField("")
    val nickNameClearVisible: ObservableField<Int> = ObservableField(View.GONE)
    val nickNameEnableTipsVisible: ObservableField<Int> = ObservableField(View.INVISIBLE)
    val nickNameEnableTips: ObservableField<String> = ObservableField("")
    val nickNameTipsEnable: ObservableField<Boolean> = ObservableField(false)
    val doneBtnClickEnable: ObservableField<Boolean> = ObservableField(false)

    fun onBack() {
        pop()
    }

    fun clearNickNameTextContent() {
        // This resets only the observable text; the clear button, tips and done button are updated
        // by nickNameEditChange, not here.
        nickName.set("")
    }

    val nickNameEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            nickName.set(s)
            if (s.isEmpty()) {
                nickNameClearVisible.set(View.GONE)
                nickNameEnable = false
            } else {
                nickNameClearVisible.set(View.VISIBLE)
                nickNameEnableTipsVisible.set(View.VISIBLE)
                // Length alone decides the done button: "ab" enables it and a 17-character string
                // does not, whatever the regex check below reports.
                nickNameEnable = s.length in 2..16
                nickNameEnableTips.set(application.getString(R.string.nickname_usable))
            }

            // This check overwrites the tip set above. A failing input shorter than 2 characters,
            // including an empty one, gets the minimum-length message, and a failing longer input
            // gets the character-set message.
            if (RegexUtils.isUsername(s)) {
                nickNameEnableTips.set(application.getString(R.string.nickname_usable))
                nickNameTipsEnable.set(true)
            } else {
                if (s.length < 2) {
                    nickNameEnableTips.set(application.getString(R.string.nickname_should_be_more_than_2_length))
                } else {
                    nickNameEnableTips.set(application.getString(R.string.nickname_only_support_Chinese_or_letter))
                }
                nickNameTipsEnable.set(false)
            }

            switchDoneBtn()
        }
    }

    private fun switchDoneBtn() {
        if (nickNameEnable) {
            doneBtnClickEnable.set(true)
        } else {
            doneBtnClickEnable.set(false)
        }
    }

    fun modifyNickname() {
        showLoading()
        val api: API = RetrofitHomeFactory.getInstance().create(API::class.java)
        // The !! relies on nickName holding a string; it starts as "" and this class only ever
        // sets strings.
        api.modifyNickname(nickName.get()!!)
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSucceed(t: String) {
                        toast("修改成功")
                        // This is the same preference file and key that PersonalCenterFragment
                        // reads when it receives the event posted next.
                        SPUtils.getInstance("user_config_sp").put("user_nick_name", nickName.get())
                        EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true))
                        pop()
                    }

                    override fun onFailure(errCode: Int, errMsg: String) {
                        toast(errMsg)
                    }

                    // dismissDialog closes the loading dialog that showLoading opened at the start
                    // of modifyNickname.
                    override fun onRequestEnd() {
                        super.onRequestEnd()
                        dismissDialog()
                    }
                })
    }
}
