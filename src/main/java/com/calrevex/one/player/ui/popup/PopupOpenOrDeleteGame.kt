/*
 * Anchored popup menu with two text actions, open-or-install and delete, drawn over a custom
 * background. Callers set both labels and an OnPopupItemClickListener through setters that return
 * the popup for chaining. A tap on either item closes the popup first and then calls the matching
 * listener method.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.AttachPopupView
import com.calrevex.one.player.R

class PopupOpenOrDeleteGame(context: Context) : AttachPopupView(context), View.OnClickListener {
    override fun onCreate() {
        super.onCreate()
        mTvOpenOrInstall.setOnClickListener(this)
        mTvDelete.setOnClickListener(this)
    }

    /**
     * Assigned in the init block below, so the setters can write text straight into these views.
     */
    private val mTvOpenOrInstall: TextView
    private val mTvDelete: TextView

    //设置背景图片
    override fun getPopupBackground(): Drawable {
        // The non-null assertion throws if the drawable cannot be loaded.
        return ContextCompat.getDrawable(context, R.mipmap.pop_bg_my_game)!!
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_or_delete_game
    }

    /**
     * Keep the last label passed to each setter; the matching view is updated at the same time.
     */
    private var mOpenOrInstall = ""
    private var mDelete = ""
    fun setOpenOrInstallText(text: String): PopupOpenOrDeleteGame {
        mOpenOrInstall = text
        mTvOpenOrInstall.text = mOpenOrInstall
        return this
    }

    fun setDeleteText(text: String): PopupOpenOrDeleteGame {
        mDelete = text
        mTvDelete.text = mDelete
        return this
    }

    private var mOnPopupItemClickListener: OnPopupItemClickListener? = null
    fun setOnListener(listener: OnPopupItemClickListener): PopupOpenOrDeleteGame {
        mOnPopupItemClickListener = listener
        return this
    }


    /**
     * Implemented by the caller; neither method runs if no listener was set.
     */
    interface OnPopupItemClickListener {
        //打开或者安装
        fun onPopupOpenItemAllClick()

        //删除
        fun onPopupDeleteItemAllClick()
    }

    /**
     * Kotlin runs this after the property initializers declared above it, and it must assign both
     * vals before the constructor ends.
     */
    init {
        mTvOpenOrInstall = findViewById(R.id.tv_open)
        mTvDelete = findViewById(R.id.tv_delete)
    }

    override fun onClick(v: View?) {
        dismiss()
        // Dismissal happens before dispatch, so a click on any other id only closes the popup. A
        // null view throws at the non-null assertion.
        when (v!!.id) {
            R.id.tv_open -> {
                mOnPopupItemClickListener?.onPopupOpenItemAllClick()
            }
            R.id.tv_delete -> {
                mOnPopupItemClickListener?.onPopupDeleteItemAllClick()
            }
        }
    }
}
