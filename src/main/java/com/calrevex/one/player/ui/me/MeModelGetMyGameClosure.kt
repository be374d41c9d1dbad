/*
 * Sends the package names of the loaded AppInfo rows to the getMyGame endpoint and hands the
 * resulting game list to the wrapped MeModel. onFinish joins the names into one comma-separated
 * string, and the Rx subscription routes success to initMyGameIcon and failure to the model's
 * toast.
 */
package com.calrevex.one.player.ui.me

import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.net.API
import org.litepal.crud.callback.FindMultiCallback

internal class MeModelGetMyGameClosure(private val model: MeModel) : FindMultiCallback<AppInfo> {


    override fun onFinish(appInfoList: MutableList<AppInfo>) {
        // Join the installed package names into a comma-separated list
        val appPackageStrBuilder = StringBuilder()
        // The comma is skipped only after the last entry, so packages a, b and c give "a,b,c". An
        // empty list gives an empty string, and the request is still sent.
        appInfoList.apply {
            var position = 0
            for (appInfo in this) {
                if (position == this.size - 1) {
                    appPackageStrBuilder.append(appInfo.appPackageName)
                } else {
                    appPackageStrBuilder.append(appInfo.appPackageName)
                    appPackageStrBuilder.append(",")
                }
                position++
            }
        }
        val api = RetrofitHomeFactory.getInstance()
            .create(API::class.java)

        api.getMyGame(appPackageStrBuilder.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<MutableList<GameBean>>() {

                override fun onSucceed(gameList: MutableList<GameBean>?) {
                    KLog.i("====获取我的游戏列表成功===")
                    // The non-null assertion means a success with a null list throws here instead
                    // of reaching the model.
                    model.initMyGameIcon(gameList!!)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    model.toast(errMsg)
                }
            })

    }

}
