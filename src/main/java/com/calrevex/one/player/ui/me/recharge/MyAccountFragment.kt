/*
 * Runs the recharge screen, where the user picks a preset amount from a three-column grid or types
 * one, chooses a pay channel, and confirms. Confirming calls mModel.pay, and the model's
 * pay-params LiveData then starts either the Alipay SDK or the WeChat H5 activity. Alipay results
 * come back through mPayListener, and WeChat results arrive as a WeChatH5PayStatusEvent on
 * EventBus. Both success paths add the amount to the balance stored in hundredths under
 * "user_balance", refresh mModel.mBalance and report analytics. The EventBus registration made in
 * initView is removed in onDestroy.
 */
package com.calrevex.one.player.ui.me.recharge

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.pay.alipay.AliPayTool
import com.calrevex.one.basesdk.pay.listener.OnSuccessAndErrorListener
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentRechargeBinding
import com.calrevex.one.player.event.WeChatH5PayStatusEvent
import com.calrevex.one.player.ui.activity.WeChatH5PayActivity
import com.calrevex.one.player.ui.me.recharge.adapter.RechargeMoney
import com.calrevex.one.player.ui.me.recharge.adapter.RechargeMoneyAdapter
import com.calrevex.one.player.ui.popup.PopupGameCoinIntroduce
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_recharge.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName 充值页面
 */
class MyAccountFragment : CommonMVVMSecondFragment<FragmentRechargeBinding, MyAccountModel>() {

