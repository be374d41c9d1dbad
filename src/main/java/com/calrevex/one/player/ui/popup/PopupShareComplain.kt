/*
 * A bottom sheet with a complain row and an optional share row; each row reports to the registered
 * listener and then closes the sheet. Whether the share row and its divider line appear is decided
 * when the sheet is created, based on the flag set through isVisibleShareView.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.player.R

class PopupShareComplain(context: Context) : BottomPopupView(context) {

    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Defaults to false, so the share row and its divider stay hidden unless
     * isVisibleShareView(true) is called.
     */
    private var mIsVisibleShareView: Boolean = false

    override fun onCreate() {
        super.onCreate()
        val tv_share: TextView = this.findViewById(R.id.tv_share)
        val tv_complain: TextView = this.findViewById(R.id.tv_complain)
        val view_line: View = this.findViewById(R.id.view_line)
        tv_share.visibility = if (mIsVisibleShareView) View.VISIBLE else View.GONE
        view_line.visibility = if (mIsVisibleShareView) View.VISIBLE else View.GONE
        tv_share.setOnClickListener {
            // With no listener registered, the tap is ignored and the sheet stays open; the
            // complain row behaves the same way.
            mOnItemClickListener?.let { listener ->
                listener.onGotoShare()
                dismiss()
            }
        }
        tv_complain.setOnClickListener {
            mOnItemClickListener?.let { listener ->
                listener.onGotoComplain()
                dismiss()
            }
        }
    }

    /**
     * The flag is read only in onCreate, so it must be set before the sheet is created to have any
     * effect.
     */
    fun isVisibleShareView(isShow: Boolean): PopupShareComplain {
        mIsVisibleShareView = isShow
        return this
    }

    fun setOnListener(listener: OnItemClickListener): PopupShareComplain {
        mOnItemClickListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_complain
    }

    interface OnItemClickListener {
        fun onGotoShare()
        fun onGotoComplain()
    }

}
