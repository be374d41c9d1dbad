/*
 * Shows a centered dialog that invites the user to download a game, with a message about either
 * price protection or a recharge discount. initView builds the coloured message and wires both
 * buttons to onClick. onClick always dismisses the dialog, and for the download button it first
 * calls the optional OnGameDownloadClickListener.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R

/**
 * 游戏下载提示弹窗
 */
class PopupGameDetailDownload(
    val mActivity: Activity,
    /** 游戏名称 */
    val gameName: String = "",
    /** 折扣 */
    val discount: Int = 100,
    /** 是否是保价折扣 */
    val isPriceProtected: Boolean = false
) : CenterPopupView(mActivity), View.OnClickListener {

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // Price-protected text comes entirely from a string resource formatted with gameName.
        // Otherwise three coloured spans are joined, and the discount span gets its own colour.
        if (isPriceProtected) {
            SpanUtils.with(findViewById(R.id.tv_content))
                .append(String.format(StringUtils.getString(R.string.price_protected_txt), gameName))
                .setForegroundColor(ColorUtils.getColor(R.color.public_111111))
                .create()
        } else {
            SpanUtils.with(findViewById(R.id.tv_content))
                .append(String.format("下载【%s】，即可享受", gameName))
                .setForegroundColor(ColorUtils.getColor(R.color.public_111111))
                .append(String.format("充值%s折", discountF))
                .setForegroundColor(ColorUtils.getColor(R.color.game_down_discount))
                .append("优惠!")
                .setForegroundColor(ColorUtils.getColor(R.color.public_111111))
                .create()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_download).setOnClickListener(this)
    }

    /**
     * Turns a percentage into a one-decimal discount value: 95 becomes "9.5" and the default 100
     * becomes "10.0".
     */
    private val discountF: String
        get() {
            return String.format("%.1f", discount.toFloat() / 10)
        }

    /**
     * Caps the dialog at 70% of the screen width; for example, 756 px on a 1080 px screen.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.7).toInt()
    }

    /**
     * Only the download button calls the listener, and the call happens before dismiss. Clicks
     * from any other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.calrevex.one.basesdk.R.id.tv_cancel -> {
                dismiss()
            }
            com.player.gamestation.R.id.tv_download -> {
                mOnGameDownloadClickListener?.onDownloadClick()
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Stays null unless the setter is called; in that case a download click only closes the
     * dialog.
     */
    private var mOnGameDownloadClickListener: OnGameDownloadClickListener? = null

    /**
     * Returns this so the setter can be chained right after construction.
     */
    fun setGameDownloadClickListener(listener: OnGameDownloadClickListener): PopupGameDetailDownload {
        this.mOnGameDownloadClickListener = listener
        return this
    }

    interface OnGameDownloadClickListener {
        /** 下载按钮点击回调 */
        fun onDownloadClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_game_detail_download
    }
}
