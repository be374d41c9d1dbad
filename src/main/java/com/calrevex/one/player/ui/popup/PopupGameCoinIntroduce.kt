/*
 * Shows a centered popup whose title and body come from a network request for popType, plus a
 * close button that dismisses it. onCreate calls initView, which starts the request and wires the
 * button; the response later fills the title and content views.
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
import com.calrevex.one.player.entity.PlatformIntroduceBean
import com.calrevex.one.player.net.API
import com.player.gamestation.R

class PopupGameCoinIntroduce(
    val mActivity: Activity,
    val popType : Int = 1
) : CenterPopupView(mActivity), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return com.calrevex.one.player.R.layout.popup_game_coin_introduce
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val ivClose: ImageView = findViewById(R.id.iv_close)

        getPlatformIntroduceContent(popType)

        ivClose.setOnClickListener(this)
    }

    /**
     * Caps the popup at 70% of the screen width, e.g. 756 px on a 1080 px wide screen.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.7).toInt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * Public, so it can be called again to reload with another type; the result arrives
     * asynchronously through BaseObserver.
     */
    fun getPlatformIntroduceContent(type: Int = 1) {
        RetrofitHomeFactory
            .getInstance()
            .create(API::class.java)
            .getPlatformIntroduce(type)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PlatformIntroduceBean>() {

                override fun onSucceed(data: PlatformIntroduceBean?) {
                    // A null body leaves the layout unchanged.
                    if (data != null) {
                        val tvTitle : TextView = findViewById(com.calrevex.one.player.R.id.tv_title)
                        tvTitle.text = data.name
                        val tvContent : TextView = findViewById(com.calrevex.one.player.R.id.tv_content)
                        tvContent.text = data.content
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    // On failure the error message is shown as a toast and the popup stays open.
                    ToastUtils.show(errMsg)
                }
            })
    }
}
