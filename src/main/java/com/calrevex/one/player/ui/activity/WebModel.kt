/*
 * Fetches the pay channels for PayRequestBean.productIdWithPkgName and publishes them through
 * mPayChannelLiveData. The request runs through RxHelp.io_main(), and the callbacks set
 * LiveData.value directly, so they must run on the main thread. On success the list is refilled
 * and posted. On failure the error message is toasted and null is posted, so observers must handle
 * a null list.
 */
package com.calrevex.one.player.ui.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.PayChannel
import com.calrevex.one.player.entity.PayRequestBean
import com.calrevex.one.player.net.API

class WebModel(application: Application) : CommonViewModel(application) {
    /**
     * Cleared and refilled in place on each success, so every emission hands observers this same
     * list instance rather than a copy.
     */
    val mPayChannelList = ArrayList<PayChannel>()
    var mPayChannelLiveData = MutableLiveData<List<PayChannel>>()
    fun getPayChannel() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getPayChannel2(PayRequestBean.productIdWithPkgName)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<List<PayChannel>>() {
                override fun onSucceed(payChannelList: List<PayChannel>?) {
                    mPayChannelList.clear()
                    mPayChannelList.addAll(payChannelList!!)
                    mPayChannelLiveData.value = mPayChannelList
                    KLog.i("====payChannelList  --  $payChannelList ====")
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    mPayChannelLiveData.value = null
                }

            })
    }
}
