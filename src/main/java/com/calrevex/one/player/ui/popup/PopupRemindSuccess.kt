/*
 * Shows a centred dialog whose content comes entirely from its layout, capped at 70 percent of the
 * screen width. It wires no buttons and no callbacks.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R

class PopupRemindSuccess(val mActivity: Activity) : CenterPopupView(mActivity) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_remind_success
    }

    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
    }

}
