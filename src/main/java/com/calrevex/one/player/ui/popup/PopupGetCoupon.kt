/*
 * Shows a centered popup with a single confirm control that closes it when tapped.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.basesdk.R

class PopupGetCoupon(context: Context):CenterPopupView(context),View.OnClickListener {

    /// 确定按钮
    private lateinit var tvConfirm: TextView



    override fun getImplLayoutId(): Int {
        return com.calrevex.one.player.R.layout.popup_get_coupon
    }

    public override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Runs from onCreate, after the layout is inflated, so findViewById can resolve the confirm
     * view; the popup itself is the click listener.
     */
    private fun initView(){
        tvConfirm = findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_confirm->{
                dismiss()
            }
        }
    }
}
