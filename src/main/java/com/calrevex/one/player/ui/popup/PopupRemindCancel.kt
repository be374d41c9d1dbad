/*
 * Shows a centred confirm dialog with cancel and confirm buttons. onClick closes the dialog on
 * either button, and only a confirm tap first calls the listener set through
 * setOnConfirmClickListener.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R

class PopupRemindCancel(val mActivity: Activity) : CenterPopupView(mActivity), View.OnClickListener {

    private var mOnConfirmListener: OnConfirmListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_remind_cancel
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 70 percent of the screen; for example, 1080 px becomes 756 px.
        return (ScreenUtils.getScreenWidth() * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    /**
     * Returns this so calls can be chained. OnConfirmListener is a fun interface, so a Kotlin
     * lambda can be passed.
     */
    fun setOnConfirmClickListener(onConfirmListener: OnConfirmListener): PopupRemindCancel {
        mOnConfirmListener = onConfirmListener
        return this
    }

    // 定义监听器接口
    fun interface OnConfirmListener {
        fun onConfirmClick()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                mOnConfirmListener?.onConfirmClick()
                dismiss()
            }
        }
    }

}
