/*
 * Shows an anchored popup with one uninstall row whose label can be replaced, and reports a tap to
 * a single registered listener. setDeleteTxt and setOnListener both return this instance, so they
 * can be chained before the popup is shown.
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
 * 卸载应用
 */
class PopupDeleteGame(context: Context) : AttachPopupView(context),
    View.OnClickListener {

    val mTvDelete: TextView = findViewById(R.id.tv_delete)

    /**
     * Default label. onCreate copies it into the row once, so setDeleteTxt must be called before
     * the popup is created for the new text to appear.
     */
    var mDelete = "卸载游戏"

    override fun onCreate() {
        super.onCreate()
        mTvDelete.setOnClickListener(this)
        mTvDelete.text = mDelete
    }

    override fun getPopupBackground(): Drawable {
        return ContextCompat.getDrawable(context, R.mipmap.bg_delete_game)!!
    }

    fun setDeleteTxt(string: String): PopupDeleteGame {
        mDelete = string
        return this
    }

    private var mOnPopupItemClickListener: OnPopupItemClickListener? = null

    fun setOnListener(
        listener: OnPopupItemClickListener
    ): PopupDeleteGame {
        this.mOnPopupItemClickListener = listener
        return this
    }

    override fun onClick(v: View?) {
        // Without a listener the tap is ignored and the popup stays open. With one, the popup
        // closes first and then the callback runs.
        if (null != mOnPopupItemClickListener) {
            dismiss()
            when (v!!.id) {
                R.id.tv_delete -> {
                    mOnPopupItemClickListener?.onPopupItemAllClick()
                }
            }
        }
    }

    interface OnPopupItemClickListener {
        /** 卸载 */
        fun onPopupItemAllClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_delete_game
    }

}
