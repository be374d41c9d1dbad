/*
 * Drives a real-name verification form. Each of four bound text fields has a change listener that
 * stores the text, shows or hides its clear button and sets a private validity flag, and
 * switchDoneBtnEnable turns the done button on only when all four flags hold. getCode checks the
 * phone and then requests an SMS code, while onConfirmSubmit re-checks name, ID card and phone
 * before posting the form. Both requests close the loading dialog in onRequestEnd.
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
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RegexUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.net.entity.AuthRealNameRequestData
import com.calrevex.one.player.view.CountdownView
import org.greenrobot.eventbus.EventBus

/**
 * 实名认证
 */
class RealNameAuthenticationModel(application: Application) : CommonViewModel(application) {

    val userRealName: ObservableField<String> = ObservableField("")
    val userIdCard: ObservableField<String> = ObservableField("")
    val userPhone: ObservableField<String> = ObservableField("")
    val userCode: ObservableField<String> = ObservableField("")

    val clearRealNameVisible = ObservableField(View.GONE)
    val clearIdCardVisible = ObservableField(View.GONE)
    val clearPhoneVisible = ObservableField(View.GONE)
    val clearCodeVisible = ObservableField(View.GONE)

    val doneBtnEnable = ObservableField(false)

    /**
     * Each flag records whether its field passed the listener's check. Flags are kept apart from
     * the text, so every clear or reset path must set the text and the flag together.
     */
    private var userRealNameEnable: Boolean = false
    private var userIdCardEnable: Boolean = false
    private var userPhoneEnable: Boolean = false
    private var userCodeEnable: Boolean = false


    fun onBack() {
        pop()
    }

    /**
     * Resets the four texts and their flags. The clear-button visibility fields and doneBtnEnable
     * are left as they are.
     */
    fun initView() {
        userRealName.set("")
        userIdCard.set("")
        userPhone.set("")
        userCode.set("")
        userRealNameEnable = false
        userPhoneEnable = false
        userIdCardEnable = false
        userCodeEnable = false
    }

    /**
     * Like the other clear methods, this empties one field, drops its flag and recomputes the
     * button. Clearing any field after all four were valid turns the button off.
     */
    fun clearRealName() {
        userRealName.set("")
        userRealNameEnable = false
        switchDoneBtnEnable()
    }

    fun clearIdCard() {
        userIdCard.set("")
        userIdCardEnable = false
        switchDoneBtnEnable()
    }

    fun clearPhone() {
        userPhone.set("")
        userPhoneEnable = false
        switchDoneBtnEnable()
    }

    fun clearCode() {
        userCode.set("")
        userCodeEnable = false
        switchDoneBtnEnable()
    }

    /**
     * For example, a 2-char name, an 18-char ID that passes the regex, an 11-char phone and a
     * 4-char code give true. A 3-char code gives false.
     */
    private fun switchDoneBtnEnable() {
        if (userRealNameEnable && userPhoneEnable && userIdCardEnable && userCodeEnable) {
            doneBtnEnable.set(true)
        } else {
            doneBtnEnable.set(false)
        }
    }

