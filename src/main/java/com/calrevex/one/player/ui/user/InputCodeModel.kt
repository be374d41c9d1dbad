/*
 * Runs the network calls behind the code-entry screen: sending a code, logging in or registering
 * with a code, and checking a code before a password is set. Each call builds its request, runs it
 * through RxHelp.io_main() and handles the result in a BaseObserver whose callbacks change UI
 * state. Results reach the fragment through mCodeVerifySuccess, which only initView creates, so
 * initView must run before anything reads or observes it. The fragment sets phone and mFrom after
 * initView, and gotoSetPassword reads them later.
 */
package com.calrevex.one.player.ui.user

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.entity.LoginResponse
import com.calrevex.one.player.event.LoginToAddPushUserEvent
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.net.entity.LoginRequestData
import com.calrevex.one.player.utils.QiyuUtils
import com.calrevex.one.player.view.CountdownView
import org.greenrobot.eventbus.EventBus
import org.ox.face.OxClientEntry

class InputCodeModel(application: Application) : CommonViewModel(application) {

    var phone: String = ""
    var mFrom: String = ""

    fun initView() {
        phone = ""
        mCodeVerifySuccess = MutableLiveData()
    }

    /**
     * Set to true before any success handling, and to false only for the exact wrong-code message;
     * other failures leave it unchanged.
     */
    lateinit var mCodeVerifySuccess: MutableLiveData<Boolean>

    fun onBack() {
        pop()
    }


    /**
     * Reads the phone and mFrom fields, not the phone argument of its callers, and starts
     * SetPasswordFragment through startFragmentWithPop.
     */
    fun gotoSetPassword(passwordTicket: String) {
        startFragmentWithPop(SetPasswordFragment.newInstance(passwordTicket, mFrom, phone))
    }

    fun toSendCode(view: View,codeType :Int) {
        // The view must be a CountdownView, otherwise this cast throws.
        val countdownView = view as CountdownView
        countdownView.setmCanClick(true)
        showLoading()
        // Sends the stored phone with a fixed +86 prefix, together with the device_id saved in the
        // default preferences and the caller's codeType.
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .sendCode("+86", phone, SPUtils.getInstance().getString("device_id"), codeType)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(str: String?) {
                    KLog.e("=== str -- $str ====")
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    // Puts the countdown view back through resetState, then shows the server
                    // message.
                    countdownView.resetState()
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // Closes the loading dialog that showLoading opened before the request.
                    dismissDialog()
                }
            })
    }

    fun onLoginAndRegister(phone: String, code: String) {
        val loginRequestData = LoginRequestData()
        loginRequestData.code = code
        loginRequestData.deviceId = SPUtils.getInstance().getString("device_id")
        // Joins manufacturer and model with an underscore, so manufacturer A and model B give A_B.
        loginRequestData.deviceModel = DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel()
        loginRequestData.userName = phone
        loginRequestData.userPassword = ""
        loginRequestData.userPhone = phone
        loginRequestData.regType = 1
        loginRequestData.osVersion = DeviceUtils.getSDKVersionName()
        // Read from the default preferences; SPUtils.getInt gives -1 when the key is absent.
        loginRequestData.popupId =
            SPUtils.getInstance().getInt("new_user_coupon_pop_id")
        loginRequestData.idInfo= TrackingIoManager.getInstance().ttId

        RetrofitHomeFactory.getInstance().create(API::class.java)
            .onLoginAndRegister(loginRequestData)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<LoginResponse>() {
                override fun onSucceed(loginResponse: LoginResponse?) {
                    // Set before the type check, so the fragment never shows the wrong-code error
                    // once the server has accepted the code.
                    mCodeVerifySuccess.value=true
                    if (loginResponse != null) {
                        // Type 0 stores the session and closes the screens. Any other type is
                        // logged as registering and goes to gotoSetPassword with the returned
                        // passwordTicket.
                        if (loginResponse.type == 0) {
                            val dcUserResponse = loginResponse.dcUserResponse
                            KLog.e("登录成功 -- $dcUserResponse")
                            // With a null dcUserResponse nothing is stored, and the screen stays
                            // open.
                            if (dcUserResponse != null) {
                                // The token and profile fields go into the user_config_sp file;
                                // user_mobile_phone is also written to the default file below.
                                SPUtils.getInstance("user_config_sp")
                                    .put("login_cookie", dcUserResponse.token)
                                SPUtils.getInstance("user_config_sp")
                                    .put("user_id", dcUserResponse.userId)
                                SPUtils.getInstance("user_config_sp")
                                    .put("user_phone", dcUserResponse.userPhone)
                                SPUtils.getInstance("user_config_sp")
                                    .put(
                                        "user_mobile_phone",
                                        dcUserResponse.userPhone
                                    )
                                SPUtils.getInstance("user_config_sp")
                                    .put("real_name", dcUserResponse.realName)
                                SPUtils.getInstance("user_config_sp")
                                    .put("user_nick_name", dcUserResponse.nickName)
                                SPUtils.getInstance("user_config_sp")
                                    .put("user_name", dcUserResponse.userName)
                                SPUtils.getInstance()
                                    .put("user_mobile_phone", dcUserResponse.userPhone)
                                QiyuUtils.setUserInfo()
                                RangersAppLogManager.getInstance().onEventLogin("phone", true)
                                RangersAppLogManager.getInstance()
                                    .setUserUniqueID(dcUserResponse.userId.toString())
                                TrackingIoManager.getInstance().loginSuccessBusiness(dcUserResponse.userId.toString())

                                // Posted only after all the preferences above have been written.
                                EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true))
                                // The push-user event is sent only when
                                // is_price_protected_to_login is true in the default preferences;
                                // getBoolean gives false when the key is absent.
                                if (SPUtils.getInstance()
                                        .getBoolean("is_price_protected_to_login")
                                ) {
                                    EventBus.getDefault().post(
                                        LoginToAddPushUserEvent(
                                            true,
                                            dcUserResponse.userPhone
                                        )
                                    )
                                }
                                OxClientEntry.finishAuthActivity()
                                finish()
                            }
                        } else {
                            KLog.i("===注册账号 -- loginResponse -- $loginResponse ===")
                            gotoSetPassword(loginResponse.passwordTicket)
                        }
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    when {
                        // Only this exact message, compared with equals, switches the fragment to
                        // its inline error. Any other message, including null, becomes a toast.
                        errMsg.equals("验证码错误") -> {
                            mCodeVerifySuccess.value=false
                        }
                        else -> {
                            toast(errMsg)
                        }
                    }
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    fun verifyCode(phone: String, code: String) {
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .checkCode(phone, code)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                // The response body is the password ticket. A null ticket still reports success
                // but does not navigate.
                override fun onSucceed(passwordTicket: String?) {
                    mCodeVerifySuccess.value=true
                    passwordTicket?.let { gotoSetPassword(it) }
                }

                // Uses the same exact-message match as onLoginAndRegister to choose between the
                // inline error and a toast.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    when {
                        errMsg.equals("验证码错误") -> {
                            mCodeVerifySuccess.value=false
                        }
                        else -> {
                            toast(errMsg)
                        }
                    }
                }
            })
    }
}
