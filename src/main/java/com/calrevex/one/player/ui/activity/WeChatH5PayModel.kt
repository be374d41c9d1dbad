/*
 * Asks the pay API for an order's status under a loading dialog and publishes one Boolean per
 * request in mPayStatusLiveData. The value is true only when the status equals PAY_STATUS_PAID. It
 * is false for any other status, for a null status, or for a failed request, whose error is first
 * shown as a toast.
 */
package com.calrevex.one.player.ui.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.net.API

/**
 * 微信H5支付 -- asks the pay service (/pay/status) whether the order has been paid.
 */
class WeChatH5PayModel(application: Application) : CommonViewModel(application) {

    // 订单是否已支付
    val mPayStatusLiveData = MutableLiveData<Boolean>()

    fun getOrderStatus(orderId: String) {
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getOrderStatus(orderId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Int>() {
                override fun onSucceed(status: Int?) {
                    KLog.i("===订单 $orderId 支付状态 -- $status ===")
                    // A null status compares unequal to PAY_STATUS_PAID, so it reads as unpaid, as
                    // does 0.
                    mPayStatusLiveData.value = status == PAY_STATUS_PAID
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    mPayStatusLiveData.value = false
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    companion object {
        // /pay/status answers 1 for a paid order; anything else is unpaid.
        const val PAY_STATUS_PAID = 1
    }
}
