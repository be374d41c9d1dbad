/*
 * Backs a phone-and-password login screen. Two text listeners count the phone digits and the
 * password characters, and switchLoginBtn turns those counts into the login button's colour and
 * its active flag. onLogin removes spaces from the phone, validates it and sends an MD5-hashed
 * password to the login API. When the API returns a non-null user, it stores the session and
 * profile in shared preferences, fires tracking calls and EventBus events, and closes the page.
 * The listeners are public lateinit fields, so the inputs must be wired to them for the button to
 * follow typing.
 */
package com.calrevex.one.player.ui.user

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.RegexUtils
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.UserInfo
import com.calrevex.one.player.event.LoginToAddPushUserEvent
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.net.entity.LoginRequestData
import com.calrevex.one.player.utils.QiyuUtils
import com.player.gamestation.umeng.utils.UmengEventUtils
import java.util.Locale
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.ox.face.OxClientEntry

class PasswordLoginModel(application: Application) : CommonViewModel(application) {

    /**
     * True once the phone, with spaces removed, reaches MIN_PHONE_LENGTH digits; switchLoginBtn
     * reads it together with passwordEnable.
     */
    var phoneEnable = false
    private var phoneLength = 0 //手机位数
    private var passwordEnable = false
    private var passwordLength = 0 //密码位数
    /**
     * Counted after spaces are removed, so a formatted input such as "123 4567 8901" has 11 digits
     * and qualifies.
     */
    private val MIN_PHONE_LENGTH = 11
    private val MIN_PASSWORD_LENGTH = 6

    //监听
    lateinit var phoneTextChange: OnTextChangeListener
    lateinit var passwordTextChange: OnTextChangeListener

    //登录信息
    var userPhone = ObservableField("")
    var userPassword = ObservableField("")
    /**
     * Whether the login button is active; only switchLoginBtn sets it true, and only while both
     * phoneEnable and passwordEnable hold.
     */
    var lSwitchEvent = ObservableBoolean(false)
    var clearPhoneVisibility = ObservableField(View.GONE)
    var clearPasswordVisibility = ObservableField(View.GONE)

    /**
     * Holds a colour resource id, not a colour value; it stays grey until both inputs are ready.
     */
    var loginBtnTextColor = ObservableField(R.color.public_A2A2A2)

    init {
        phoneTextChange = object : OnTextChangeListener {
            override fun change(text: String) {
                // userPhone keeps the text as typed, spaces included, while the length check uses
                // the stripped copy; onLogin strips the spaces again before sending.
                val phoneWithoutSpaces = text.replace(" ", "")
                userPhone.set(text)
                phoneLength = phoneWithoutSpaces.length
                if (phoneLength <= 0) {
                    clearPhoneVisibility.set(View.GONE)
                } else {
                    clearPhoneVisibility.set(View.VISIBLE)
                    // Example: "123 4567 8901" strips to 11 digits, so phoneEnable becomes true;
                    // "123 4567" strips to 7, so it is false.
                    phoneEnable = phoneLength >= MIN_PHONE_LENGTH
                }
                switchLoginBtn()
            }
        }

        passwordTextChange = object : OnTextChangeListener {
            override fun change(text: String) {
                passwordLength = text.length
                if (passwordLength <= 0) {
                    clearPasswordVisibility.set(View.GONE)
                } else {
                    clearPasswordVisibility.set(View.VISIBLE)
                }
                // Any non-empty password counts as ready here; MIN_PASSWORD_LENGTH is not checked
                // at this point.
                passwordEnable = passwordLength > 0
                switchLoginBtn()
            }
        }
    }

    fun initView() {
        userPhone.set("")
        userPassword.set("")
        clearPhoneVisibility.set(View.GONE)
        lSwitchEvent.set(false)
    }

    fun switchLoginBtn() {
        if (phoneEnable && passwordEnable) {
            loginBtnTextColor.set(R.color.public_1E1E1E)
            lSwitchEvent.set(true)
        } else {
            loginBtnTextColor.set(R.color.public_A2A2A2)
            lSwitchEvent.set(false)
        }
    }
    fun onBack() {
        // Records false for isShouldGetNewUserCoupon in the default preferences before the page
        // closes.
        SPUtils.getInstance().put("isShouldGetNewUserCoupon", false)
        finish()
    }

    /**
     * Empties the phone and disables login directly, since a blank phone cannot satisfy
     * switchLoginBtn.
     */
    fun clearPhoneEditTextContent() {
        userPhone.set("")
        lSwitchEvent.set(false)
        phoneEnable = false
    }

