/*
 * Game-coin recharge screen for one game. The GameDetailBean passed through newInstance supplies
 * the name, icon and product id, and initData asks the model for the coin balance, the
 * first-or-continue discount and the platform text. Tapping the pay button makes the model fetch
 * pay channels, and each list it publishes opens a PopupGameCoinPayType with the amounts current
 * at that moment. Payment results and balance changes arrive over EventBus. They update the
 * balance cached in the "user_config_sp" preferences under a key made from the product id, and the
 * model's displayed balance. The fragment stays registered on the bus from initView until
 * onDestroy.
 */
package com.calrevex.one.player.ui.game_detail.game_coin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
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
import com.calrevex.one.player.databinding.FragmentGameCoinRechargeBinding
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

class GameCoinRechargeFragment :
    CommonMVVMSecondFragment<FragmentGameCoinRechargeBinding, GameCoinRechargeModel>() {

    companion object {
        fun newInstance(gameDetailBean: GameDetailBean): GameCoinRechargeFragment {
            val fragment = GameCoinRechargeFragment()
            val bundle = Bundle()
            // initData reads the bean back under this same "game_product" key, so the two must
            // match.
            bundle.putSerializable("game_product", gameDetailBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mGameDetailBean: GameDetailBean? = null
    /**
     * Stays 0 until initData runs, and the preference key "user_game_coin" + mProductId is built
     * from it.
     */
    var mProductId: Int = 0
    var mGameName: String = ""
    var mGameUrl: String = ""

    override fun setLayout(): Int {
        return R.layout.fragment_game_coin_recharge
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View) {
        // Registration happens here, so bus events can reach the fragment only once initView has
        // run.
        EventBus.getDefault().register(this)

        mModel.initView()

        this.view!!.findViewById<TextView>(R.id.tv_recharge_pay).setOnClickListener({
            // Repeated taps in quick succession are dropped, so one burst of taps triggers a
            // single pay-channel request.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            hideSoftKeyboard()

            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameCoin_Recharge_Pay(mActivity, "游戏名称", mGameName)

            // The result comes back through mPayChannelLiveData, whose observer in initData shows
            // the pay-type popup.
            mModel.getPayChannel()
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            mGameDetailBean = it.getSerializable("game_product") as GameDetailBean
            mGameDetailBean?.let { gameDetailBean ->
                mGameName = gameDetailBean.gameName
                mGameUrl = gameDetailBean.iconUrl

                mProductId = gameDetailBean.id

                view!!.findViewById<TextView>(R.id.tv_game_name).apply {
                    maxWidth =
                        gameDetailBean.getGameNameMaxWidth(0, dp(65))
                }

                mModel.mGameName.set(mGameName)
                mModel.mGameIconUrl.set(mGameUrl)

                // The balance and discount requests both use the bean's id, the same value stored
                // in mProductId.
                mModel.getGameCoin(mGameDetailBean!!.id)

                mModel.getFirstOrContinueDiscount(mGameDetailBean!!.id)

                mModel.mGameDetailBean = gameDetailBean
            }
        }

        mModel.getPlatformIntroduce()

        // Each emitted old-discount text is shown struck through in tv_old_discount.
        mModel.mOldDiscountMutableLiveData.observe(this, Observer {
            SpanUtils.with(view!!.findViewById<TextView>(R.id.tv_old_discount))
                .append(it)
                .setStrikethrough()
                .create()
        })

        mModel.mPayChannelLiveData.observe(this, Observer { payChannels ->
            XPopup.Builder(mActivity).asCustom(
                PopupGameCoinPayType(
                    mActivity!!, payChannels, mProductId, mModel.mRechargeMoney, mModel.mPayMoney, mModel.discount, gameName = mGameName
                )
            ).show()
        })

        // This relies on the fragment's mGameDetailBean, which is set only when the arguments
        // carried a bean.
        mModel.mIsFirstRechargeLiveData.observe(this, Observer {
            mModel.initDiscountLayout(mGameDetailBean!!, it)

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(weChatH5PayStatusEvent: WeChatH5PayStatusEvent) {
        // Amounts are in hundredths of the displayed unit, which is why every display and tracking
        // value divides by 100.
        if (weChatH5PayStatusEvent.isSuccess) {
            val amount = weChatH5PayStatusEvent.amount
            toast("充值成功")
            KLog.e("amount -- ${weChatH5PayStatusEvent.amount} -- orderId -- ${weChatH5PayStatusEvent.orderId}")
            // The cached balance is read, increased by the paid amount and written back. For
            // example, a stored 1500 plus an amount of 500 gives 2000, shown as "20.00".
            var tempCoinBalance = SPUtils.getInstance("user_config_sp").getInt("user_game_coin" + mProductId) + amount
            SPUtils.getInstance("user_config_sp").put("user_game_coin" + mProductId, tempCoinBalance.toInt())

            mModel.mGameCoinBalance.set(
                String.format(
                    StringUtils.getString(R.string.game_coin_balance),
                    String.format("%.2f", tempCoinBalance / 100F)
                )
            )
            EventBus.getDefault().post(
                StartFragmentEvent(
                    GameCoinRechargeSuccessFragment.newInstance(
                        weChatH5PayStatusEvent.orderId,
                        mGameName
                    ),
                    true
                )
            )
            UmengEventUtils.MePageEvent.um_OnPage_Me_Recharge_Success(mActivity, "游戏币充值微信支付", (amount / 100F).toString())
            // toInt drops the fractional part here, so an amount of 990 is reported as 9.
            RangersAppLogManager.getInstance().onEventPurchase("游戏币", "游戏币", "", (amount / 100F).toInt(), "微信", "¥", true, (amount / 100F).toInt())
            TrackingIoManager.getInstance().payment(weChatH5PayStatusEvent.orderId, "weixinpay", "CNY", amount / 100F)

        } else {
            toast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(gameCoinChangeEvent: GameCoinChangeEvent) {
        // Unlike the payment handler, this overwrites the cached balance with the event's amount
        // instead of adding to it.
        SPUtils.getInstance("user_config_sp").put("user_game_coin" + mProductId, gameCoinChangeEvent.amount)
        mModel.mGameCoinBalance.set(
            String.format(
                StringUtils.getString(R.string.game_coin_balance),
                String.format("%.2f", gameCoinChangeEvent.amount / 100F)
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView. Without it, the bus would keep the
        // destroyed fragment as a subscriber and keep calling its handlers.
        EventBus.getDefault().unregister(this)
    }
}
