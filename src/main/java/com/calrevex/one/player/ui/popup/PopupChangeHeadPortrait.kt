/*
 * Shows a bottom sheet for changing the avatar, with take photo, pick from album and a reset row
 * that only closes the sheet. Choices go to the listener stored by setOnListener, which returns
 * this instance so calls can be chained.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.player.R

/**
 * 修改头像
 */
class PopupChangeHeadPortrait(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate();
        val tvTakePhoto = findViewById<TextView>(R.id.tv_take_photo)
        val tvSelectedFromPhotoAlbum = findViewById<TextView>(R.id.tv_selected_from_photo_album)
        val tvReset = findViewById<TextView>(R.id.tv_reset)
        tvTakePhoto.setOnClickListener {
            // Unlike the anchored popups, this calls the callback before dismiss. With no
            // listener, the tap leaves the sheet open.
            if (null != mOnItemClickListener) {
                mOnItemClickListener?.onSelectedTakePhoto()
                dismiss()
            }
        }
        tvSelectedFromPhotoAlbum.setOnClickListener {
            if (null != mOnItemClickListener) {
                mOnItemClickListener?.onSelectedAlbum()
                dismiss()
            }
        }
        // This row closes the sheet without notifying the listener, whether or not one is set.
        tvReset.setOnClickListener {
            dismiss()
        }
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnListener(
        listener: OnItemClickListener
    ): PopupChangeHeadPortrait {
        this.mOnItemClickListener = listener
        return this
    }

    interface OnItemClickListener {
        /** 拍照 */
        fun onSelectedTakePhoto()

        /** 相册 */
        fun onSelectedAlbum()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_head_portrait
    }

}
