/*
 * Backs the account screen. initData reads the balance and gift balance from shared preferences,
 * shows them as two-decimal strings, builds the preset amount list and requests the payment
 * channels, which arrive on mPayChannelLiveData. The amount to pay is held in mRechargeMoney as
 * whole yuan; the preset list and the edit-box listener both set it. pay() converts it to
 * hundredths, sends it with mPayChannel, and posts the server's answer on mPayParamsLiveData.
 */
package com.calrevex.one.player.ui.me.recharge

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.PayChannel
import com.calrevex.one.player.entity.PayParams
import com.calrevex.one.player.entity.PayRequestBean
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.me.recharge.adapter.RechargeMoney
import com.player.gamestation.umeng.utils.UmengEventUtils

class MyAccountModel(application: Application) : CommonViewModel(application) {

    fun onBack() {
        pop()
    }

    /**
     * Preset amounts in yuan; getMoneyData preselects index 1 ("10"), matching mRechargeMoney's
     * initial value.
     */
    private val moneyArray = arrayOf(
        "5", "10", "50", "100", "200", "500"
    )

    // 余额
    val mBalance = ObservableField<String>("")

    // 含赠送金额
    val mGiveBalance = ObservableField<String>("我的余额(含赠送0)")

    // 编辑框入的金额
    val mRechargeMoney = ObservableField<Int>(10)

    // 编辑框金额LiveData
    val mMoneyEditTextLiveData= MutableLiveData<String>()

    // 选择的充值金额列表
    lateinit var mMoneyList: List<RechargeMoney>

    // 充值方式列表
    lateinit var mPayChannelLiveData: MutableLiveData<List<PayChannel>>

    // 调起支付Obj
    lateinit var mPayParamsLiveData: MutableLiveData<PayParams>

    // 默认的充值方式
    var mPayChannel: Int=1

    // 充值类型
    var mPayType: Int=1

    // 支付通道集合
    val mPayChannelList = ArrayList<PayChannel>()

    /**
     * Must run before the LiveData fields are read or pay() is called, because those fields are
     * lateinit. A second call creates new LiveData objects, so observers registered on the old
     * ones receive no further values.
     */
    fun initData() {
        // Both values are read as integers, 0 when absent, and divided by 100 for display: a
        // stored 1234 shows as 12.34.
        val balance = SPUtils.getInstance("user_config_sp").getInt("user_balance", 0)
        val balanceGive = SPUtils.getInstance("user_config_sp").getInt("user_balance_give", 0)

        // 我的余额
        mBalance.set(String.format("%.2f", balance / 100f))
        // 我的余额（含赠送
        mGiveBalance.set(String.format(StringUtils.getString(R.string.my_balance), String.format("%.2f", balanceGive / 100f)))
        // 充值方式
        mPayChannelLiveData = MutableLiveData()
        mPayParamsLiveData = MutableLiveData()
        // 充值金额列表
        mMoneyList = getMoneyData() as List<RechargeMoney>
        // 获取充值方式
        getPayChannel()
    }

    /**
     * As a side effect, marking index 1 chosen also sets mRechargeMoney to 10, so the highlighted
     * item and the amount agree at start.
     */
    private fun getMoneyData(): ArrayList<RechargeMoney> {
        val list = ArrayList<RechargeMoney>()
        val length = moneyArray.size
        for (i in 0 until length) {
            val rechargeMoney = RechargeMoney()
            rechargeMoney.money = moneyArray[i]
            rechargeMoney.isChoose = i == 1
            if (rechargeMoney.isChoose) {
                mRechargeMoney.set(rechargeMoney.money.toInt())
            }
            list.add(rechargeMoney)
        }
        return list
    }

    /**
     * On success, the shared mPayChannelList is refilled and that same list is posted. On failure,
     * a toast appears and null is posted, so observers must accept null.
     */
    private fun getPayChannel() {

        RetrofitHomeFactory.getInstance().create(API::class.java).getPayChannel2(PayRequestBean.productIdWithPkgName)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<List<PayChannel>>() {
                override fun onSucceed(payChannelList: List<PayChannel>?) {
                    mPayChannelList.clear()
                    mPayChannelList.addAll(payChannelList!!)
                    mPayChannelLiveData.value = mPayChannelList
                    KLog.i("====payChannelList  --  $payChannelList ====")
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    mPayChannelLiveData.value = null
                }
            })
    }

    /**
     * When the caller passes false, nothing is sent and only a toast appears.
     */
    fun pay(payChannelIsPrepare: Boolean) {

        if (payChannelIsPrepare) {
            val rechargeYuan = mRechargeMoney.get()!!
            // Guards the conversion below: Int.MAX_VALUE / 100 is 21474836, and 21474837 * 100
            // would overflow Int.
            if (rechargeYuan > Int.MAX_VALUE / 100) {
                toast("充值金额过大")
                return
            }
            // Whole yuan to hundredths, e.g. 50 becomes 5000.
            val money = rechargeYuan*100
            // Zero comes from an empty edit box or from input the listener could not parse.
            if (money == 0) {
                toast("请选择充值金额")
                return
            }

            val payBean = PayRequestBean(
                money,
                1,
                mPayChannel,
                1,
                money,
                8,
                0,
                "goodsName",
                PayRequestBean.productIdWithPkgName
            )
            // Only success posts to mPayParamsLiveData; failure shows the server message and
            // leaves the last value in place.
            RetrofitHomeFactory.getInstance().create(API::class.java).pay2(payBean)
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<PayParams>() {
                    override fun onSucceed(payParams: PayParams?) {
                        KLog.i("===== payParams  --  $payParams ====")
                        mPayParamsLiveData.value = payParams
                    }

                    override fun onFailure(errCode: Int, errMsg: String) {
                        toast(errMsg)
                    }

                })
        } else {
            toast("没有支付渠道")
        }
    }


    /**
     * Opens the account detail screen, then records a click event.
     */
    fun onAccountDetail(){
        startFragment(AccountDetailFragment.newInstance())
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyAccountDetail(Utils.getApp())
    }

    /**
     * 输入编辑框金额监听
     */
    val mEditMoneyChange = object : OnTextChangeListener {
        override fun change(str: String) {
            KLog.i("===  str -- $str ===")
            if (str.isNotEmpty()) {
                // A leading zero, e.g. "05", shows a toast and clears the box through
                // mMoneyEditTextLiveData without touching mRechargeMoney, so the previous amount
                // stays.
                if (str.startsWith("0")) {

                    toast("金额不能以0开头")
                    mMoneyEditTextLiveData.value = ""

                } else {
                    // Input outside Int range or non-digits sets 0 so pay() refuses it; the field
                    // is assumed to accept digits only.
                    mRechargeMoney.set(str.toIntOrNull() ?: 0)
                }
            } else {
                // An empty box sets 0, which pay() rejects with its choose-an-amount toast.
                mRechargeMoney.set(0)
            }
        }
    }
}