    companion object {
        fun newInstance(): MyAccountFragment {
            val args = Bundle()
            val fragment = MyAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The grid adapter is created in initView, so initData and the click listeners must run after
     * it exists.
     */
    private var mAdapter: RechargeMoneyAdapter? = null
    /**
     * Holds the same RechargeMoney objects as mModel.mMoneyList, so isChoose changes made through
     * this list show in the adapter whichever list it was given.
     */
    private var mDataList: ArrayList<RechargeMoney> = ArrayList()
    /**
     * Set by the pay-params observer and later read by payment tracking on either result path,
     * with "" sent if it is null.
     */
    private var mOrderId: String? = ""

    /**
     * Receives the WeChat H5 result on the main thread and only works while the fragment is
     * registered in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: WeChatH5PayStatusEvent) {
        if (event.isSuccess) {
            val amount = event.amount
            toast("充值成功")
            val balance = SPUtils.getInstance("user_config_sp").getInt("user_balance")
            // The stored balance is an Int in hundredths, and amount is in yuan: a balance of 1050
            // with amount 5 gives 1050 + 500 = 1550, and toInt truncates any fraction.
            SPUtils.getInstance("user_config_sp").put("user_balance", (balance.toFloat() + amount.toFloat() * 100).toInt())
            // Recomputes the same sum and shows it in yuan with two decimals, so 1550 displays as
            // "15.50".
            mModel.mBalance.set("${String.format("%.2f", (balance.toFloat() + amount.toFloat() * 100) / 100)}")

            UmengEventUtils.MePageEvent.um_OnPage_Me_Recharge_Success(mActivity, "平台币充值微信支付", "$amount")
            //============充值记录|埋点===================================
            RangersAppLogManager.getInstance().onEventPurchase("平台币", "平台币", "", amount.toInt(), "微信", "¥", true, amount.toInt())
            TrackingIoManager.getInstance().payment(mOrderId ?: "", "weixinpay", "CNY", amount.toFloat())
            //============充值记录|埋点===================================
        } else {
            toast("支付失败")
        }
    }


    override fun setLayout(): Int = R.layout.fragment_recharge

    override fun getModelFromXmlID(): Int = 1

    override fun setStatusBarView(): Int = R.id.view_status_bar

    override fun initView(view: View) {
        EventBus.getDefault().register(this)

        mModel.initData()
        mAdapter = RechargeMoneyAdapter(mItemClickListener)
        RvHelper.setRvGridLayout(rv_recharge_money, mAdapter, 3)

        // Focusing the input clears every preset selection and sets mRechargeMoney to 0, so a
        // typed amount and a preset are never both active.
        edit_money.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // 获取焦点
                    // 把点击选中清空
                    mDataList.forEach {
                        it.isChoose = false
                        mAdapter!!.setDataList(mDataList)
                    }
                    mModel.mRechargeMoney.set(0)
                }
            }
        }

        rg_pay_way.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Alipay always maps to the first channel in mPayChannelList. WeChat maps to the
                // second channel, or to the first when only one exists.
                when (checkedId) {
                    R.id.rb_ali_pay -> {
                        mModel.mPayChannel = mModel.mPayChannelList[0].id
                        mModel.mPayType = mModel.mPayChannelList[0].payType
                    }
                    R.id.rb_wechat_pay -> {
                        if (mModel.mPayChannelList.size > 1) {
                            mModel.mPayChannel = mModel.mPayChannelList[1].id
                            mModel.mPayType = mModel.mPayChannelList[1].payType
                        } else {
                            mModel.mPayChannel = mModel.mPayChannelList[0].id
                            mModel.mPayType = mModel.mPayChannelList[0].payType
                        }
                    }
                }
            }
        })

        tv_confirm_recharge.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes whether any pay channel is offered, since the group is hidden when the
                // channel list is null or empty.
                mModel.pay(rg_pay_way.visibility == View.VISIBLE)
                UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyAccountRecharge(mActivity)
            }
        })

        tv_my_balance_info.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(PopupGameCoinIntroduce(mActivity as Activity, 3))
                        .show()
            }
        })

        UmengEventUtils.MePageEvent.um_OnPage_Me_MyAccount(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mDataList.addAll(mModel.mMoneyList)
        mAdapter!!.setDataList(mModel.mMoneyList)

        // Each emission clears the typed amount, whatever value it carries.
        mModel.mMoneyEditTextLiveData.observe(this, Observer { edit_money.setText("") })

        mModel.mPayChannelLiveData.observe(this, Observer {
            // A null or empty list hides the whole pay-way group.
            if (it == null) {
                rg_pay_way.visibility = View.GONE
            }
            if (it != null) {
                rg_pay_way.visibility = if (it.isEmpty()) View.GONE else (View.VISIBLE)
                // With two or more channels, both buttons show and the first channel is
                // preselected without checking a radio button.
                if (it.size >= 2) {
                    rb_ali_pay.visibility = View.VISIBLE
                    rb_wechat_pay.visibility = View.VISIBLE
                    mModel.mPayChannel = mModel.mPayChannelList[0].id
                    mModel.mPayType = mModel.mPayChannelList[0].payType
                } else {
                    // With a single channel, its name decides which button shows and gets checked.
                    // Either way index 0 is used, which matches what the checked-change listener
                    // picks for a one-item list.
                    it.forEach {
                        if (it.payChannelName == "支付宝") {
                            rb_ali_pay.visibility = View.VISIBLE
                            rb_wechat_pay.visibility = View.GONE
                            rb_ali_pay.isChecked = true
                            mModel.mPayChannel = mModel.mPayChannelList[0].id
                            mModel.mPayType = mModel.mPayChannelList[0].payType
                        } else {
                            rb_ali_pay.visibility = View.GONE
                            rb_wechat_pay.visibility = View.VISIBLE
                            rb_wechat_pay.isChecked = true
                            mModel.mPayChannel = mModel.mPayChannelList[0].id
                            mModel.mPayType = mModel.mPayChannelList[0].payType
                        }
                    }
                }
            }
        })

        mModel.mPayParamsLiveData.observe(this, Observer {
            kotlin.run {
                // Stored so that the later success callback reports the same order id.
                mOrderId = it.orderId

                // 下单操作埋点
                TrackingIoManager.getInstance().submitOrder(mOrderId, "CNY", mModel.mRechargeMoney.get()!!.toFloat())

                // payType 1 goes to Alipay, 2 goes to WeChat H5, and 8 starts nothing. Any other
                // type also goes to Alipay.
                if (mModel.mPayType == 1) {
                    AliPayTool.aliPay(mActivity as Activity, it.aliApp, mPayListener)
                } else if (mModel.mPayType == 2) {
                    // WeChat H5 is started only when the WeChat package is installed, and its
                    // result returns through the EventBus handler above.
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        WeChatH5PayActivity.startWeChatH5Activity(mActivity as Activity, it.wxH5!!, it.orderId!!, mModel.mRechargeMoney.get()!!.toInt())
                    } else {
                        toast("未安装微信")
                    }
                } else if (mModel.mPayType != 8) {
                    AliPayTool.aliPay(mActivity as Activity, it.aliApp, mPayListener)
                }
            }
        })
    }

    /**
     * item 点击
     */
    private val mItemClickListener: OnItemClickListener = object : OnItemClickListener {
        // Only clicks on the amount view are handled, and args[0] must be the clicked
        // RechargeMoney.
        override fun onItemClick(_id: Int, position: Int, vararg args: Any?) {
            if (_id == R.id.tv_money) {
                val item = args[0] as RechargeMoney
                // 把点击选中的那个item设置选中效果
                kotlin.run {
                    // Marks only the clicked position as chosen.
                    mDataList.forEachIndexed { index, rechargeMoney ->
                        rechargeMoney.isChoose = index == position
                        mAdapter!!.setDataList(mDataList)
                    }
                    edit_money.setText("")
                    // Dropping focus does not fire the hasFocus branch, so the new selection is
                    // not cleared again.
                    edit_money.clearFocus()
                    // The item's money is converted with toInt, so any fractional part is dropped.
                    mModel.mRechargeMoney.set(item.money.toInt())

                    KeyboardUtils.hideSoftInput(activity!!)
                }
            }

        }
    }

    /**
     * 支付宝支付结果回调
     */
    private val mPayListener: OnSuccessAndErrorListener = object : OnSuccessAndErrorListener {
        override fun onSuccess(result: String?) {
            // Takes the text after the first "-" as the amount, so "x-30" gives "30" and adds 3000
            // hundredths. With no "-", indexOf returns -1 and the whole string is used, and it
            // must parse as a float.
            val orderId = result!!.substring(result.indexOf("-") + 1, result.length)
            val amount = orderId.toFloat()//获得充值多少钱
            val oldMoney = SPUtils.getInstance("user_config_sp").getInt("user_balance").toFloat()
            val newMoney = oldMoney + amount * 100
            //更新平台币
            SPUtils.getInstance("user_config_sp").put("user_balance", newMoney.toInt())
            // Shows the new balance in yuan, so 4050 hundredths displays "40.50".
            mModel.mBalance.set(String.format("%.2f", newMoney / 100))

            toast("充值成功")

            UmengEventUtils.MePageEvent.um_OnPage_Me_Recharge_Success(mActivity, "平台币充值支付宝支付", orderId)

            //============充值记录|埋点===================================
            RangersAppLogManager.getInstance().onEventPurchase("平台币", "平台币", "", amount.toInt(), "支付宝", "¥", true, amount.toInt())
            TrackingIoManager.getInstance().payment(mOrderId ?: "", "alipay", "CNY", amount)
            //============充值记录|埋点===================================

            KLog.i("===== 支付成功 -- $result ====")
        }

        // Failure only shows a toast and logs, leaving the balance untouched.
        override fun onError(result: String?) {
            toast("支付失败")
            KLog.e("===== 支付失败 -- $result =====")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so events stop reaching the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
