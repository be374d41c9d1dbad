/*
 * Shows a centred reminder that the service needs consent to two linked documents, with a single
 * acknowledge button. onCreate runs initView, which reads both document addresses from shared
 * preferences and builds the text with tappable spans that open those addresses in WebActivity.
 * The button is wired to onClick, which notifies the optional listener and then dismisses the
 * popup.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R
import com.calrevex.one.player.ui.activity.WebActivity

class PopupPrivacyPolicyDisagree(val mActivity: Activity) : CenterPopupView(mActivity), View.OnClickListener {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy_policy_disagree
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80 percent of the screen; for example, 720 px becomes 576 px.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // The span closures capture these values when the text is built, so a popup that already
        // exists keeps them.
        val privacyPolicyUrl = SPUtils.getInstance().getString("privacy_policy_url")
        val userProtocolUrl = SPUtils.getInstance().getString("user_protocol_url")
        // A transparent highlight hides the background tint that a TextView draws behind a pressed
        // link.
        findViewById<TextView>(R.id.tv_content).highlightColor = ColorUtils.getColor(R.color.public_color_transparent)
        // Style calls apply to the segment appended just before them, so each append is followed
        // by its colour or click span. create() then writes the result into the TextView.
        SpanUtils.with(findViewById<TextView>(R.id.tv_content))
            .append(
                "根据相关法律规则，请您同意"
            )
            .setForegroundColor(
                ColorUtils.getColor(R.color.public_333333)
            )
            .append(
                "《用户协议》"
            )
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.startWebActivity(mActivity, userProtocolUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // 是否显示下划线
                    ds.color = ColorUtils.getColor(R.color.coupon_blue_color) //设置链接文字颜色为蓝色
                    ds.clearShadowLayer()
                }
            })
            .append(
                "和"
            )
            .setForegroundColor(
                ColorUtils.getColor(R.color.public_333333)
            )
            .append(
                "《隐私政策》"
            )
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.startWebActivity(mActivity, privacyPolicyUrl)
                }

                // Called after the default link styling, so the settings below override it.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // 是否显示下划线
                    ds.color = ColorUtils.getColor(R.color.coupon_blue_color) //设置链接文字颜色为蓝色
                    ds.clearShadowLayer()
                }
            })
            .append(
                "的后再开始我们的应用服务。"
            )
            .setForegroundColor(
                ColorUtils.getColor(R.color.public_333333)
            )
            .create()
        findViewById<TextView>(R.id.tv_i_know).setOnClickListener(this)
    }

    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener): PopupPrivacyPolicyDisagree {
        mOnBtnClickListener = onBtnClickListener
        return this
    }

    // 定义监听器接口
    interface OnBtnClickListener {
        fun onKnowClick()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The listener runs before dismiss(); when no listener is set, the button only closes
            // the popup.
            R.id.tv_i_know -> {
                mOnBtnClickListener?.onKnowClick()
                dismiss()
            }
        }
    }

}
