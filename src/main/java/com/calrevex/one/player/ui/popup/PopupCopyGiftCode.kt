/*
 * Shows a centered dialog that displays a gift code and, when the copy button is tapped, copies
 * the code through CopyUtils and closes.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R
import com.calrevex.one.player.utils.CopyUtils

/**
 * 复制礼包码
 */
class PopupCopyGiftCode(val context: Activity, val giftCode: String = "") :
    CenterPopupView(context), View.OnClickListener {

    private lateinit var tvGiftCode: TextView

    private lateinit var tvCopyCode: TextView

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        tvGiftCode = findViewById(R.id.tv_gift_code)
        tvCopyCode = findViewById(R.id.tv_copy_code)
        // The gift_code string resource is used as a format pattern, and giftCode is inserted into
        // its placeholder.
        tvGiftCode.text = StringUtils.getString(R.string.gift_code).format(giftCode)
        tvCopyCode.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_copy_code -> {
                // The Activity given to the constructor is the context passed to CopyUtils. The
                // dialog closes only after the copy call returns.
                CopyUtils.copy(context, giftCode)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_copy_gift_code
    }

}
