/*
 * Bottom sheet asking for a permission: the host registers a listener through setOnListener, and
 * tapping the request button calls that listener and then closes the sheet.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.player.R

class PopupPermissionApply(context: Context) : BottomPopupView(context) {
    private var mOnClickListener: OnClickItemListener? = null

    override fun onCreate() {
        super.onCreate()

        val tvRequest = findViewById<TextView>(R.id.tv_request)
        // If no listener is set, the tap does nothing and the sheet stays open, so setOnListener
        // has to be called before the user can act.
        tvRequest.setOnClickListener {
            if (mOnClickListener != null) {
                mOnClickListener!!.onClickRequest()
                dismiss()
            }
        }
    }

    fun setOnListener(listener: OnClickItemListener): PopupPermissionApply {
        mOnClickListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_apply
    }

    interface OnClickItemListener {
        fun onClickRequest()
    }

}
