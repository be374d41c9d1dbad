/*
 * Shows the login and registration screen on top of RegisterLoginModel. The fragment fills the
 * model's phone fields and entry visibility during initView. The phone arrives through newInstance
 * when the fragment is first created, or through onNewBundle when an existing instance is brought
 * back. Both paths set the same model fields and then call switchRegisterBtn. initView also opens
 * the protocol and privacy links in WebActivity, and the visibility callbacks show or hide the
 * keyboard on the phone field.
 */
package com.calrevex.one.player.ui.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.view.PhoneEditText
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentRegisterLoginBinding
import com.calrevex.one.player.ui.activity.WebActivity
import com.player.gamestation.umeng.utils.UmengEventUtils

/**
 * 登录注册页面
 */
class RegisterLoginFragment : CommonMVVMFragment<FragmentRegisterLoginBinding, RegisterLoginModel>() {

    /**
     * Last phone received through onNewBundle; it stays empty until then.
     */
    var mPhone = ""


    companion object {
        @JvmStatic
        fun newInstance(phone : String = "") =
            RegisterLoginFragment().apply {
                arguments = Bundle().apply {
                    putString("phone", phone)
                }
            }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_register_login
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun initView(view: View?) {
        mModel.initView()
        // An absent or empty argument falls back to user_mobile_phone in the default preferences,
        // which PasswordLoginModel writes after a successful login.
        val phone = arguments?.getString("phone").orEmpty().ifEmpty { SPUtils.getInstance().getString("user_mobile_phone") }
        if (phone.isNotEmpty()) {
            mModel.userPhone.set(phone)
            // The length counts the raw string, so spaces in a formatted number also count toward
            // the 11.
            mModel.phoneEnable = phone.length >= 11
            mModel.clearPhoneVisibility.set(View.VISIBLE)
            mModel.switchRegisterBtn()
        }

        requireView().findViewById<TextView>(R.id.protocol).setOnClickListener {
            WebActivity.startWebActivity(
                mActivity,
                HttpConfig.USER_PROTOCOL_URL
            )
            UmengEventUtils.LoginOnClickEvent.um_OnClick_Register_Protocol(mActivity)
        }
        requireView().findViewById<TextView>(R.id.privacy_policy).setOnClickListener {
            WebActivity.startWebActivity(
                mActivity,
                HttpConfig.PRIVACY_POLICY_URL
            )
            UmengEventUtils.LoginOnClickEvent.um_OnClick_Register_Privacy_Policy(mActivity)
        }

        //umeng
        UmengEventUtils.LoginPageEvent.um_OnPage_Login_Code(mActivity)

        // The one-key entry shows only when both hasOneKeyLogin and oneKeyLoginIsSuccess are true;
        // every other combination shows the auto-register entry instead.
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            if (SPUtils.getInstance().getBoolean("oneKeyLoginIsSuccess", false)) { //一键登录环境打开成功过，显示一键登录，隐藏手机登录
                mModel.mTogoOneKeyLoginVisible.set(View.VISIBLE)
                mModel.mAutoRegisterVisible.set(View.GONE)
            } else { //一键登录环境没打开成功过，隐藏一键登录，显示手机登录入口
                mModel.mTogoOneKeyLoginVisible.set(View.GONE)
                mModel.mAutoRegisterVisible.set(View.VISIBLE)
            }
        } else {
            mModel.mTogoOneKeyLoginVisible.set(View.GONE)
            mModel.mAutoRegisterVisible.set(View.VISIBLE)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Each time the page becomes visible, the keyboard opens on the phone field and the cursor
        // moves past the last character.
        KeyboardUtils.showSoftInput(requireView().findViewById(R.id.edit_phone))
        requireView().findViewById<PhoneEditText>(R.id.edit_phone).setSelection(requireView().findViewById<PhoneEditText>(R.id.edit_phone).text.toString().length)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        KeyboardUtils.hideSoftInput(requireView().findViewById(R.id.edit_phone))
    }

    /**
     * Runs when this instance is reused, for example by the SINGLETASK start in
     * PasswordLoginModel. An empty phone leaves the current field untouched.
     */
    override fun onNewBundle(args: Bundle?) {
        super.onNewBundle(args)
        if (args != null) {
            mPhone = args.getString("phone", "")
            if (mPhone.isNotEmpty()) {
                mModel.userPhone.set(mPhone)
                mModel.phoneEnable = mPhone.length >= 11
                mModel.clearPhoneVisibility.set(View.VISIBLE)
                mModel.switchRegisterBtn()
                //光标移到末尾
                requireView().findViewById<PhoneEditText>(R.id.edit_phone).setSelection(requireView().findViewById<PhoneEditText>(R.id.edit_phone).text!!.length)
            }
        }
    }

}
