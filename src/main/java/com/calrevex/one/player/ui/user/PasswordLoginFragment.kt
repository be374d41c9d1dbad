/*
 * Runs the password-login screen. It can prefill the phone from its arguments, moves keyboard
 * focus to the field the user still needs, and opens the user protocol and privacy policy pages.
 * Login state lives in PasswordLoginModel; the fragment calls its initView first and then pushes
 * the prefilled phone into it. The keyboard is shown each time the screen becomes visible and
 * hidden each time it stops being visible.
 */
package com.calrevex.one.player.ui.user

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.view.PhoneEditText
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentPasswordLoginBinding
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.view.PasswordEditText
import com.player.gamestation.umeng.utils.UmengEventUtils

class PasswordLoginFragment : CommonMVVMFragment<FragmentPasswordLoginBinding, PasswordLoginModel>() {

    /**
     * Null when the arguments lack phone or newInstance got null; in that case onSupportVisible
     * shows no keyboard.
     */
    private var userPhone: String? = ""

    override fun setLayout(): Int {
        return R.layout.fragment_password_login
    }

    override fun initView(view: View) {
        mModel.initView()
        var arguments = arguments
        if (arguments != null) {
            userPhone = arguments.getString("phone")
            userPhone?.let {
                // An empty phone skips prefilling and leaves the model as initView set it.
                if(it.isNotEmpty()){
                    mModel.userPhone.set(userPhone)
                    // Passes true for 11 or more characters, so a 10-character value passes false.
                    mModel.phoneEnable = it.length >=11
                    mModel.clearPhoneVisibility.set(View.VISIBLE)
                    mModel.switchLoginBtn()

                }
            }

        }
        requireView().findViewById<TextView>(R.id.protocol)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    WebActivity.startWebActivity(
                        mActivity as Activity,
                        HttpConfig.USER_PROTOCOL_URL
                    )

                    UmengEventUtils.LoginOnClickEvent.um_OnClick_Register_Protocol(
                            mActivity
                    )
                }
            })
        requireView().findViewById<TextView>(R.id.privacy_policy)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    WebActivity.startWebActivity(
                        mActivity as Activity,
                        HttpConfig.PRIVACY_POLICY_URL
                    )
                    UmengEventUtils.LoginOnClickEvent.um_OnClick_Register_Privacy_Policy(
                            mActivity
                    )
                }
            })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (userPhone!=null) {
            // A phone of 11 or more characters focuses the password box. Anything shorter,
            // including empty, focuses the phone box.
            if (userPhone!!.length >=11){
                KeyboardUtils.showSoftInput(requireView().findViewById<PasswordEditText>(R.id.edit_pwd))
            }else{
                KeyboardUtils.showSoftInput(requireView().findViewById<PhoneEditText>(R.id.edit_phone))
                // Moves the cursor to the end of any prefilled digits.
                requireView().findViewById<PhoneEditText>(R.id.edit_phone).setSelection(requireView().findViewById<PhoneEditText>(R.id.edit_phone).text.length)
            }
        }

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Hides the keyboard whenever the screen is left, undoing the show in onSupportVisible.
        KeyboardUtils.hideSoftInput(mActivity as Activity)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    companion object {
        @JvmStatic
        fun newInstance(phone: String?): PasswordLoginFragment {
            val args = Bundle()
            // The phone may be null; initView then reads it back as null.
            args.putString("phone", phone)
            val fragment = PasswordLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