    var userRealNameEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            userRealName.set(s)
            // The flag is reset before the checks, so any edit that fails them disables the
            // button. A 1-char name stays invalid.
            userRealNameEnable = false
            if (s.isEmpty()) {
                clearRealNameVisible.set(View.GONE)
            } else {
                clearRealNameVisible.set(View.VISIBLE)
                if (s.length >= 2) {
                    userRealNameEnable = true
                }
            }
            switchDoneBtnEnable()
        }
    }

    var userIdCardEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            userIdCard.set(s)
            userIdCardEnable = false
            if (s.isEmpty()) {
                clearIdCardVisible.set(View.GONE)
            } else {
                clearIdCardVisible.set(View.VISIBLE)
                // checkIdCard runs only once the text is exactly 18 chars long. Because it toasts
                // on failure, an 18-char value that fails the regex shows a toast while the user
                // is still typing.
                if (s.length == 18 && checkIdCard(s)) {
                    // Logs both the 15- and 18-digit regex results for the accepted value.
                    KLog.e("===idCard15 -- ${RegexUtils.isIDCard15(s)}  -----  idCard18 -- ${RegexUtils.isIDCard18(s)}==")
                    userIdCardEnable = true
                }
            }
            switchDoneBtnEnable()
        }
    }
    var userPhoneEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            userPhone.set(s)
            userPhoneEnable = false
            if (s.isEmpty()) {
                clearPhoneVisible.set(View.GONE)
            } else {
                clearPhoneVisible.set(View.VISIBLE)
                // Only the length is tested here. Format and the match with the saved number are
                // checked later in checkPhone.
                if (s.length == 11) {
                    userPhoneEnable = true
                }
            }
            switchDoneBtnEnable()
        }
    }

    var userCodeEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            userCode.set(s)
            userCodeEnable = false
            if (s.isEmpty()) {
                clearCodeVisible.set(View.GONE)
            } else {
                clearCodeVisible.set(View.VISIBLE)
                // Any code of 4 or more chars counts as valid.
                if (s.length >= 4) {
                    userCodeEnable = true
                }
            }
            switchDoneBtnEnable()
        }
    }

    /**
     * The view must be a CountdownView, otherwise the cast throws a ClassCastException. If
     * checkPhone fails, it shows its toast and no request is sent.
     */
    fun getCode(view: View) {
        val countdownView = view as CountdownView
        if (checkPhone(userPhone.get())) {
            countdownView.setmCanClick(true)

            showLoading()

            // The phone is sent with the fixed prefix "+86" and the device id read from the
            // default SPUtils store.
            RetrofitHomeFactory.getInstance().create(API::class.java)
                    .sendCode("+86", userPhone.get()!!, SPUtils.getInstance().getString("device_id"), 6)
                    .compose(RxHelp.io_main())
                    .subscribe(object : BaseObserver<String>() {
                        override fun onSucceed(t: String?) {
                            toast(StringUtils.getString(R.string.toast_code_to_phone))
                        }

                        override fun onFailure(errCode: Int, errMsg: String) {
                            toast(errMsg)
                            // On failure the countdown view's state is reset after the error
                            // message is shown.
                            countdownView.resetState()
                        }

                        // Runs after the base class handling on both success and failure, so the
                        // loading dialog is closed either way.
                        override fun onRequestEnd() {
                            super.onRequestEnd()
                            dismissDialog()
                        }
                    })

        }

    }

    fun onConfirmSubmit() {
        // checkValue re-checks name, ID and phone with regexes. The code has no check beyond the
        // 4-char length rule behind the button.
        if (checkValue()) {

            showLoading()

            // The !! calls depend on the fields never holding null. They start as "" and are only
            // ever set to strings.
            val realName = userRealName.get()!!
            val code = userCode.get()!!
            val phone = userPhone.get()!!
            val idCard = userIdCard.get()!!
            val deviceId = SPUtils.getInstance().getString("device_id")
            val data = AuthRealNameRequestData(realName, code, phone, idCard, deviceId)
            RetrofitHomeFactory.getInstance().create(API::class.java)
                    .authRealName(data)
                    .compose(RxHelp.io_main())
                    .subscribe(object : BaseObserver<String>() {
                        override fun onSucceed(t: String?) {
                            KLog.e("====实名认证 $t ====")
                            // On success the name is stored under real_name in user_config_sp. A
                            // LoginToUpdateMeFragmentEvent(true) is then posted and the page is
                            // popped.
                            SPUtils.getInstance("user_config_sp").put("real_name", realName)
                            EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true))
                            pop()
                        }

                        override fun onFailure(errCode: Int, errMsg: String) {
                            toast(errMsg)
                        }

                        override fun onRequestEnd() {
                            super.onRequestEnd()
                            dismissDialog()
                        }

                    })
        }
    }

    /**
     * The checks stop at the first failure, so the user sees at most one toast per submit.
     */
    private fun checkValue(): Boolean {
        val realName = userRealName.get()!!
        val idCard = userIdCard.get()!!
        val phone = userPhone.get()!!

        if (!checkRealName(realName)) {
            return false
        }
        if (!checkIdCard(idCard)) {
            return false
        }
        if (!checkPhone(phone)) {
            return false
        }
        return true
    }

    /**
     * Passes only when RegexUtils.isRealName accepts the name, and toasts otherwise.
     */
    private fun checkRealName(realName: String): Boolean {
        if (RegexUtils.isRealName(realName)) {
            return true
        }
        toast(StringUtils.getString(R.string.toast_input_correct_real_name))
        return false
    }

    /**
     * Accepts only 18-digit ID numbers, via isIDCard18, and toasts otherwise.
     */
    private fun checkIdCard(idCard: String): Boolean {
        if (RegexUtils.isIDCard18(idCard)) {
            return true
        }
        toast(StringUtils.getString(R.string.toast_input_correct_id_card))
        return false
    }

    /**
     * The phone must pass isMobileSimple and also equal the number saved under user_mobile_phone.
     * For example, a well-formed number that differs from the saved one gets the reserved-phone
     * toast and returns false.
     */
    private fun checkPhone(phone: String?): Boolean {
        if (!RegexUtils.isMobileSimple(phone)) {
            toast(StringUtils.getString(R.string.toast_input_correct_phone))
            return false
        }
        if (phone != SPUtils.getInstance("user_config_sp").getString("user_mobile_phone")) {
            toast(StringUtils.getString(R.string.toast_input_reserved_phone))
            return false
        }
        return true
    }
}
