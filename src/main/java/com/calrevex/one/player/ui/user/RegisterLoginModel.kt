/*
 * Backs a phone-number entry screen by turning typed text into observable flags the layout binds
 * to. The text listener strips spaces, decides whether the number is usable and then calls
 * switchRegisterBtn, which turns phoneEnable into a button color and the lRegisterSwitchEvent
 * flag. toSendCode checks the stripped number, requests a code and on success opens the code-entry
 * screen. Other actions open password login, post a one-key-login event or close the screen.
 */
package com.calrevex.one.player.ui.user

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RegexUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.player.gamestation.umeng.utils.UmengEventUtils

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

class RegisterLoginModel(application: Application) : CommonViewModel(application) {
    var codeBtnCanClick: Boolean = false
    var mCouponPopId = 0
    var phoneEnable: Boolean = false
    private var phoneLength: Int = 0

    /**
     * 由数字和字母组合，5～16个字符
     */
    private val regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{5,16}$"
    private val MIN_PHONE_LENGTH = 11


    /**
     * Holds the raw typed text, spaces included; getPhoneText strips whitespace before the number
     * is sent to a request or to the code-entry screen.
     */
    var userPhone: ObservableField<String> = ObservableField("")
    var lRegisterSwitchEvent = ObservableBoolean(false)
    var clearPhoneVisibility: ObservableField<Int> = ObservableField(View.GONE)
    val mTogoOneKeyLoginVisible = ObservableField(View.GONE)
    val mAutoRegisterVisible = ObservableField(View.VISIBLE)
    var btnColor: ObservableField<Int> = ObservableField(R.color.public_A2A2A2)


    fun initView() {
        userPhone.set("")
        /**
         * 设置 登录按钮是否可点击
         */
        lRegisterSwitchEvent.set(false)
    }


    /**
     * 判断注册按钮是否可点击
     */
    fun switchRegisterBtn() {
        // Enabled gives a dark button with lRegisterSwitchEvent true, and anything else gives the
        // grey color with false.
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
            // Spaces are dropped only for the length and pattern checks: "138 0013 8000" counts 11
            // characters and reaches checkPhone as "13800138000".
            val replace = text.replace(" ", "")
            userPhone.set(text)
            phoneLength = replace.length
            if (phoneLength <= 0) {
                clearPhoneVisibility.set(View.GONE)
                codeBtnCanClick = false
                phoneEnable = false
            } else {
                clearPhoneVisibility.set(View.VISIBLE)
                // phoneEnable becomes true on length alone, while codeBtnCanClick also needs
                // checkPhone to pass; a failing check shows its toast on that keystroke.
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
        // Writes false to the isShouldGetNewUserCoupon preference before the screen closes.
        SPUtils.getInstance().put("isShouldGetNewUserCoupon", false)
        finish()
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


    fun toOneKeyLoginAccount() {
        // Posts the codeLoginToOneKeyLogin tag on the default EventBus and then finishes this
        // screen, so the switch depends on OneKeyLoginEvent subscribers.
        EventBus.getDefault()
            .post(OneKeyLoginEvent(
                "codeLoginToOneKeyLogin"))
        finish()
    }


    fun toLoginAccount() {
        UmengEventUtils.LoginOnClickEvent.um_OnClick_Login_Password(Utils.getApp())
        // Passes userPhone as stored, so any spaces the user typed reach the password screen
        // unchanged.
        startFragment(PasswordLoginFragment.newInstance(userPhone.get()))
    }


    private fun checkPhone(phone: String?): Boolean {
        if (!RegexUtils.isMobileSimple(phone)) {
            toast(
                getApplication<Application>().getString(
                    R.string.toast_input_correct_phone))
            return false
        }
        return true
    }


    /**
     * codeType goes unchanged to sendCode; a stripped number that fails checkPhone returns before
     * showLoading, so no dialog opens.
     */
    fun toSendCode(codeType: Int) {
        val phone = getPhoneText(userPhone.get())
        if (!checkPhone(phone)) {
            return
        }
        UmengEventUtils.LoginOnClickEvent.um_OnClick_Login_Get_Code(
            Utils.getApp(), phone)
        showLoading()
        //发送验证码
        RetrofitHomeFactory.getInstance().create(API::class.java).let {
            // Sends the fixed +86 prefix, the stripped phone and the device_id string read from
            // SPUtils.
            it.sendCode(
                "+86",
                phone,
                SPUtils.getInstance().getString("device_id"),
                codeType
            ).compose(RxHelp.io_main<String>())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSucceed(result: String) {
                        KLog.i("=== str -- $result ====")
                        toast(StringUtils.getString(R.string.send_code_success))
                        // On success the code-entry screen opens under the register_login flow
                        // tag; on failure the server message is shown and the user stays here.
                        gotoInputCode()
                    }

                    override fun onFailure(errCode: Int, errMsg: String) {
                        toast(errMsg)
                    }

                    override fun onRequestEnd() {
                        super.onRequestEnd()
                        // Closes the loading dialog that showLoading opened before the request.
                        dismissDialog()
                    }
                })
        }
    }


    fun gotoInputCode() {
        startFragment(InputCodeFragment.newInstance(getPhoneText(userPhone.get()),
            "register_login"))
    }


    fun getPhoneText(phone: String?): String {
        return replaceBlank(phone)
    }


    private fun replaceBlank(src: String?): String {
        var dest = ""
        if (src != null) {
            // The \s* branch can match an empty string, so find succeeds on any non-null text and
            // replaceAll removes every whitespace run; null input gives an empty string.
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
