/*
 * Bottom sheet that shows install guidance for the phone's ROM and a checkbox. The checkbox state
 * is saved to SharedPreferences under is_first_show_download_prompt. onCreate wires the confirm
 * button, tracks the checkbox in mIsCheck, then fills tv_manufacturer. The saved value is the
 * negation of mIsCheck. It is written by dismiss and also by the confirm button just before it
 * dismisses.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.graphics.Color
import android.widget.CheckBox
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R

class PopupManufacturerDownloadHint(context: Context) : BottomPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        initClick()
        initCheckbox()
        initManufacturer()
    }

    private fun initClick() {
        val sp = SPUtils.getInstance()

        // Calls the listener before saving and dismissing. Since dismiss saves the same value
        // again, this path writes it twice.
        findViewById<TextView>(R.id.tv_i_know).setOnClickListener {
            mOnClickListener?.onKnowClick()
            sp.put("is_first_show_download_prompt", !mIsCheck)
            dismiss()
        }
    }

    /**
     * Starts true and changes only through the checkbox listener, so if the user never touches the
     * checkbox, the stored value is false.
     */
    private var mIsCheck = true
    private fun initCheckbox() {
        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked ->
            KLog.i("isCheck--> $isChecked")
            mIsCheck = isChecked
        }
    }

    private fun initManufacturer() {
        // Only Huawei, OPPO and Vivo ROMs get text; on any other ROM tv_manufacturer keeps its
        // layout content. Each message joins a gray lead-in with an option name in a highlight
        // color.
        if (RomUtils.isHuawei()) {
            SpanUtils.with(findViewById<TextView>(R.id.tv_manufacturer))
                .append("您使用的是华为手机，安装游戏时请选择").setForegroundColor(ColorUtils.getColor(R.color.public_666666))
                .append("“继续安装”").setForegroundColor(Color.parseColor("#FF5034"))
                .append("(不要选择“去华为应用市场找”)").create()
        } else if (RomUtils.isOppo()) {
            SpanUtils.with(findViewById<TextView>(R.id.tv_manufacturer))
                .append("您使用的是OPPO手机，安装游戏时请选择").setForegroundColor(ColorUtils.getColor(R.color.public_666666))
                .append("“允许安装应用”").setForegroundColor(Color.parseColor("#FF5034")).create()
        } else if (RomUtils.isVivo()) {

            SpanUtils.with(findViewById<TextView>(R.id.tv_manufacturer))
                .append("您使用的是VIVO手机，安装游戏时请选择").setForegroundColor(ColorUtils.getColor(R.color.public_666666))
                .append("“允许安装应用”").setForegroundColor(Color.parseColor("#FF5034")).create()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every call to dismiss, not only from the confirm button, so the checkbox choice
        // is saved however dismiss is reached.
        SPUtils.getInstance().put("is_first_show_download_prompt", !mIsCheck)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_manufacturer_download_hint
    }

    private var mOnClickListener: OnKnowClickListener? = null
    fun setOnListener(listener: OnKnowClickListener): PopupManufacturerDownloadHint {
        mOnClickListener = listener
        return this
    }

    interface OnKnowClickListener {
        fun onKnowClick()
    }
}
