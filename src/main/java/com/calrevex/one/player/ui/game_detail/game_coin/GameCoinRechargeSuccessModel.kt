/*
 * ViewModel for the screen shown after a game coin recharge succeeds. getWelfarePayments asks the
 * server for an order's welfare reward and shows either the reward layout or the done button. It
 * also stores the reward's jump URL, which gotoWelfarePayments later reads. gotoWelfarePayments
 * then either posts an event and closes the screen, or hands the URL to observers and returns to
 * game detail. initView must run first.
 */
package com.calrevex.one.player.ui.game_detail.game_coin

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.entity.WelfarePaymentsBean
import com.calrevex.one.player.event.TogoWelfarePaymentsEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.game_detail.GameDetailMainCustomFragment
import com.calrevex.one.player.ui.game_detail.GameDetailMainFragment
import com.player.gamestation.umeng.utils.UmengEventUtils
import org.greenrobot.eventbus.EventBus

class GameCoinRechargeSuccessModel(application: Application) : CommonViewModel(application) {

    /**
     * Both visibility fields start GONE, so nothing shows until the request answers.
     */
    val mDoneBtnVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mWelfarePaymentsLayoutVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mWelfarePaymentsNum: ObservableField<String> = ObservableField("")
    var mGameName = ""
    var mJumpUrl = ""

    /**
     * Accessing this before initView throws, since the property is lateinit.
     */
    lateinit var mTogoWelfarePaymentsWebLiveData: MutableLiveData<String>

    // Returns to the game detail page matching the current game type
    fun onBack() {
        // The preference's default of false pops back to the regular detail fragment.
        if (SPUtils.getInstance().getBoolean("isCustomGameType", false)) {
            popToFragment(GameDetailMainCustomFragment.newInstance(0, "", GameDetailBean()))
        } else {
            popToFragment(GameDetailMainFragment.newInstance(0, "", GameDetailBean()))
        }
    }

    fun initView() {
        mTogoWelfarePaymentsWebLiveData = MutableLiveData()
    }

    fun getWelfarePayments(orderId: String) {
        RetrofitHomeFactory.getInstance().create(API::class.java)
                .getWelfarePayments(orderId)
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<WelfarePaymentsBean>() {
                    override fun onSucceed(data: WelfarePaymentsBean?) {
                        KLog.i("=====>$data")
                        // A null body changes no field, so both views keep their earlier
                        // visibility.
                        if (data != null) {
                            mWelfarePaymentsNum.set("${data.welfareCoin}福利金")
                            mJumpUrl = data.jumpUrl
                            // With welfareCoin 0 the text is still set but hidden and the done
                            // button shows; with 50 the reward layout shows instead. The two are
                            // always opposite here.
                            if (data.welfareCoin == 0) {
                                mWelfarePaymentsLayoutVisible.set(View.GONE)
                                mDoneBtnVisible.set(View.VISIBLE)
                            } else {
                                mWelfarePaymentsLayoutVisible.set(View.VISIBLE)
                                mDoneBtnVisible.set(View.GONE)
                            }
                        }
                    }

                    // On failure the done button is shown so the user can still leave.
                    override fun onFailure(errCode: Int, errMsg: String?) {
                        KLog.e("=====>$errMsg")
                        mWelfarePaymentsLayoutVisible.set(View.GONE)
                        mDoneBtnVisible.set(View.VISIBLE)
                    }
                })
    }

    fun gotoWelfarePayments() {
        // Only a stored 1 takes the in-app tab path; the default -1 or any other value uses the
        // web URL.
        if (SPUtils.getInstance().getInt("is_show_welfare_payments_tab", -1) == 1) {
            // finish() runs at once, so the event and analytics call fire 200 ms after this screen
            // closes.
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(TogoWelfarePaymentsEvent())
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameCoin_Welfare_Payments_Get(Utils.getApp(), "游戏名称", mGameName)
            }, 200)
            finish()
        } else {
            // mJumpUrl stays empty if getWelfarePayments never succeeded. Setting value requires
            // the main thread.
            mTogoWelfarePaymentsWebLiveData.value = mJumpUrl
            onBack()
        }
    }

}