    fun clearPasswordEditTextContent() {
        userPassword.set("")
        lSwitchEvent.set(false)
        passwordEnable = false
    }
    fun toPhoneLogin(){
        UmengEventUtils.LoginOnClickEvent.um_OnClick_Login_Code(Utils.getApp())
        // Passes the phone as typed, spaces included. SINGLETASK lets an existing
        // RegisterLoginFragment receive it through onNewBundle instead of a second instance being
        // pushed.
        val phone = userPhone.get()!!
        startFragment(RegisterLoginFragment.newInstance(phone), ISupportFragment.SINGLETASK)
    }

    fun toRetrievePwd() {
        UmengEventUtils.LoginOnClickEvent.um_OnClick_Forget_Password(Utils.getApp())
        startFragment(RetrievePwdFragment.newInstance())
    }

    /**
     * Shows a toast asking for a valid phone number and returns false when
     * RegexUtils.isMobileSimple rejects the input.
     */
    private fun checkPhone(phone: String): Boolean {
        return if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号码")
            false
        } else {
            true
        }
    }

    /**
     * 手机号密码登录
     */
    fun onLogin() {
        var phone = userPhone.get()!!
        // Removes the spaces a formatted input may contain, so validation and the request both see
        // digits only.
        phone = phone.replace(" ", "")
        val password = userPassword.get()
        if (checkPhone(phone)) {
            showLoading()
            val request: API = RetrofitHomeFactory.getInstance().create(API::class.java)
            val data = LoginRequestData()
            data.code = ""
            // Read from the default preferences; SPUtils returns an empty string if device_id was
            // never stored.
            data.deviceId = SPUtils.getInstance().getString("device_id")
            data.deviceModel = DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel()
            data.userName = phone
            // The password is sent as an MD5 hex digest rather than as plain text.
            // lowercase(Locale.ROOT) makes the hex lowercase independent of the device locale.
            data.userPassword = EncryptUtils.encryptMD5ToString(password)!!.lowercase(
                Locale.ROOT
            )
            data.userPhone = phone
            data.regType = 0
            data.osVersion = DeviceUtils.getSDKVersionName()
            data.idInfo = TrackingIoManager.getInstance().getTtId()
            request.onLogin(data)
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<UserInfo?>() {
                    override fun onSucceed(data: UserInfo?) {
                        KLog.e("登录成功")
                        // A success with no user body changes nothing; the page stays open, and
                        // only onRequestEnd runs.
                        if (data != null) {
                            // The token and profile go into user_config_sp. The phone is also
                            // copied into the default preferences, where RegisterLoginFragment
                            // reads it to prefill its field.
                            SPUtils.getInstance("user_config_sp").put("login_cookie", data.token)
                            SPUtils.getInstance("user_config_sp").put("user_id", data.userId)
                            SPUtils.getInstance("user_config_sp").put("user_phone", data.userPhone)
                            SPUtils.getInstance("user_config_sp")
                                .put("user_mobile_phone", data.userPhone)
                            SPUtils.getInstance("user_config_sp").put("real_name", data.realName)
                            SPUtils.getInstance("user_config_sp").put("user_nick_name", data.nickName)
                            SPUtils.getInstance("user_config_sp").put("user_name", data.userName)
                            SPUtils.getInstance().put("user_mobile_phone", data.userPhone)
                            QiyuUtils.setUserInfo()
                            //埋点：登录
                            RangersAppLogManager.getInstance().onEventLogin("phone", true)
                            RangersAppLogManager.getInstance().setUserUniqueID(data.userId.toString())
                            TrackingIoManager.getInstance().loginSuccessBusiness(data.userId.toString())
                            EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true))
                            // LoginToAddPushUserEvent carrying the phone is posted only when
                            // is_price_protected_to_login is set.
                            if (SPUtils.getInstance().getBoolean("is_price_protected_to_login")) {
                                EventBus.getDefault().post(LoginToAddPushUserEvent(true, data.userPhone))
                            }
                            //关闭授权页
                            OxClientEntry.finishAuthActivity()
                            //关闭页面
                            finish()
                        }
                    }

                    override fun onFailure(errCode: Int, errMsg: String?) {
                        toast(errMsg)
                    }

                    // Calls super first and then dismisses the dialog opened by showLoading, once
                    // the request has ended.
                    override fun onRequestEnd() {
                        super.onRequestEnd()
                        dismissDialog()
                    }
                })
        }
    }
}
