/*
 * Shows a centred consent dialog whose text links to two documents and reports the user's choice
 * to a listener. onCreate runs initView, which reads both document addresses from shared
 * preferences and builds the text with tappable spans that open those addresses in WebActivity.
 * initView also wires the agree and disagree buttons to onClick, which notifies the optional
 * listener and then dismisses the popup.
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

class PopupPrivacyPolicy(val mActivity: Activity) : CenterPopupView(mActivity), View.OnClickListener {

    /**
     * When null, both buttons still dismiss the popup.
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy_policy
    }

    override fun getMaxWidth(): Int {
        // Caps the dialog at 80 percent of the screen width; for example, 1080 px becomes 864 px.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // These values are read once while the text is built, and the span closures capture them,
        // so later preference changes do not reach a popup that already exists.
        val privacyPolicyUrl = SPUtils.getInstance().getString("privacy_policy_url")
        val userProtocolUrl = SPUtils.getInstance().getString("user_protocol_url")
        // A transparent highlight hides the background tint that a TextView draws behind a pressed
        // link.
        findViewById<TextView>(R.id.tv_content).highlightColor = ColorUtils.getColor(R.color.public_color_transparent)
        // Each SpanUtils style call applies to the segment appended just before it, so every
        // append is paired with its colour or click span. create() then sets the assembled text on
        // the TextView.
        SpanUtils.with(findViewById<TextView>(R.id.tv_content))
            .append(
                "感谢您安装使用小爱手游app！在您使用前请仔细阅读"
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

                // Runs after the default link styling, so the settings below override it.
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

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // 是否显示下划线
                    ds.color = ColorUtils.getColor(R.color.coupon_blue_color) //设置链接文字颜色为蓝色
                    ds.clearShadowLayer()
                }
            })
            .append(
                "的条款内容，小爱手游将严格遵守相关法律法规收集使用您的个人信息。\n" +
                        "若您已经阅读并同意用户协议和隐私政策的相关服务说明，请点击下方“同意”按钮开始使用吧，小爱手游将严格保护您的个人信息。"
            )
            .setForegroundColor(
                ColorUtils.getColor(R.color.public_333333)
            )
            .create()
        findViewById<TextView>(R.id.tv_agree).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_disagree).setOnClickListener(this)
    }

    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener): PopupPrivacyPolicy {
        mOnBtnClickListener = onBtnClickListener
        return this
    }

    // 定义监听器接口
    interface OnBtnClickListener {
        fun onAgreeClick()
        fun onDisagreeClick()
    }

    /**
     * The listener runs before dismiss(), while the popup is still showing; taps on any other view
     * id fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_agree -> {
                mOnBtnClickListener?.onAgreeClick()
                dismiss()
            }

            R.id.tv_disagree -> {
                mOnBtnClickListener?.onDisagreeClick()
                dismiss()
            }
        }
    }

}
