/*
 * Shows a centred prompt with cancel and confirm buttons, and both buttons close it. Confirm first
 * calls the optional listener set by setOnConfirmClickListener, which returns this so it can be
 * chained.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R

class PopupRemindLogin(val mActivity: Activity) : CenterPopupView(mActivity), View.OnClickListener{

    private var mOnConfirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_remind_login
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 70 percent of the screen; for example, 1440 px gives 1008 px.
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

    fun setOnConfirmClickListener(onConfirmListener: OnConfirmListener): PopupRemindLogin {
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

            // The listener is called before dismiss(); with no listener set, confirm behaves like
            // cancel.
            R.id.tv_confirm -> {
                mOnConfirmListener?.onConfirmClick()
                dismiss()
            }
        }
    }

}
