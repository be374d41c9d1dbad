/*
 * Backs the personal-center screen: it loads the user's profile, copies it into observable fields
 * that the layout binds to, and sends gender and avatar changes to the server. getUserInfo shows a
 * loading dialog and, on success, passes the result to updateUserInfo and caches the user id in
 * the "user_config_sp" preferences file. The dialog is dismissed in onRequestEnd. The three
 * authentication fields are always set together from the returned real name. Each click handler
 * opens its edit fragment first and then logs a click event.
 */
package com.calrevex.one.player.ui.me.personal

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.UploadUtils
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.UserInfo
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.net.API
import com.player.gamestation.umeng.utils.UmengEventUtils

import okhttp3.MediaType

import org.greenrobot.eventbus.EventBus

class PersonalCenterModel(application: Application) : CommonViewModel(application) {

    //头像错误
    var mUserHeadErrorIcon = ObservableField<Int>(R.mipmap.icon_head_portrait_unlogin)

    //用户头像
    var mUserHeadIcon = ObservableField<String>("")

    //用户ID
    var mUserId = ObservableField<String>("")

    //昵称
    var mNickName = ObservableField<String>("")

    //手机号码
    var mUserPhone = ObservableField<String>("")

    //真实姓名
    var mRealName = ObservableField<String>("")

    //性别
    val mSex = ObservableField<String>("未知")

    //实名认证点击前显示
    val authenticationBeforeVisible = ObservableField<Int>(View.VISIBLE)

    //实名认证点击后显示
    val authenticationAfterVisible = ObservableField<Int>(View.GONE)

    //实名认证开关
    val authenticationClickEnable = ObservableField(true)

    fun onBack() {
        pop()
    }

    /**
     * 修改绑定 手机号
     */
    fun onModifyBindPhone() {
        startFragment(ModifyBindingPhoneOldFragment.newInstance())
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Personal_ModifyPhone(Utils.getApp())
    }

    /**
     * 修改 昵称
     */
    fun onModifyNickName() {
        // The !! throws if the field holds null. Before getUserInfo succeeds, it still holds its
        // initial empty string, so the edit screen opens with an empty nickname.
        startFragment(ModifyNickNameFragment.newInstance(mNickName.get()!!))
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Personal_NickName(Utils.getApp())
    }

    /**
     * 实名认证
     */
    fun onRealNameAuthentication() {
        startFragment(RealNameAuthenticationFragment.newInstance())
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Personal_RealName(Utils.getApp())
    }

    /**
     * 获得用户信息
     */
    fun getUserInfo() {
        // Paired with dismissDialog in onRequestEnd below, so any request that reaches
        // onRequestEnd closes the loading dialog.
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getUserInfo()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<UserInfo>() {

                override fun onSucceed(userInfo: UserInfo?) {
                    // The !! throws if a success carries a null body. The user id is cached only
                    // after the bound fields have been updated.
                    updateUserInfo(userInfo!!)
                    //缓存用户ID
                    SPUtils.getInstance("user_config_sp").put("user_id", userInfo.userId)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // The base class's end handling runs first, then the dialog opened by
                    // showLoading is closed.
                    dismissDialog()
                }

            })
    }

    /**
     * 更改性别
     *
     * @param sex 性别
     */
    fun modifySex(sex: String) {
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .modifySex(sex)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {

                // A success is only logged. mSex is not changed here, so the shown gender stays
                // whatever updateUserInfo last set.
                override fun onSucceed(t: String?) {
                    KLog.e("==$t===")
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

            })
    }

    /**
     * 更改用户头像
     * @param key String
     * @param filePath String
     */
    fun modifyHeadIcon(key: String, filePath: String) {
        showLoading()
        // The file at filePath is wrapped as a multipart body with the wildcard image media type
        // before the upload call.
        val multipartBody = UploadUtils.fileToMultipartBody(filePath, MediaType.parse("image/*"))
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.modifyHeadIcon(multipartBody)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(str: String?) {
                    KLog.e("======头像上传成功 -- $str ======")
                    // The returned string is stored as the new head icon in preferences. The event
                    // with true lets LoginToUpdateMeFragmentEvent subscribers refresh;
                    // mUserHeadIcon itself is not updated here.
                    SPUtils.getInstance("user_config_sp").put("user_head_icon", str)
                    EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true))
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
     * 更新用户信息
     *
     * @param userInfo 用户信息
     */
    private fun updateUserInfo(userInfo: UserInfo) {
        //用户头像
        mUserHeadIcon.set(userInfo.headIcon)

        //用户ID
        mUserId.set(if (userInfo.platformType == 1) userInfo.userName else "用户${userInfo.userId}")

        //用户昵称
        mNickName.set(userInfo.nickName)

        //用户手机号码
        mUserPhone.set(userInfo.userPhone)

        //用户真实姓名
        userInfo.realName.let {
            // The name is bound as-is before the !! check below, which throws on null. For
            // example, "" shows the before-view, hides the after-view and keeps authentication
            // clickable, while any non-empty name does the reverse and disables the click.
            mRealName.set(it)
            if (it!!.isEmpty()) {
                authenticationBeforeVisible.set(View.VISIBLE)
                authenticationAfterVisible.set(View.GONE)
                authenticationClickEnable.set(true)
            } else {
                // Only a non-empty name is written to preferences. An empty one leaves any earlier
                // cached "real_name" value untouched.
                SPUtils.getInstance("user_config_sp").put("real_name", it)
                authenticationBeforeVisible.set(View.GONE)
                authenticationAfterVisible.set(View.VISIBLE)
                authenticationClickEnable.set(false)
            }
        }

        //用户性别
        mSex.set(if (userInfo.gender == 0) "未知" else if (userInfo.gender == 1) "男" else "女")

    }

}
