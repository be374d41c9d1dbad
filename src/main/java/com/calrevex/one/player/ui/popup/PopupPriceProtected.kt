/*
 * Centered popup where the user turns a price reminder for one product on or off, optionally with
 * a phone number. initView restores the checkbox state saved for productId, wires the views and
 * asks the server for the stored reminder, whose reply fills the phone field and the rules link.
 * Confirm saves the checkbox state and then takes one of two paths. When isLogin is true it
 * submits the push status with the phone. Otherwise it records a pending login and starts a login
 * flow. The checkbox listener and the text watcher keep the phone field and the clear icon in step
 * with mIsCheck.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.PushUserBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.activity.WebActivity
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus

/**
 * isLogin selects which layout variant initView shows and which confirm action onClick runs.
 */
class PopupPriceProtected(
        val mActivity: Activity,
        val productId: Int = 265,
        val gameName: String = "龙珠觉醒",
        val isLogin: Boolean = false
)
    : CenterPopupView(mActivity), View.OnClickListener {

    /**
     * Mirror of the checkbox, kept current by onCheckListener; it decides whether a phone is
     * required and which status is sent.
     */
    private var mIsCheck = false
    /**
     * Stays empty until showPushUser's reply arrives, so the rules link opens with whatever value
     * it holds at tap time.
     */
    private var mUrl = ""

    override fun onCreate() {
        super.onCreate()

        initView()
    }

    private fun initView() {
        // The key includes productId, so each product keeps its own checkbox state; with nothing
        // stored, the box starts checked.
        val checkStatus = SPUtils.getInstance().getBoolean("price_protected_checkbox$productId", true)
        findViewById<CheckBox>(R.id.checkbox).isChecked = checkStatus
        mIsCheck = checkStatus
        findViewById<AppCompatImageView>(R.id.iv_delete).visibility = if (mIsCheck) View.VISIBLE else View.GONE
        // The listener is attached after the initial isChecked assignment, so restoring the saved
        // state does not run onCheckListener; showPushUser later applies that state to the phone
        // field.
        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(onCheckListener)
        findViewById<TextView>(R.id.detail_rule).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_delete).setOnClickListener(this)
        findViewById<EditText>(R.id.edit_phone).addTextChangedListener(onEditChangeListener)
        showPushUser(productId)

        // Only logged-in users see the phone field; other users get a button that leads to login
        // on confirm.
        if (isLogin) {
            findViewById<FrameLayout>(R.id.fl_edit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_confirm).text = "确定"
            findViewById<TextView>(R.id.tv_price_protect_content).text = String.format(StringUtils.getString(R.string.price_protected_content_login), gameName)
        } else {
            findViewById<FrameLayout>(R.id.fl_edit).visibility = View.GONE
            findViewById<TextView>(R.id.tv_confirm).text = "免费开通提醒"
            findViewById<TextView>(R.id.tv_price_protect_content).text = String.format(StringUtils.getString(R.string.price_protected_content_unlogin), gameName)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_price_protected
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 70% of the screen; on a 1080-pixel-wide screen that is 756.
        return (ScreenUtils.getScreenWidth() * 0.7).toInt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            R.id.detail_rule -> {
                WebActivity.startWebActivity(mActivity, mUrl)
            }
            R.id.tv_confirm -> {
                // Saved before any check, so the choice is stored even when the empty-phone check
                // below returns early and the popup stays open.
                SPUtils.getInstance().put("price_protected_checkbox$productId", mIsCheck)
                if (isLogin) {
                    val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
                    var pushStatus = 1 //开启推送提醒
                    // Checked means the reminder is on and a phone is required: an empty field
                    // shows a toast and returns without submitting or dismissing. Unchecked sends
                    // status 2 with whatever the field holds.
                    if (mIsCheck) {
                        if (phone.isEmpty()) {
                            ToastUtils.show("请输入手机号码!")
                            return
                        }
                    } else {
                        pushStatus = 2 //关闭推送提醒
                    }
                    addPushUser(productId, phone, pushStatus)
                    //友盟日志
                    UmengEventUtils.GameDetailOnClickEvent.um_OnClick_Pop_Price_Protected_open(mActivity, gameName, "手机号:$phone")
                } else {
                    // Written before gotoLogin, so the flag is already stored when the login flow
                    // begins.
                    SPUtils.getInstance().put("is_price_protected_to_login", true)
                    gotoLogin()
                    //友盟日志
                    UmengEventUtils.GameDetailOnClickEvent.um_OnClick_Pop_Price_Protected_open(mActivity, gameName, "")
                }
                // Both branches reach this line; the early return above is the only path that
                // keeps the popup open.
                dismiss()
            }
            R.id.iv_delete -> {
                // Clearing the text fires the text watcher, which hides this icon.
                findViewById<EditText>(R.id.edit_phone).setText("")
            }
        }
    }

    private val onCheckListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            mIsCheck = isChecked
            // Checking enables and focuses the phone field with the cursor at the end, and shows
            // the clear icon only if the field already has text.
            if (mIsCheck) {
                findViewById<EditText>(R.id.edit_phone).isEnabled = true
                findViewById<EditText>(R.id.edit_phone).isFocusable = true
                findViewById<EditText>(R.id.edit_phone).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.edit_phone).requestFocus()
                findViewById<EditText>(R.id.edit_phone).setSelection(findViewById<EditText>(R.id.edit_phone).text.toString().length)
                findViewById<AppCompatImageView>(R.id.iv_delete).visibility = if (findViewById<EditText>(R.id.edit_phone).text.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                // Unchecking disables the field and moves focus to the root layout, so the
                // disabled field does not keep focus.
                findViewById<EditText>(R.id.edit_phone).isEnabled = false
                findViewById<EditText>(R.id.edit_phone).isFocusable = false
                findViewById<EditText>(R.id.edit_phone).isFocusableInTouchMode = false
                findViewById<EditText>(R.id.edit_phone).requestFocus()
                findViewById<RelativeLayout>(R.id.root_layout).isFocusable = true
                findViewById<RelativeLayout>(R.id.root_layout).isFocusableInTouchMode = true
                findViewById<RelativeLayout>(R.id.root_layout).requestFocus()
                findViewById<AppCompatImageView>(R.id.iv_delete).visibility = View.GONE
            }
        }
    }

    private val onEditChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the icon for non-empty text only while the box is checked, and hides it for
            // empty text. Non-empty text while unchecked leaves the icon as it is, which the
            // uncheck branch has already hidden.
            if (s.toString().isNotEmpty() && mIsCheck) {
                findViewById<AppCompatImageView>(R.id.iv_delete).visibility = View.VISIBLE
            } else if (s.toString().isEmpty()) {
                findViewById<AppCompatImageView>(R.id.iv_delete).visibility = View.GONE
            }
        }
    }

    fun gotoLogin() {
        // When the one-key flag is stored, login is requested by posting an OneKeyLoginEvent on
        // EventBus; otherwise the login screen is started directly from mActivity.
        val hasOneKeyLogin = SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)
        if (hasOneKeyLogin) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            LoginActivity.startLoginActivity(mActivity)
        }

    }

    /**
     * A non-null reply sets mUrl and the phone, a null reply changes nothing, and a failure only
     * shows the server message.
     */
    private fun showPushUser(productId: Int) {
        RetrofitHomeFactory.getInstance()
                .create(API::class.java)
                .showPushUser(productId)
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<PushUserBean>() {
                    override fun onSucceed(pushUserBean: PushUserBean?) {
                        if (pushUserBean != null) {
                            mUrl = pushUserBean.url
                            val phone = pushUserBean.phone ?: ""
                            // setText fires the text watcher, so the clear icon follows the loaded
                            // phone and the current checkbox state.
                            findViewById<EditText>(R.id.edit_phone).setText(phone)
                            // Applies the restored checkbox state to the field, because initView
                            // set the checkbox before onCheckListener was attached.
                            findViewById<EditText>(R.id.edit_phone).isEnabled = mIsCheck
                            if (mIsCheck) {
                                findViewById<EditText>(R.id.edit_phone).isFocusable = true
                                findViewById<EditText>(R.id.edit_phone).isFocusableInTouchMode = true
                                findViewById<EditText>(R.id.edit_phone).requestFocus()
                                findViewById<EditText>(R.id.edit_phone).setSelection(phone.length)
                            } else {
                                findViewById<RelativeLayout>(R.id.root_layout).isFocusable = true
                                findViewById<RelativeLayout>(R.id.root_layout).isFocusableInTouchMode = true
                                findViewById<RelativeLayout>(R.id.root_layout).requestFocus()
                            }
                        }
                    }

                    override fun onFailure(errCode: Int, errMsg: String?) {
                        ToastUtils.show(errMsg)
                    }
                })
    }

    /**
     * Sends status 1 for on or 2 for off. onClick dismisses the popup right after this call, so
     * the result is only logged on success or shown as a toast on failure.
     */
    private fun addPushUser(productId: Int, phone: String, status: Int = 1) {
        RetrofitHomeFactory.getInstance()
                .create(API::class.java)
                .addPushUser(productId, phone, status)
                .compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSucceed(data: String?) {
                        KLog.i("===提交成功 -- $data ===")
                    }

                    override fun onFailure(errCode: Int, errMsg: String?) {
                        ToastUtils.show(errMsg)
                    }
                })
    }

}
