/*
 * Backs a gift-package detail screen with data-bound fields and two LiveData streams. initView
 * must run first, because it creates the lateinit LiveData that getGiftDetail and getGift write
 * to. initData copies a GiftPkgBean into the observable fields and keeps that bean. getGiftDetail
 * only publishes the fetched bean. getGift checks for a stored login cookie, claims the gift,
 * updates the kept bean in place, rebinds it and posts the change over EventBus.
 */
package com.calrevex.one.player.ui.game_detail.welfare

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.event.GiftStatusChangeEvent
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity

import org.greenrobot.eventbus.EventBus

class GiftDetailModel(application: Application) : CommonViewModel(application) {

    /**
     * Holds the bean last passed to initData. getGift mutates this same object after a successful
     * claim, and does nothing on success while it is still null.
     */
    var mGiftBean: GiftPkgBean? = null

    /**
     * Each field mirrors one bean property; the literals here are only what the view shows before
     * initData runs.
     */
    val mGiftName = ObservableField("")
    val mGiftContent = ObservableField("")
    val mGiftResidue = ObservableField("")
    val mGiftLimitDate = ObservableField("")
    val mGiftGetCondition = ObservableField("")
    val mGiftValidity = ObservableField("")
    val mGiftCode = ObservableField("")
    val mGiftLimitVisible = ObservableField(View.VISIBLE)
    val mGiftGetConditionVisible = ObservableField(View.VISIBLE)
    val mGiftValidityVisible = ObservableField(View.VISIBLE)
    val mGiftCodeLayoutVisible = ObservableField(View.GONE)
    val mGiftGetBtnVisible = ObservableField(View.VISIBLE)
    val mGiftGetBtnEnable = ObservableField(true)
    val mGiftGetBtnText = ObservableField("领取")
    val mGiftGetBtnTextColor = ObservableField(R.color.public_1E1E1E)
    val mGiftGetBtnTextBg = ObservableField(R.drawable.shape_btn_done_bg_r22)

    /**
     * Both are assigned in initView, and reading either before that throws
     * UninitializedPropertyAccessException. Calling initView again replaces both objects, so
     * observers of the old instances get no further values.
     */
    lateinit var mGiftDetailLiveData: MutableLiveData<GiftPkgBean>
    lateinit var mGetGiftSuccessLiveData: MutableLiveData<String>


    fun onBack() {
        pop()
    }

    fun initView() {
        mGiftLimitVisible.set(View.VISIBLE)
        mGiftGetConditionVisible.set(View.VISIBLE)
        mGiftValidityVisible.set(View.VISIBLE)
        mGiftDetailLiveData = MutableLiveData()
        mGetGiftSuccessLiveData = MutableLiveData()
    }

    /**
     * Visibility, enabled state, label, colour and background all come from the bean's own
     * properties. Calling this again after changing status or giftCode is how the screen is
     * refreshed.
     */
    fun initData(giftBean: GiftPkgBean) {
        mGiftBean = giftBean
        mGiftName.set(giftBean.giftName)
        mGiftContent.set(giftBean.giftContent)
        mGiftResidue.set(giftBean.giftResidue)
        mGiftLimitDate.set(giftBean.limitTime)
        mGiftGetCondition.set(giftBean.getCondition)
        mGiftValidity.set(giftBean.giftValidity)
        mGiftCode.set(giftBean.myGiftCodeStr)
        mGiftLimitVisible.set(giftBean.isLimitGiftVisible)
        mGiftGetConditionVisible.set(giftBean.isPayGiftVisible)
        mGiftValidityVisible.set(giftBean.isCommonGiftVisible)
        mGiftCodeLayoutVisible.set(giftBean.isGiftCodeVisible)
        mGiftGetBtnVisible.set(giftBean.isGiftGetBtnVisible)
        mGiftGetBtnEnable.set(giftBean.isGiftGetBtnEnable)
        mGiftGetBtnTextColor.set(giftBean.giftGetBtnTextColor)
        mGiftGetBtnText.set(giftBean.giftGetBtnText)
        mGiftGetBtnTextBg.set(giftBean.giftGetBtnTextBg)
    }

    /**
     * The fetched bean only goes to mGiftDetailLiveData; no observable field changes until
     * something passes it to initData.
     */
    fun getGiftDetail(giftId: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGiftDetail(giftId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<GiftPkgBean>() {
                override fun onSucceed(gift: GiftPkgBean) {
                    mGiftDetailLiveData.value = gift
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    fun getGift(giftId: Int, position: Int) {
        // SPUtils returns an empty string for a missing key, so a missing cookie counts as logged
        // out and no request is sent.
        val loginState = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginState.isEmpty()) {
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGift(giftId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                // The bean is marked claimed (getState 1, status 10) before initData, so the
                // rebind shows the claimed state. The event carries the list position so a list
                // showing this gift can update that row.
                override fun onSucceed(giftCode: String) {
                    mGiftBean?.let {
                        it.giftCode = giftCode
                        it.getState = 1
                        it.status = 10
                        initData(it)
                        EventBus.getDefault().post(GiftStatusChangeEvent(it.status, giftCode, position))
                        mGetGiftSuccessLiveData.value = giftCode
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                // Closes the loading dialog opened by showLoading before the request.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    private fun onLogin() {
        // This flag is read from the default SPUtils store, not the user_config_sp store used for
        // the cookie. When the flag is absent, LoginActivity is opened instead.
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            // 一键登录
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }
}
