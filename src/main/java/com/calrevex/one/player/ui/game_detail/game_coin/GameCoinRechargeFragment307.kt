/*
 * Runs the game-coin recharge screen for one game and keeps its coin balance up to date. initData
 * reads a GameDetailBean from the arguments and fills GameCoinRechargeModel with the game's name,
 * icon, rebate and discount data. It also watches the model's LiveData to strike through the old
 * discount, open the pay-type popup and rebuild the discount layout. The pay button asks the model
 * for pay channels. Balance changes arrive over EventBus: a successful WeChat H5 payment adds to
 * the balance cached per product in SPUtils, and GameCoinChangeEvent replaces it.
 */
package com.calrevex.one.player.ui.game_detail.game_coin

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameCoinRecharge307Binding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.event.GameCoinChangeEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.event.WeChatH5PayStatusEvent
import com.calrevex.one.player.ui.popup.PopupGameCoinPayType
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameCoinRechargeFragment307 :
    CommonMVVMSecondFragment<FragmentGameCoinRecharge307Binding, GameCoinRechargeModel>() {

    var mGameDetailBean: GameDetailBean? = null
    /**
     * Set to the game id in initData; it is part of the SPUtils key, so each game keeps its own
     * cached coin balance.
     */
    var mProductId: Int = 0
    var mGameName = ""
    var mGameUrl = ""

    companion object {
        /**
         * Stores the bean under "game_product", the same key initData reads back, so the bean must
         * travel as a Serializable.
         */
        fun newInstance(gameDetailBean: GameDetailBean): GameCoinRechargeFragment307 {
            val fragment = GameCoinRechargeFragment307()
            val bundle = Bundle()
            bundle.putSerializable("game_product", gameDetailBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(weChatH5PayStatusEvent: WeChatH5PayStatusEvent) {
        // On success the balance, success page and analytics are all updated; on failure only a
        // toast is shown.
        if (weChatH5PayStatusEvent.isSuccess) {
            val amount = weChatH5PayStatusEvent.amount
            toast("充值成功")
            KLog.e(
                "amount -- ${weChatH5PayStatusEvent.amount} -- orderId -- ${weChatH5PayStatusEvent.orderId}"
            )

            val recharge = amount
            // Adds the paid amount to the cached balance; for example, a cached 1500 plus an
            // amount of 300 gives 1800.
            val gameCoin = SPUtils.getInstance("user_config_sp").getInt("user_game_coin$mProductId") + recharge
            SPUtils.getInstance("user_config_sp").put("user_game_coin$mProductId", gameCoin.toInt())

            // Balance is stored in hundredths and shown to two decimals, so 1800 appears as
            // "18.00".
            mModel.mGameCoinBalance.set(
                String.format(
                    StringUtils.getString(R.string.game_coin_balance),
                    String.format("%.2f", gameCoin.div(100f))
                )
            )
            // Opens the success page with the order id and game name so it can look up the welfare
            // payments for that order.
            EventBus.getDefault()
                .post(
                    StartFragmentEvent(
                        GameCoinRechargeSuccessFragment.newInstance(
                            weChatH5PayStatusEvent.orderId,
                            mGameName
                        ), true
                    )
                )
            // Analytics get the amount divided by 100, matching the "¥" and "CNY" currency labels
            // passed below.
            UmengEventUtils.MePageEvent.um_OnPage_Me_Recharge_Success(
                mActivity, "游戏币充值微信支付", (amount.div(100)).toString()
            )
            RangersAppLogManager.getInstance().onEventPurchase("游戏币", "游戏币", "",
                amount.div(100).toInt(), "微信", "¥", true, amount.div(100).toInt())
            TrackingIoManager.getInstance().payment(weChatH5PayStatusEvent.orderId, "weixinpay", "CNY",amount.div(100).toFloat())
        } else {
            toast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(gameCoinChangeEvent: GameCoinChangeEvent) {
        val amount = gameCoinChangeEvent.amount
        // Overwrites the cached balance rather than adding to it, unlike the payment handler
        // above.
        SPUtils.getInstance("user_config_sp").put("user_game_coin$mProductId",amount)
        mModel.mGameCoinBalance.set(
            String.format(
                StringUtils.getString(R.string.game_coin_balance),
                String.format("%.2f", amount/100f)
            )
        )

    }

    override fun initView(v: View) {
        // Registering here lets both @Subscribe handlers receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        mModel.initView()
        requireView().findViewById<TextView>(R.id.tv_recharge_pay).setOnClickListener {
            // Debounces the pay button so rapid repeat taps do not send repeated pay-channel
            // requests.
            if (!DoubleUtils.isFastDoubleClick()) {
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameCoin_Recharge_Pay(mActivity,"游戏名称",mGameName)
                hideSoftKeyboard()
                // The result comes back through mPayChannelLiveData, whose observer in initData
                // opens the pay-type popup.
                mModel.getPayChannel()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            mGameDetailBean = it.getSerializable("game_product") as GameDetailBean
            mGameDetailBean?.let { gameDetailBean ->
                mGameName = gameDetailBean.gameName
                mGameUrl = gameDetailBean.iconUrl
                mProductId = gameDetailBean.id
                // Caps the name width using dp(65) so long game names stay within the layout.
                requireView().findViewById<TextView>(R.id.tv_game_name).maxWidth =
                    gameDetailBean.getGameNameMaxWidth(0, dp(65))
                mModel.mGameName.set(mGameName)
                mModel.mGameIconUrl.set(mGameUrl)
                mModel.getGameCoin(mGameDetailBean!!.id)

                mModel.getFirstOrContinueDiscount(mGameDetailBean!!.id)
                mModel.mGameDetailBean = gameDetailBean
                mModel.mRechargeRebateVisible.set(mGameDetailBean!!.rechargeRebateIsVisible())
                mModel.mRechargeRebateRatio.set(mGameDetailBean!!.rechargeRebateRatio)
                // The top margin is 8dp when the rebate row is visible and 20dp otherwise.
                if (mGameDetailBean!!.rechargeRebateIsVisible() == View.VISIBLE) {
                    (requireView().findViewById<TextView>(R.id.tv_game_name)
                        .layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                        dp(8)
                } else {
                    (requireView().findViewById<TextView>(R.id.tv_game_name)
                        .layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                        dp(20)
                }
            }
        }
        mModel.getPlatformIntroduce()
        mModel.mOldDiscountMutableLiveData.observe(this) {
            SpanUtils.with(requireView().findViewById<TextView>(R.id.tv_old_discount))
                .append(it)
                .setStrikethrough()
                .create()
        }
        // Each channel list opens a new popup, passing the model's current recharge amount, pay
        // amount and discount.
        mModel.mPayChannelLiveData.observe(this) { list ->
            XPopup.Builder(mActivity).asCustom(
                PopupGameCoinPayType(
                    mActivity as Activity,
                    list,
                    mProductId,
                    mModel.mRechargeMoney,
                    mModel.mPayMoney,
                    mModel.discount,
                    0,0,mGameName
                )
            ).show()
        }
        // Rebuilds the discount layout each time the first-recharge flag changes, using the bean
        // read from the arguments.
        mModel.mIsFirstRechargeLiveData.observe(this) {
            mModel.initDiscountLayout(mGameDetailBean!!, it)
        }
    }

    override fun setStatusBarView(): Int = R.id.view_status_bar
    override fun setLayout(): Int = R.layout.fragment_game_coin_recharge_307

    override fun getModelFromXmlID(): Int = 1

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
