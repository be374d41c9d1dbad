/*
 * Shows the result screen after a successful recharge. newInstance stores the order id and game
 * name in the arguments. initData reads them back, passes the name to the model and asks it for
 * the welfare payments tied to that order. Whatever value the model posts to
 * mTogoWelfarePaymentsWebLiveData opens WebActivity.
 */
package com.calrevex.one.player.ui.game_detail.game_coin

import android.os.Bundle
import android.view.View

import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameCoinRechargeSuccessBinding
import com.calrevex.one.player.ui.activity.WebActivity

class GameCoinRechargeSuccessFragment :
    CommonMVVMSecondFragment<FragmentGameCoinRechargeSuccessBinding, GameCoinRechargeSuccessModel>() {

    var mOrderId = ""
    var mGameName = ""
    companion object {
        /**
         * Both values default to empty strings, and initData reads them with "" fallbacks, so the
         * fields never become null.
         */
        fun newInstance(orderId:String = "",gameName:String = "") =
            GameCoinRechargeSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("orderId", orderId)
                    putString("game_name", gameName)
                }
            }

    }

    override fun getModelFromXmlID(): Int = 1

    override fun setStatusBarView(): Int = R.id.view_status_bar

    override fun setLayout(): Int = R.layout.fragment_game_coin_recharge_success

    override fun initView(v: View) {
        super.initView(v)
        mModel.initView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            mOrderId = getString("orderId","")
            mGameName = getString("game_name","")
            mModel.mGameName = mGameName
            mModel.getWelfarePayments(mOrderId)
        }

        mModel.mTogoWelfarePaymentsWebLiveData.observe(this){
            WebActivity.startWebActivity(mActivity,it)
        }
    }
}
