/*
 * Validates a new password and submits it with the ticket obtained from the code check. The text
 * listener tracks whether the input has at least six characters and switches the confirm button's
 * color and flag to match. onConfirm runs the full check, hashes the password to lowercase MD5
 * hex, and picks the endpoint by mFrom. find_password goes to updatePassword; any other source
 * goes to setPassword. setPassword stores the returned user, reports the registration and closes
 * the page. updatePassword replaces the page with PasswordLoginFragment for the same phone.
 * initView must run before onConfirm so that the ticket and source are set.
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
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.LoginResponse
import com.calrevex.one.player.event.LoginToAddPushUserEvent
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.utils.QiyuUtils

import java.util.Locale
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.ox.face.OxClientEntry

/**
 * 设置密码
 *
 * Reached with a password ticket after a code check. For a new account (from "register_login" or
 * "login_set_password") the password is set with /password, which finishes the registration and
 * signs the user in. For a forgotten password (from "find_password") it is changed with
 * /password/update and the password sign-in page follows.
 */
class SetPasswordModel(application: Application) : CommonViewModel(application) {

    var passwordTicket = ""
    var mFrom = ""
    var phone = ""

    /**
     * True once the input reaches MIN_PASSWORD_LENGTH. It drives only the button state, not the
     * final check.
     */
    private var passwordEnable = false

    /**
     * 由数字和字母组合，6～16个字符
     */
    private val regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$"
    private val MIN_PASSWORD_LENGTH = 6

    var userPassword: ObservableField<String> = ObservableField("")
    var clearPasswordVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var btnColor: ObservableField<Int> = ObservableField(R.color.public_A2A2A2)
    /**
     * Set together with btnColor in switchConfirmBtn, and true exactly while passwordEnable is
     * true.
     */
    var lSwitchEvent = ObservableBoolean(false)

    @JvmField
    var passwordTextChange: OnTextChangeListener = object : OnTextChangeListener {
        override fun change(text: String) {
            if (text.isEmpty()) {
                clearPasswordVisibility.set(View.GONE)
            } else {
                clearPasswordVisibility.set(View.VISIBLE)
            }
            // Only length counts here. For example, "abcdef" enables the button, but checkPassword
            // later rejects it because it is letters only.
            passwordEnable = text.length >= MIN_PASSWORD_LENGTH
            switchConfirmBtn()
        }
    }

    fun initView(passwordTicket: String, from: String, phone: String) {
        this.passwordTicket = passwordTicket
        this.mFrom = from
        this.phone = phone
        // Clears the form each time the page is set up.
        userPassword.set("")
        clearPasswordVisibility.set(View.GONE)
        passwordEnable = false
        switchConfirmBtn()
    }

    private fun switchConfirmBtn() {
        if (passwordEnable) {
            btnColor.set(R.color.public_1E1E1E)
            lSwitchEvent.set(true)
        } else {
            btnColor.set(R.color.public_A2A2A2)
            lSwitchEvent.set(false)
        }
    }

    fun onBack() {
        // Opened by one-key sign-in, this page is the root of LoginActivity.
        if (mFrom == FROM_ONE_KEY_LOGIN) {
            finish()
        } else {
            pop()
        }
    }

    /**
     * 清空密码输入框
     */
    fun clearPasswordEditTextContent() {
        userPassword.set("")
        clearPasswordVisibility.set(View.GONE)
        passwordEnable = false
        switchConfirmBtn()
    }

    private fun checkPassword(password: String?): Boolean {
        // A null field value is treated as too short.
        if (password == null || password.length < MIN_PASSWORD_LENGTH) {
            toast("请输入6~16位密码")
            return false
        }
        // The pattern rejects input that is all digits or all letters, that has anything other
        // than ASCII letters and digits, or that is longer than 16. For example, "123456" and
        // "abc_12" fail and "abc123" passes.
        if (!Pattern.compile(regEx).matcher(password).matches()) {
            toast("密码由数字和字母组合")
            return false
        }
        return true
    }

    fun onConfirm() {
        val password = userPassword.get()
        if (!checkPassword(password)) {
            return
        }
        // EncryptUtils returns uppercase hex, so the result is lowered with Locale.ROOT to avoid
        // locale-specific case mapping.
        val md5Password = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.ROOT)
        // Any source other than find_password, including an empty one, takes the registration
        // path.
        if (mFrom == FROM_FIND_PASSWORD) {
            updatePassword(md5Password)
        } else {
            setPassword(md5Password)
        }
    }

    /**
     * 注册 -- 设置密码并登录
     */
    private fun setPassword(password: String) {
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .setPassword(password, passwordTicket, SPUtils.getInstance().getInt("new_user_coupon_pop_id"))
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<LoginResponse>() {
                override fun onSucceed(loginResponse: LoginResponse?) {
                    // A null response or a missing user stores nothing and leaves the page open;
                    // the dialog still closes in onRequestEnd.
                    if (loginResponse == null) {
                        return
                    }
                    val dcUserResponse = loginResponse.dcUserResponse ?: return
                    KLog.e("注册成功 -- $dcUserResponse")
                    // The token and profile go to user_config_sp, and the phone is also written to
                    // the default preferences file.
                    SPUtils.getInstance("user_config_sp").put("login_cookie", dcUserResponse.token)
                    SPUtils.getInstance("user_config_sp").put("user_id", dcUserResponse.userId)
                    SPUtils.getInstance("user_config_sp").put("user_phone", dcUserResponse.userPhone)
                    SPUtils.getInstance("user_config_sp").put("user_mobile_phone", dcUserResponse.userPhone)
                    SPUtils.getInstance("user_config_sp").put("real_name", dcUserResponse.realName)
                    SPUtils.getInstance("user_config_sp").put("user_nick_name", dcUserResponse.nickName)
                    SPUtils.getInstance("user_config_sp").put("user_name", dcUserResponse.userName)
                    SPUtils.getInstance().put("user_mobile_phone", dcUserResponse.userPhone)
                    QiyuUtils.setUserInfo()

                    //埋点：注册
                    RangersAppLogManager.getInstance().onEventRegister("phone")
                    // Right after the register event, the user id is set as the identity for both
                    // tracking managers.
                    RangersAppLogManager.getInstance().setUserUniqueID(dcUserResponse.userId.toString())
                    TrackingIoManager.getInstance().registerWithAccountID(dcUserResponse.userId.toString())

                    // A coupon given for registering is shown by MainActivity when it resumes.
                    EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true, loginResponse.userCouponId))
                    // The push-user event is sent only when the is_price_protected_to_login flag
                    // in the default preferences is true.
                    if (SPUtils.getInstance().getBoolean("is_price_protected_to_login")) {
                        EventBus.getDefault().post(LoginToAddPushUserEvent(true, dcUserResponse.userPhone))
                    }
                    // Closes the one-key auth screen as well as this activity.
                    OxClientEntry.finishAuthActivity()
                    finish()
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

    /**
     * 找回密码 -- 修改密码
     */
    private fun updatePassword(password: String) {
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .updatePassword(password, passwordTicket)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSucceed(result: Any?) {
                    KLog.i("===修改密码成功 -- $result ===")
                    toast("密码设置成功")
                    // Replaces this page, so pressing back from password sign-in does not return
                    // here.
                    startFragmentWithPop(PasswordLoginFragment.newInstance(phone))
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
         * Only this source makes onBack finish the activity; every other source pops the page.
         */
        const val FROM_ONE_KEY_LOGIN = "login_set_password"
        const val FROM_FIND_PASSWORD = "find_password"
    }
}
