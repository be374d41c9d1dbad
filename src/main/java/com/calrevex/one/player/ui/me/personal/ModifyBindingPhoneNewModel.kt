/*
 * Keeps the form state for entering a new phone number and its SMS code, and submits the change.
 * The two text listeners write into the observable fields and set private flags, and switchDoneBtn
 * turns those flags into doneBtnClickEnable. getCode asks for a code for the typed number.
 * bindNewPhone sends the stored old phone, the old code, the new phone and the new code. On
 * success it writes the new number into "user_config_sp", posts LoginToUpdateMeFragmentEvent and
 * pops. The fragment must set oldCode, and initView must load oldPhone, before bindNewPhone runs.
 */
package com.calrevex.one.player.ui.me.personal

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.AccountValidatorUtil
import com.calrevex.one.basesdk.utils.RegexUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.view.CountdownView

import org.greenrobot.eventbus.EventBus

class ModifyBindingPhoneNewModel(application: Application) : CommonViewModel(application) {

    /**
     * Used by the request callbacks to read string resources.
     */
    val mApplication = application

    val userPhone: ObservableField<String> = ObservableField("")
    val userCode: ObservableField<String> = ObservableField("")

    val codeClearVisible: ObservableField<Int> = ObservableField(View.GONE)
    val phoneClearVisible: ObservableField<Int> = ObservableField(View.GONE)
    val doneBtnClickEnable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Each flag is set only by the text listeners; mCodeCanClick is handed to the countdown view
     * in getCode.
     */
    private var codeEnable: Boolean = false
    private var phoneEnable: Boolean = false
    private var mCodeCanClick = false

    public var oldCode = ""
    public var oldPhone = ""

    /**
     * Clears every field and flag, then loads the current number that bindNewPhone later sends as
     * oldPhone.
     */
    fun initView() {
        userPhone.set("")
        userCode.set("")
        codeClearVisible.set(View.GONE)
        phoneClearVisible.set(View.GONE)
        doneBtnClickEnable.set(false)
        codeEnable = false
        phoneEnable = false
        mCodeCanClick = false
        val phone = SPUtils.getInstance("user_config_sp").getString("user_mobile_phone")
        oldPhone = phone
    }

    fun onBack() {
        pop()
    }

    fun clearPhoneEditTextContent() {
        userPhone.set("")
    }

    fun clearCodeEditTextContent() {
        userCode.set("")
    }

    /**
     * Enables done only when both inputs pass, for example an 11-character phone and a 4-character
     * code.
     */
    private fun switchDoneBtn() {
        if (phoneEnable && codeEnable) {
            doneBtnClickEnable.set(true)
        } else {
            doneBtnClickEnable.set(false)
        }
    }

    /**
     * The view must be a CountdownView or the cast throws. The current mCodeCanClick is passed to
     * it before validation, and an invalid number only raises checkPhone's toast with no request
     * sent.
     */
    fun getCode(view: View) {
        val countdownView = view as CountdownView
        countdownView.setmCanClick(mCodeCanClick)
        if (checkPhone(userPhone.get())) {

            val api = RetrofitHomeFactory.getInstance().create(API::class.java)
            // The device_id comes from the default SPUtils store, not "user_config_sp".
            api.sendCode("+86", userPhone.get()!!, SPUtils.getInstance().getString("device_id"), 5)
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSucceed(t: String) {
                        toast(StringUtils.getString(R.string.send_code_to_new_phone))
                    }

                    override fun onFailure(errCode: Int, errMsg: String) {
                        // Resets the countdown so the user can request again after a failed send.
                        countdownView.resetState()
                        toast(errMsg)
                    }
                })

        }
    }

    /**
     * userPhone and userCode start as "" and are only set to strings here, so the !! calls do not
     * throw on the shown paths.
     */
    fun bindNewPhone(){
        showLoading()
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.modifyPhone(oldPhone,oldCode,userPhone.get()!!,userCode.get()!!)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String) {
                    toast(mApplication.getString(R.string.bind_new_phone_success))
                    // Saves the full number and a masked copy from phoneHide, so the old-phone
                    // step later reads this new number.
                    SPUtils.getInstance("user_config_sp").put("user_mobile_phone", userPhone.get())
                    SPUtils.getInstance("user_config_sp").put("user_phone", AccountValidatorUtil.phoneHide(userPhone.get()))
                    // Tells the Me page to refresh before this screen pops.
                    EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true))
                    pop()
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // The loading dialog opened above is closed from onRequestEnd.
                    dismissDialog()
                }
            })
    }

    /**
     * Non-empty text shows the clear button. phoneEnable is true only at exactly 11 characters,
     * and only then is checkPhone run. For example, 10 characters gives no toast and no code
     * button, while 11 characters gets regex-checked. The done button depends on length alone.
     */
    val phoneEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            userPhone.set(s)
            if (s.isEmpty()) {
                phoneClearVisible.set(View.GONE)
                phoneEnable = false
                mCodeCanClick = false
            } else {
                phoneClearVisible.set(View.VISIBLE)
                phoneEnable = s.length == 11
                if (phoneEnable){
                    mCodeCanClick = checkPhone(userPhone.get())
                }else{
                    mCodeCanClick = false
                }
            }
            switchDoneBtn()
        }
    }

    /**
     * Empty text hides the clear button. Otherwise the code counts as valid from 4 characters:
     * "123" is false, "1234" is true.
     */
    val codeEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            userCode.set(s)
            codeEnable = if (s.isEmpty()) {
                codeClearVisible.set(View.GONE)
                false
            } else {
                codeClearVisible.set(View.VISIBLE)
                s.length >= 4
            }
            switchDoneBtn()
        }
    }

    /**
     * Shows a toast as a side effect whenever the number fails isMobileSimple.
     */
    private fun checkPhone(phone: String?): Boolean {
        if (!RegexUtils.isMobileSimple(phone)) {
            toast(getApplication<Application>().getString(R.string.toast_input_correct_phone))
            return false
        }
        return true
    }

}
