/*
 * Centered popup that requests text for a coupon id through API.getNotApplyGame and shows the
 * result in tv_content. The request starts from onCreate via initView. A success fills the text
 * view; a failure only shows a toast and leaves the view as laid out. The close icon is the only
 * click handled.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.net.API
import com.player.gamestation.R

class PopupNotApplicableGame(val mActivity: Activity, val couponId: Int = 1) :
    CenterPopupView(mActivity),
    View.OnClickListener {

    override fun onCreate() {
        super.onCreate()
        initView()
    }


    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        getNotApplicableGameContent(couponId)
    }

    /**
     * couponId defaults to 1 here and in the constructor; initView passes the constructor's value.
     */
    fun getNotApplicableGameContent(couponId: Int = 1) {
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getNotApplyGame(couponId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(data: String) {
                    // This id and the layout come from com.calrevex.one.player.R, but iv_close uses
                    // com.player.gamestation.R.
                    findViewById<TextView>(com.calrevex.one.player.R.id.tv_content).text = data
                }

                // Shows the server's error message; the popup stays open.
                override fun onFailure(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }
            })
    }

    override fun getMaxWidth(): Int {
        // Limits the width to 70% of the screen, truncated to an int: a 1080-pixel-wide screen
        // gives 756.
        return (ScreenUtils.getScreenWidth() * 0.7).toInt()
    }

    override fun getImplLayoutId(): Int {
        return com.calrevex.one.player.R.layout.popup_not_apply_game
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }


    }
}
