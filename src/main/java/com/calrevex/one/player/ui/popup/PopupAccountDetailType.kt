/*
 * Shows a small anchored popup with three account-record choices (recharge, consume and give) and
 * reports the tapped one to a single registered listener. A caller registers the listener through
 * setOnListener, which returns the same instance for chaining, and then shows the popup. onCreate
 * sends all three rows to the shared onClick.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.AttachPopupView
import com.calrevex.one.player.R

/**
 * 账户明细类型
 */
class PopupAccountDetailType(context: Context) : AttachPopupView(context),
    View.OnClickListener {

    override fun onCreate() {
        super.onCreate();
        val tvBackLogin = findViewById<TextView>(R.id.tv_record_recharge)
        val tvCancellationAccount = findViewById<TextView>(R.id.tv_record_consume)
        val tvVerificationAccount = findViewById<TextView>(R.id.tv_record_give)
        tvBackLogin.setOnClickListener(this)
        tvCancellationAccount.setOnClickListener(this)
        tvVerificationAccount.setOnClickListener(this)
    }

    /**
     * The non-null assertion means a missing drawable resource throws instead of falling back to
     * some default background.
     */
    override fun getPopupBackground(): Drawable {
        return ContextCompat.getDrawable(context, R.mipmap.bg_account_type)!!
    }

    private var mOnPopupItemClickListener: OnPopupItemClickListener? = null

    fun setOnListener(
        listener: OnPopupItemClickListener
    ): PopupAccountDetailType {
        this.mOnPopupItemClickListener = listener
        return this
    }

    override fun onClick(v: View?) {
        // With no listener set, a tap does nothing and the popup stays open. Otherwise the popup
        // closes first and then the matching callback runs, so the listener acts after dismissal
        // has begun.
        if (null != mOnPopupItemClickListener) {
            dismiss()
            when (v!!.id) {
                R.id.tv_record_recharge -> {
                    mOnPopupItemClickListener?.onPopupItemRechargeClick()
                }
                R.id.tv_record_consume -> {
                    mOnPopupItemClickListener?.onPopupItemConsumeClick()
                }
                R.id.tv_record_give -> {
                    mOnPopupItemClickListener?.onPopupItemGiveClick()
                }
            }
        }
    }

    interface OnPopupItemClickListener {
        /** 充值 */
        fun onPopupItemRechargeClick()

        /** 消耗 */
        fun onPopupItemConsumeClick()

        /** 赠送 */
        fun onPopupItemGiveClick()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_account_detail_type
    }

}
