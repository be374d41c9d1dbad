/*
 * Backs the password-reset screen. A text listener tracks the typed phone and toggles the submit
 * button, and toSendCode requests a code and then opens the code-entry screen. onRetrievePwd first
 * runs checkValue, which checks phone, code and password in that order and stops at the first
 * failure with a toast, and only then sends the reset request. Phone numbers pass through
 * getPhoneText to strip whitespace before they are sent or handed to another screen.
 */
package com.calrevex.one.player.ui.user

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RegexUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.net.API

import java.util.Locale
import java.util.regex.Pattern

class RetrievePwdModel(application: Application) : CommonViewModel(application) {
    var codeBtnCanClick = false
    private var phoneEnable: Boolean = false
    private var phoneLength: Int = 0

    /**
     * 由数字和字母组合，5～16个字符
     */
    private val regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{5,16}$"
    private val MIN_PHONE_LENGTH = 11
    /**
     * checkValue compares the code length with !=, so the code must be exactly this long.
     */
    private val MIN_CODE_LENGTH = 4
    /**
     * Checked before regEx, so the effective minimum password length is 6 rather than the
     * pattern's 5.
     */
    private val MIN_PASSWORD_LENGTH = 6

    var userPhone: ObservableField<String> = ObservableField("")
    var userCode: ObservableField<String> = ObservableField("")
    var userPassword: ObservableField<String> = ObservableField("")

    var lRegisterSwitchEvent = ObservableBoolean(false)
    var clearPhoneVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var btnColor: ObservableField<Int> = ObservableField(R.color.public_A2A2A2)

    fun initView() {
        userPhone.set("")
        userCode.set("")
        userPassword.set("")
        /**
         * 设置 登录按钮是否可点击
         */
        lRegisterSwitchEvent.set(false)
        btnColor.set(R.color.public_A2A2A2)
    }

    /**
     * 判断注册按钮是否可点击
     */
    private fun switchRegisterBtn() {
        phoneEnable.let {
            if (it) {
                btnColor.set(R.color.public_1E1E1E)
                lRegisterSwitchEvent.set(true)
            } else {
                btnColor.set(R.color.public_A2A2A2)
                lRegisterSwitchEvent.set(false)
            }
        }
    }

    @JvmField
    var phoneTextChange: OnTextChangeListener = object : OnTextChangeListener {
        override fun change(text: String) {
            // This listener never writes userPhone; it only updates the length, the clear-button
            // visibility and the enable flags.
            val replace = text.replace(" ", "")
            phoneLength = replace.length;
            if (phoneLength <= 0) {
                clearPhoneVisibility.set(View.GONE)
                codeBtnCanClick = false
                phoneEnable = false
            } else {
                clearPhoneVisibility.set(View.VISIBLE)
                // Eleven characters or more make phoneEnable true even when checkPhone fails;
                // codeBtnCanClick becomes true only if the check passes.
                if (phoneLength >= MIN_PHONE_LENGTH) { //合法手机号
                    if (checkPhone(replace)) {
                        codeBtnCanClick = true
                    }
                    phoneEnable = true
                } else {//不合法的手机号
                    codeBtnCanClick = false
                    phoneEnable = false
                }
            }
            switchRegisterBtn()
        }
    }


    fun onBack() {
        pop()
    }

    /**
     * 清空手机号码输框
     */
    fun clearPhoneEditTextContent() {
        //手机号重置
        userPhone.set("")
        /**
         * 设置 登录按钮是否可点击
         */
        lRegisterSwitchEvent.set(false)
        phoneEnable = false
    }

    private fun checkPhone(phone: String?): Boolean {
        if (!RegexUtils.isMobileSimple(phone)) {
            toast(getApplication<Application>().getString(R.string.toast_input_correct_phone))
            return false
        }
        return true
    }


    fun toSendCode(codeType: Int) {
        val phone = getPhoneText(userPhone.get())
        if (!checkPhone(phone)) {
            return
        }
        showLoading()

        //发送验证码
        RetrofitHomeFactory.getInstance().create(API::class.java).let {
            it.sendCode(
                "+86",
                phone,
                SPUtils.getInstance().getString("device_id"),
                codeType
            ).compose(RxHelp.io_main<String>())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSucceed(result: String) {
                        KLog.e("=== str -- $result ====")
                        // Success goes straight to the code-entry screen under the find_password
                        // tag, with no success toast.
                        gotoInputCode()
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
     * 找回密码
     */
    fun onRetrievePwd() {
        // checkValue shows its own toast, so a failed check returns without sending a request.
        if (!checkValue()) {
            return
        }
        val code = userCode.get()
        val phone = getPhoneText(userPhone.get())
        // The new password is sent as its MD5 hex digest, lowercased with Locale.ROOT so the
        // result does not depend on the device locale.
        val password =
            EncryptUtils.encryptMD5ToString(userPassword.get()).lowercase(Locale.ROOT)
        //重置密码接口请求
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        // code!! cannot throw here because checkValue has already rejected a null code.
        api.resetPassword(
            phone,
            password,
            code!!,
        ).compose(RxHelp.io_main<String>())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(result: String?) {
                    KLog.i("===重置密码成功  --  $result ===")
                    // On success this screen is replaced by password login, prefilled with the
                    // stripped phone.
                    startFragmentWithPop(PasswordLoginFragment.newInstance(getPhoneText(userPhone.get())))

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


    private fun checkValue(): Boolean {
        val phone = getPhoneText(userPhone.get())
        val code = userCode.get()
        val password = userPassword.get()
        if (!checkPhone(phone)) {
            return false
        }
        // For example, "1234" passes, while "123" or "12345" shows the code toast.
        if (code == null || code.length != MIN_CODE_LENGTH) {
            toast("请输入4位验证码")
            return false
        }
        if (password == null || password.length < MIN_PASSWORD_LENGTH) {
            toast("请输入8~16位密码")
            return false
        }

        // Reached only with a password of at least 6 characters; the full regEx match then decides
        // whether it is accepted.
        return if (!Pattern.compile(regEx).matcher(password).matches()) {
            toast("密码由数字和字母组合")
            false
        } else
            true
    }




    fun gotoInputCode() {
        startFragment(
            InputCodeFragment
                .newInstance(
                    getPhoneText(userPhone.get()),
                    "find_password"
                )
        )
    }




    fun  getPhoneText(phone: String?): String{
        return replaceBlank(phone)
    }



    private fun replaceBlank(
        src: String?
    ): String {
        var dest = ""
        if (src != null) {
            // As in the register model, the empty-matching \s* makes find succeed on any non-null
            // text, so every whitespace run is removed.
            val pattern = Pattern.compile("\\s*|\t|\r|\n")
            val matcher = pattern.matcher(src)
            dest = if (matcher.find()) {
                matcher.replaceAll("")
            } else {
                ""
            }
        }
        return dest
    }
}
