/*
 * Drives the main screen by requesting startup settings, update info, popups, the user's games and
 * one-key login from the server, then publishing the results to LiveData fields and SPUtils. Each
 * request is built from RetrofitHomeFactory's API, switched with RxHelp.io_main, and answered
 * through a BaseObserver whose failure branch toasts the message. Call initLiveData before any
 * request, because the lateinit LiveData fields exist only after it runs. getMyGame chains a
 * LitePal query into a server call and then into initHasUpdateData. Login results are saved to
 * "user_config_sp" and announced through EventBus.
 */
package com.calrevex.one.player

import android.app.Application
import android.os.Build
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.InitAppBean
import com.calrevex.one.player.entity.InviteePopupBean
import com.calrevex.one.player.entity.LoginResponse
import com.calrevex.one.player.entity.NewUserCouponBean
import com.calrevex.one.player.entity.UpdateBean
import com.calrevex.one.player.event.LoginToAddPushUserEvent
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.net.API
import com.calrevex.one.player.net.entity.LoginRequestData
import com.calrevex.one.player.utils.QiyuUtils

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

/**
 * Extends CommonViewModel, which supplies the toast and dismissDialog helpers that the callbacks
 * below use.
 */
class MainModel(application: Application) : CommonViewModel(application) {
    /**
     * This field and the other lateinit LiveData fields are assigned only in initLiveData. Reading
     * or setting them before that call throws UninitializedPropertyAccessException, and a response
     * callback would do exactly that.
     */
    lateinit var mUpdateLiveData: MutableLiveData<UpdateBean?>
    lateinit var mIsInitToPop: MutableLiveData<Boolean>
    lateinit var mIsInviteePopupShow: MutableLiveData<Boolean>
    lateinit var mIsShowDownloadPrompt: MutableLiveData<Boolean>
    lateinit var mNewUserCouponPopLiveData: MutableLiveData<NewUserCouponBean?>

    val mWelfarePaymentsLabelVisible = ObservableField(View.GONE)
    val mWelfarePaymentsLabel = ObservableField("")
    lateinit var mInitAppLiveData: MutableLiveData<InitAppBean?>
    /**
     * A null gameBean throws NullPointerException at the !! before anything is cancelled.
     * Otherwise a download info object is built from the bean and passed to
     * DownloadManager.cancel.
     */
    fun clearDownloadTask(gameBean: GameBean?) {
        DownloadManager.getInstance().cancel(DownloadManager.getInstance().createDownLoadInfo(gameBean!!))
    }

    // 老客被邀弹框
    val mInviteeCouponList: MutableList<CouponBean> = ArrayList()
    /**
     * Every call creates new instances. Observers attached to the previous objects stop receiving
     * values, so call this once and before observing.
     */
    fun initLiveData() {
        mUpdateLiveData = MutableLiveData()
        mIsInitToPop = MutableLiveData()
        mNewUserCouponPopLiveData = MutableLiveData()
        mIsInviteePopupShow = MutableLiveData()
        mIsShowDownloadPrompt = MutableLiveData()
        mInitAppLiveData = MutableLiveData()
    }

