/*
 * Shows a bottom sheet where the user picks one of up to two payment channels and pays for game
 * coins or a month card. initPayChannel sets which radio buttons are visible and picks a default
 * channel. After that, the radio group listener updates mPayChannel and mPayType each time the
 * checked button changes. Tapping pay sends a PayRequestBean to the server, and the returned
 * PayParams are routed by mPayType either to the Alipay tool, which reports back through
 * mPayListener, or to a WeChat H5 activity. On Alipay success the cached coin total is updated,
 * events are posted and the popup dismisses itself.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.pay.alipay.AliPayTool
import com.calrevex.one.basesdk.pay.listener.OnSuccessAndErrorListener
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.PayChannel
import com.calrevex.one.player.entity.PayParams
import com.calrevex.one.player.entity.PayRequestBean
import com.calrevex.one.player.event.GameCoinChangeEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.WeChatH5PayActivity
import com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessFragment
import org.greenrobot.eventbus.EventBus

/**
 * 游戏币充值支付选择弹窗
 */
class PopupGameCoinPayType(
    val mActivity: Activity,
    /** 支付渠道列表 */
    val mPayChannelList: MutableList<PayChannel>?,
    /** 产品ID */
    val productId: Int = 0,
    /** 充值金额 单位：分 */
    val rechargeMoney: Int,
    /** 支付金额 单位：分 */
    val payMoney: Int,
    /** 折扣 如：99折为99 */
    val discount: Int = 100,
    /** 月卡ID */
    val monthCardId: Int = 0,
    /** 充值类型：2-游戏币，其他-月卡 */
    val payType: Int = PAY_TYPE_WECHAT,
    /** 游戏名称 */
    val gameName: String = ""
) : BottomPopupView(mActivity) {

    /**
     * These values are compared with the selected channel's payType in pay(PayParams);
     * PAY_TYPE_WECHAT is also the default for the constructor's payType.
     */
    companion object {
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_WECHAT = 2
    }

    /** 支付渠道ID */
    var mPayChannel: Int = 0

    /** 支付方式 */
    var mPayType: Int = 0

    /** 支付订单ID */
    var mOrderId: String? = ""

    /**
     * The checked-change listener is registered before initPayChannel runs, so the isChecked calls
     * made there also trigger it.
     */
    override fun onCreate() {
        super.onCreate()
        // The checked button maps to a list position. Alipay takes element 0. WeChat takes element
        // 1 when the list has two or more entries and element 0 otherwise, so a one-entry list
        // always resolves to its only channel.
        findViewById<RadioGroup>(R.id.rg_pay_way).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                com.player.gamestation.R.id.rb_ali_pay -> {
                    mPayChannelList?.let {
                        mPayChannel = it[0].id
                        mPayType = it[0].payType
                    }
                }
                com.player.gamestation.R.id.rb_wechat_pay -> {
                    mPayChannelList?.let {
                        if (it.size > 1) {
                            mPayChannel = it[1].id
                            mPayType = it[1].payType
                        } else {
                            mPayChannel = it[0].id
                            mPayType = it[0].payType
                        }
                    }
                }
                else -> {
                }
            }
        }

        findViewById<TextView>(R.id.tv_pay_now).setOnClickListener {
            // A second tap that comes too quickly is ignored, so one press sends at most one order
            // request.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // When the list is null or empty, no request is sent and only a toast is shown.
            if (!mPayChannelList.isNullOrEmpty()) {
                pay()
            } else {
                ToastUtils.show("没有支付渠道 -- ")
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        initPayChannel()
    }

    /**
     * A null or empty list hides the whole radio group and leaves mPayChannel and mPayType at 0.
     * With two or more entries, both buttons are shown and the first channel becomes the default,
     * although no button is checked.
     */
    private fun initPayChannel() {
        if (mPayChannelList == null) {
            findViewById<RadioGroup>(R.id.rg_pay_way).visibility = View.GONE
        }
        mPayChannelList?.let {
            findViewById<RadioGroup>(R.id.rg_pay_way).visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
            if (it.size >= 2) {
                findViewById<RadioButton>(R.id.rb_ali_pay).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.rb_wechat_pay).visibility = View.VISIBLE

                mPayChannel = mPayChannelList[0].id
                mPayType = mPayChannelList[0].payType
            } else {
                // In this branch the list holds at most one entry, so the loop runs once at most.
                // The button shown and checked depends on whether the channel name equals "支付宝",
                // and both branches take element 0.
                for (payChannel in mPayChannelList) {
                    if (payChannel.payChannelName == "支付宝") {
                        findViewById<RadioButton>(R.id.rb_ali_pay).visibility = View.VISIBLE
                        findViewById<RadioButton>(R.id.rb_wechat_pay).visibility = View.GONE
                        findViewById<RadioButton>(R.id.rb_ali_pay).isChecked = true
                        mPayChannel = mPayChannelList[0].id
                        mPayType = mPayChannelList[0].payType
                    } else {
                        findViewById<RadioButton>(R.id.rb_ali_pay).visibility = View.GONE
                        findViewById<RadioButton>(R.id.rb_wechat_pay).visibility = View.VISIBLE
                        findViewById<RadioButton>(R.id.rb_wechat_pay).isChecked = true
                        mPayChannel = mPayChannelList[0].id
                        mPayType = mPayChannelList[0].payType
                    }
                }
            }
        }
    }

    /**
     * The request carries the constructor payType together with the selected mPayChannel. The
     * channel's own type, mPayType, is only used after the response to choose the payment route.
     * On failure the server message is shown and the popup stays open.
     */
    fun pay() {
        val payRequestBean = PayRequestBean(
            rechargeMoney, 1, mPayChannel,
            payType, payMoney, 8, 0, "goodsName",
            PayRequestBean.productIdWithPkgName, productId, discount, monthCardId
        )
        RetrofitHomeFactory.getInstance().create(API::class.java).pay2(payRequestBean)
            .compose(RxHelp.io_main()).subscribe(object : BaseObserver<PayParams>() {
                override fun onSucceed(payParams: PayParams) {
                    KLog.i("===== payParams  --  $payParams ====")
                    // Hands the server response to the private overload, which starts the actual
                    // payment.
                    pay(payParams)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    ToastUtils.show(errMsg)
                }
            })
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setPayResultListener(listener: PayResultListener): PopupGameCoinPayType {
        this.mPayResultListener = listener
        return this
    }

    var mPayResultListener: PayResultListener? = null

    interface PayResultListener {
        fun onPaySuccess(amount: String)
        fun onPayFailed()
    }

    /**
     * A null response does nothing. The order ID is kept in mOrderId because mPayListener later
     * needs it for the success screen and for tracking.
     */
    private fun pay(payParams: PayParams?) {
        payParams?.let {
            mOrderId = payParams.orderId
            // Converts cents to yuan for tracking; for example, payMoney 990 gives 9.9.
            TrackingIoManager.getInstance().submitOrder(mOrderId, "CNY", payMoney.toFloat() / 100)
            when (mPayType) {
                // 阿里支付
                PAY_TYPE_ALI -> {
                    AliPayTool.aliPay(mActivity, payParams.aliApp, mPayListener)
                }
                // 微信支付
                PAY_TYPE_WECHAT -> {
                    // The H5 page opens only when the WeChat package is installed; otherwise a
                    // toast appears and the popup stays open. This branch never goes through
                    // mPayListener.
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        WeChatH5PayActivity.startWeChatH5Activity(
                            mActivity,
                            payParams.wxH5!!,
                            payParams.orderId!!,
                            rechargeMoney,
                            payMoney
                        )
                        dismiss()
                    } else {
                        ToastUtils.show("未安装微信")
                    }
                }

                // Type 8 starts no payment and leaves the popup open.
                8 -> {

                }
                else -> {
                    // Any other type falls back to the Alipay route, just like PAY_TYPE_ALI.
                    AliPayTool.aliPay(mActivity, payParams.aliApp, mPayListener)
                }
            }
        }
    }

    private val mPayListener = object : OnSuccessAndErrorListener {
        override fun onSuccess(msg: String) {
            // The amount is everything after the first "-". If there is no "-", indexOf returns
            // -1, so the whole message is used. For "...-9.90" the amount is "9.90" and
            // rechargeCoin is 990.0.
            val amount = msg.substring(msg.indexOf("-") + 1, msg.length)
            val rechargeCoin = amount.toFloat() * 100
            // The new coins are added to the total cached per productId in "user_config_sp". The
            // sum is then stored back truncated to Int and the same Int is broadcast.
            val totalGameCoin = rechargeCoin + SPUtils.getInstance("user_config_sp")
                .getInt("user_game_coin" + productId)
            SPUtils.getInstance("user_config_sp")
                .put("user_game_coin" + productId, totalGameCoin.toInt())
            EventBus.getDefault().post(GameCoinChangeEvent(totalGameCoin.toInt()))
            EventBus.getDefault().post(
                StartFragmentEvent(
                    GameCoinRechargeSuccessFragment.newInstance(
                        mOrderId!!, gameName
                    ), true
                )
            )
            // The analytics label depends on the constructor payType. A value of 2 logs a
            // game-coin purchase whose quantity is the amount as Int, so "9.90" gives 9. Any other
            // value logs a single month card.
            if (payType == PAY_TYPE_WECHAT) {
                RangersAppLogManager.getInstance().onEventPurchase(
                    "游戏币", "游戏币", "", amount.toFloat().toInt(), "支付宝", "¥",
                    true, amount.toFloat().toInt()
                )
            } else {
                RangersAppLogManager.getInstance().onEventPurchase(
                    "月卡", "月卡", "", 1, "支付宝", "¥",
                    true, amount.toFloat().toInt()
                )
            }
            TrackingIoManager.getInstance().payment(mOrderId ?: "", "alipay", "CNY", amount.toFloat())

            // The listener gets the amount string parsed from the message, and it is called before
            // the popup dismisses.
            mPayResultListener?.onPaySuccess(amount)
            dismiss()
            ToastUtils.show("充值成功")
            KLog.i("===== 支付成功 -- $msg ====")
        }

        // Payment failure notifies the optional listener first, then shows a toast and dismisses
        // the popup.
        override fun onError(error: String?) {
            mPayResultListener?.onPayFailed()
            ToastUtils.show("支付失败")
            dismiss()
            KLog.e("===== 支付失败 -- $error =====")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_game_coin_pay_type
    }
}
