/*
 * Observes the pay channel list and, for each non-null list, shows a PopupGameCoinPayType popup
 * built from the activity's amount and month card.
 */
package com.calrevex.one.player.ui.activity

import androidx.lifecycle.Observer

import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.PayChannel
import com.calrevex.one.player.ui.popup.PopupGameCoinPayType
import com.calrevex.one.player.view.BrowserView

internal class WebActivityInitDataClosure(val activity: WebActivity) : Observer<List<PayChannel>> {
    override fun onChanged(payChannelList: List<PayChannel>?) {
        if (payChannelList == null) return // the request failed and was already toasted
        // The same mAmount is passed as both the recharge money and the pay money, and payType is
        // fixed at 3.
        XPopup.Builder(activity)
            .asCustom(
                PopupGameCoinPayType(
                    activity,
                    payChannelList.toMutableList(),
                    rechargeMoney = activity.mAmount,
                    payMoney = activity.mAmount,
                    monthCardId = activity.mMonthCardId,
                    payType = 3
                ).setPayResultListener(object : PopupGameCoinPayType.PayResultListener {
                    override fun onPaySuccess(amount: String) {
                        KLog.d("充值成功- 金额 = $amount")
                        // After a successful payment the page in browserView is reloaded; the safe
                        // call skips this when the view is not found.
                        activity.findViewById<BrowserView>(R.id.browserView)?.reload()
                    }

                    override fun onPayFailed() {
                    }
                })
            )
            .show()
    }
}