    /**
     * Sends packageNames and idInfo to init3. The response decides whether the init popup shows
     * and stores several feature flags in the default SPUtils.
     */
    fun initApp(packageNames: String, idInfo: String) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .init3(packageNames, idInfo)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<InitAppBean>() {
                override fun onSucceed(data: InitAppBean?) {
                    KLog.i("====app初始化成功====$data")
                    // The raw response is published even when it is null, before any flag is
                    // derived from it.
                    mInitAppLiveData.value = data
                    // With no data nothing is written to SPUtils, and the popup is explicitly
                    // turned off.
                    if (data == null) {
                        mIsInitToPop.value = false
                    }
                    // Each numeric status below becomes a stored boolean that is true only for the
                    // value 1. For example, payReportStatus 0 or 2 stores false.
                    if (data != null) {
                        // 一键登录
                        if (Build.VERSION.SDK_INT == 23) {
                            // On API level 23 one-key login is always stored as disabled, whatever
                            // the server returns.
                            SPUtils.getInstance().put("hasOneKeyLogin", false)
                        } else {
                            SPUtils.getInstance().put("hasOneKeyLogin", data.hasOneKeyLogin())
                        }
                        // 注册上报
                        SPUtils.getInstance().put(
                            "registerReportStatus",
                            data.registerReportStatus == 1
                        )
                        // 支付上报
                        SPUtils.getInstance().put(
                            "payReportStatus",
                            data.payReportStatus == 1
                        )
                        // 显示VIP
                        SPUtils.getInstance().put("vipIsShow", data.memberInfoStatus == 1
                        )
                        // 显示下载提示
                        mIsShowDownloadPrompt!!.value = data.downloadPrompt == 1
                        // Without platformExplain no protocol URLs can be read, so the popup is
                        // turned off.
                        if (data.platformExplain == null) {
                            mIsInitToPop.value = false
                        }
                        if (data.platformExplain != null) {
                            // URLs are extracted from the explanation's content. A null result
                            // turns the popup off.
                            val urlList = data.getUrlList(data.platformExplain!!.content)
                            if (urlList == null) {
                                mIsInitToPop.value = false
                            }
                            if (urlList != null) {
                                // Index 0 is stored as the user protocol URL and index 1 as the
                                // privacy policy URL. The list therefore needs at least two
                                // entries.
                                SPUtils.getInstance().put("user_protocol_url", urlList[0])
                                SPUtils.getInstance().put("privacy_policy_url", urlList[1])
                                // The popup is enabled only after both URLs have been saved.
                                mIsInitToPop.value = true
                            }
                        }
                    }
                }

                // Only toasts here. mIsInitToPop gets no value on failure, so its observers are
                // not notified.
                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    /**
     * Starts at 0 and is rewritten by initHasUpdateData after each successful game list load.
     */
    val mHasUpdateGameSize: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Sends the installed app's version code and package name. Whatever UpdateBean comes back,
     * including null, goes straight to mUpdateLiveData.
     */
    fun checkUpdateVersion() {
        val versionCode = AppUtils.getAppVersionCode()

        val packageName = AppUtils.getAppPackageName()
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.checkUpdate(versionCode, packageName)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<UpdateBean?>() {
                override fun onSucceed(updateBean: UpdateBean?) {
                    mUpdateLiveData.setValue(updateBean)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    //获取新用户注册弹窗信息
    var mPopupImgUrl: String? = ""
    var mPopupId: Int = -1
    /**
     * Also keeps the popup image URL in mPopupImgUrl. A null response leaves that field null.
     */
    fun getNewUserCouponPop() {
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.getNewUserRegisterPopup().compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<NewUserCouponBean?>() {
                override fun onSucceed(newUserCouponBean: NewUserCouponBean?) {
                    mPopupImgUrl = newUserCouponBean?.popupPictureUrl
                    mNewUserCouponPopLiveData.setValue(newUserCouponBean)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    // On failure null is published, so observers handle a failed request the same
                    // way as an empty response.
                    mNewUserCouponPopLiveData.setValue(null)
                }
            })
    }

    // 老客被邀
    fun getInviteePopup() {
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.getInvitePopup().compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<InviteePopupBean?>() {
                override fun onSucceed(inviteePopupBean: InviteePopupBean?) {
                    // A null response changes neither the flag nor the list, so values from an
                    // earlier call remain.
                    if (inviteePopupBean != null) {
                        mIsInviteePopupShow.value = inviteePopupBean.isPop
                        // The list is cleared before refilling so repeated calls do not pile up
                        // coupons. A null awardList leaves it empty.
                        mInviteeCouponList.clear()
                        if (inviteePopupBean.awardList != null) {
                            mInviteeCouponList.addAll(inviteePopupBean.awardList!!)
                        }
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    // On failure the popup is hidden.
                    mIsInviteePopupShow.value = false
                }
            })
    }

    /**
     * Holds the server's details for the locally recorded apps. It is replaced on every successful
     * getMyGame.
     */
    val mMyGameList = ArrayList<GameBean>()
    fun getMyGame() {
        // Reads every stored AppInfo asynchronously. The server request is sent from inside the
        // callback, so it always follows the query.
        LitePal.findAllAsync(AppInfo::class.java).listen(FindMultiCallback<AppInfo> { list ->
            val stringBuilder = StringBuilder()
            var i = 0
            for (appInfo in list) {
                // Adds a comma after every name except the last. For example, records a, b, c
                // produce "a,b,c".
                if (i == list.size - 1) {
                    stringBuilder.append(appInfo.appPackageName)
                } else {
                    stringBuilder.append(appInfo.appPackageName)
                    stringBuilder.append(",")
                }
                i++
            }
            val api = RetrofitHomeFactory.getInstance().create(API::class.java)
            api.getMyGame(stringBuilder.toString())
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<List<GameBean>>() {
                    override fun onSucceed(gameList: List<GameBean>) {
                        // Clearing before adding replaces the list instead of appending to the
                        // previous result.
                        mMyGameList.clear()
                        mMyGameList.addAll(gameList)
                        // The update count is recomputed only after the list has been replaced.
                        initHasUpdateData()
                    }

                    override fun onFailure(errCode: Int, errMsg: String) {
                        toast(errMsg)
                    }
                })
        })
    }

    // 检测有数据游戏个数更新
    fun initHasUpdateData() {
        // Counts the games whose isUpdate is true. For example, 5 games with 2 flagged publish 2.
        val updateList = ArrayList<GameBean>()
        for (myGame in mMyGameList) {
            if (myGame.isUpdate) {
                updateList.add(myGame)
            }
        }
        mHasUpdateGameSize.setValue(updateList.size)
    }

    // 一键登录
    fun onLogin(accessToken: String) {
        // Builds the one-key login request from the stored device id, the device, the tracking id,
        // the product and package identifiers, and the accessToken passed in.
        val request = LoginRequestData()
        request.code = ""
        request.deviceId = SPUtils.getInstance().getString("device_id")
        // Manufacturer and model are joined with an underscore, for example a maker "X" and model
        // "Y" give "X_Y".
        val deviceModel =
            DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel()
        request.deviceModel = deviceModel
        request.regType = 2
        request.osVersion = DeviceUtils.getSDKVersionName()
        val ttId = TrackingIoManager.getInstance().ttId
        request.idInfo = ttId
        request.productId = LoginRequestData.productIdWithPkgName
        val packName = AppUtils.getAppPackageName()
        request.packName = packName
        request.accessToken = accessToken
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .onOneKeyLogin(request)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<LoginResponse?>() {
                override fun onSucceed(loginResponse: LoginResponse?) {
                    KLog.e("登录成功 -- ")
                    if (loginResponse != null) {
                        // Type 0 takes the session-storing path. Any other type goes to password
                        // setup with the response's passwordTicket.
                        if (loginResponse.type == 0) {
                            val dcUserResponse = loginResponse.dcUserResponse
                            KLog.e("登录成功 -- ")
                            // A null dcUserResponse on type 0 stores nothing and posts no events.
                            if (dcUserResponse != null) {
                                // The token and profile are saved in the "user_config_sp" store.
                                // The phone number is also written to the default store on the
                                // next lines.
                                SPUtils.getInstance("user_config_sp").put("login_cookie", dcUserResponse.token)
                                SPUtils.getInstance("user_config_sp").put("user_id", dcUserResponse.userId)
                                SPUtils.getInstance("user_config_sp").put("user_phone", dcUserResponse.userPhone)
                                SPUtils.getInstance("user_config_sp").put("user_mobile_phone", dcUserResponse.userPhone)
                                SPUtils.getInstance("user_config_sp").put("real_name", dcUserResponse.realName)
                                SPUtils.getInstance("user_config_sp").put("user_nick_name", dcUserResponse.nickName)
                                SPUtils.getInstance("user_config_sp").put("user_name", dcUserResponse.userName)
                                SPUtils.getInstance().put("user_mobile_phone", dcUserResponse.userPhone)

                                QiyuUtils.setUserInfo()

                                // Reports the login to analytics and ties both trackers to the
                                // user id as a string.
                                RangersAppLogManager.getInstance().onEventLogin("phone", true)

                                RangersAppLogManager.getInstance()
                                    .setUserUniqueID(dcUserResponse.userId.toString())

                                TrackingIoManager.getInstance()
                                    .loginSuccessBusiness(dcUserResponse.userId.toString())
                                // 登录成功更新"我的"
                                EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(true))
                                // 如果需要登录
                                if (SPUtils.getInstance()
                                        .getBoolean("is_price_protected_to_login")
                                ) {
                                    // Posted only when the default store's
                                    // "is_price_protected_to_login" flag is true. It carries the
                                    // user's phone number.
                                    EventBus.getDefault().post(LoginToAddPushUserEvent(true, dcUserResponse.userPhone))
                                }
                                KLog.e("一键登录")
                            }
                        } else {
                            KLog.i("===注册账号 -- loginResponse ===")
                            // 注册添加密码
                            gotoSetPassword(loginResponse.passwordTicket)
                        }
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                // Runs the base handling first and then closes the dialog.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    // 注册-设置密码
    fun gotoSetPassword(passwordTicket: String) {
        EventBus.getDefault()
            .post(OneKeyLoginEvent("setPassword", passwordTicket))
    }
}
