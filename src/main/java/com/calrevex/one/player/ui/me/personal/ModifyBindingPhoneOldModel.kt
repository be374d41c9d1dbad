/*
 * Checks the current phone number before a new one can be bound. codeEditChange enables the button
 * once the code has at least 4 characters. getCode requests a code for the number stored in
 * "user_config_sp". unBindPhone sends that number with the typed code, and on success onNext opens
 * ModifyBindingPhoneNewFragment carrying the same code. That code then travels on to bindNewPhone
 * as oldCode.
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
import com.calrevex.one.player.R
import com.calrevex.one.player.net.API
import com.calrevex.one.player.view.CountdownView

class ModifyBindingPhoneOldModel(application: Application) : CommonViewModel(application) {


    val userPhone: ObservableField<String> = ObservableField("")
    val userCode: ObservableField<String> = ObservableField("")

    val codeClearVisible: ObservableField<Int> = ObservableField(View.GONE)
    val doneBtnClickEnable: ObservableField<Boolean> = ObservableField(false)
    private var codeEnable: Boolean = false


    /**
     * Leaves userPhone alone so the masked number set by the fragment survives.
     */
    fun initView() {
        userCode.set("")
        codeClearVisible.set(View.GONE)
        doneBtnClickEnable.set(false)
    }

    fun onBack() {
        pop()
    }

    fun clearCodeEditTextContent() {
        userCode.set("")
    }

    /**
     * Done state follows only the code length, since the phone here is not editable.
     */
    private fun switchDoneBtn() {
        if (codeEnable) {
            doneBtnClickEnable.set(true)
        } else {
            doneBtnClickEnable.set(false)
        }
    }

    /**
     * Passes the typed code forward through startFragmentWithPop.
     */
    fun onNext() {
        startFragmentWithPop(ModifyBindingPhoneNewFragment.newInstance(userCode.get()!!))
    }

    fun getCode(view: View) {
        val countdownView = view as CountdownView
        // Always marks the countdown clickable, and there is no number validation because the
        // phone comes from storage.
        countdownView.setmCanClick(true)
        showLoading()
        val phone = SPUtils.getInstance("user_config_sp").getString("user_mobile_phone")
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.sendCode("+86", phone, SPUtils.getInstance().getString("device_id"), 4)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String) {
                    toast(StringUtils.getString(R.string.send_code_to_old_phone))
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    // Resets the countdown so the user can request again.
                    countdownView.resetState()
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * Moves to the next step only after the server accepts the code; on failure the user stays
     * here with the error toast.
     */
    fun unBindPhone() {
        val phone = SPUtils.getInstance("user_config_sp").getString("user_mobile_phone")
        showLoading()
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.unBindPhone(phone, userCode.get()!!)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String) {
                    onNext()
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // Closes the loading dialog opened before the request.
                    dismissDialog()
                }
            })
    }

    val codeEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            userCode.set(s)
            // Empty text hides the clear button. Otherwise the code is valid from 4 characters,
            // for example "1234".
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

}
