/*
 * Bottom sheet shown after a permission request fails, offering two choices: retry the request or
 * open the permission settings by hand. onCreate styles the explanation text and wires both
 * buttons to the listener set through setOnListener. Each button calls its own callback and then
 * dismisses the sheet.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.player.R

class PopupPermissionError(context: Context) :
    BottomPopupView(context) {
    private var mOnClickListener: OnClickItemListener? = null
    override fun onCreate() {
        super.onCreate()
        val tvRequest: TextView = findViewById(R.id.tv_request)
        val tvManualOpen: TextView = findViewById(R.id.tv_manual_open)
        val tvErrorMsg: TextView = findViewById(R.id.tv_request_error_msg)
        // The two permission names get the yellow text color, while the joining words keep the
        // view's default color; create() applies the built spans to tvErrorMsg.
        SpanUtils.with(tvErrorMsg)
                .append("【存储权限】").setForegroundColor(ColorUtils.getColor(R.color.text_yellow))
                .append("与")
                .append("【获取设备信息权限】").setForegroundColor(ColorUtils.getColor(R.color.text_yellow))
                .append("为下载游戏必须的权限，需要您授权后才能正常使用小爱APP")
                .create()
        // Both buttons need a listener: with none set, taps are ignored and the sheet stays open.
        tvRequest.setOnClickListener {
            if (mOnClickListener != null) {
                mOnClickListener!!.onClickRequest()
                dismiss()
            }
        }
        tvManualOpen.setOnClickListener {
            if (mOnClickListener != null) {
                mOnClickListener!!.onClickManualOpen()
                dismiss()
            }
        }
    }

    fun setOnListener(listener: OnClickItemListener): PopupPermissionError {
        mOnClickListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_error
    }

    interface OnClickItemListener {
        fun onClickRequest()
        fun onClickManualOpen()
    }
}
