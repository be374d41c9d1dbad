/*
 * Loads one game's detail by product id and publishes it through mGameDetailLiveData, showing a
 * loading state while the request runs and closing the screen when it fails.
 */
package com.calrevex.one.player.ui.game_detail.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.net.API

class GameDetailMainModel(application: Application) : CommonViewModel(application) {

    /**
     * Receives whatever the request delivers, which may be null since onSucceed takes a nullable
     * bean.
     */
    val mGameDetailLiveData = MutableLiveData<GameDetailBean>()

    fun getGameDetail(productId: Int) {
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java).getDetail2_1(productId).compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<GameDetailBean>() {
                override fun onSucceed(gameDetailBean: GameDetailBean?) {
                    mGameDetailLiveData.value = gameDetailBean
                }

                // On failure the error text is toasted and finish() is called, so no detail is
                // published.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    finish()
                }

                // The loading opened by showLoading is closed here, in the observer's end hook,
                // rather than in each outcome.
                override fun onRequestEnd() {
                    dismissDialog()
                }
            })
    }
}
