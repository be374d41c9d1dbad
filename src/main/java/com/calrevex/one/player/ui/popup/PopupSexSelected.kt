/*
 * A bottom sheet with two choices and a cancel row: each choice reports to the single registered
 * listener and then closes the sheet, while the cancel row only closes it. The listener is set
 * through a chainable setter, normally before the sheet is shown.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.player.R

class PopupSexSelected(context: Context) : BottomPopupView(context) {

    private var mOnSexSelectedListener: OnSexSelectedListener? = null

    override fun onCreate() {
        super.onCreate()
        val tv_sex_man: TextView = this.findViewById(R.id.tv_sex_man)
        val tv_sex_woman: TextView = this.findViewById(R.id.tv_sex_woman)
        val tv_reset: TextView = this.findViewById(R.id.tv_reset)
        tv_sex_man.setOnClickListener {
            // With no listener registered, the tap is ignored and the sheet stays open; the second
            // choice works the same way.
            mOnSexSelectedListener?.let { listener ->
                listener.onSelectedMan()
                dismiss()
            }
        }
        tv_sex_woman.setOnClickListener {
            mOnSexSelectedListener?.let { listener ->
                listener.onSelectedWoman()
                dismiss()
            }
        }
        tv_reset.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener, and returns this so the call can be chained onto the
     * constructor.
     */
    fun setOnListener(listener: OnSexSelectedListener): PopupSexSelected {
        mOnSexSelectedListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sex
    }

    interface OnSexSelectedListener {
        fun onSelectedMan()
        fun onSelectedWoman()
    }

}
