/*
 * Hosts the set-password form. It passes the ticket, source and phone from its arguments into
 * SetPasswordModel and sends confirm taps to onConfirm. It shows the soft keyboard on the password
 * field while the page is visible and hides it when it is not.
 */
package com.calrevex.one.player.ui.user

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentSetPasswordBinding

/**
 * 设置密码页面
 */
class SetPasswordFragment : CommonMVVMFragment<FragmentSetPasswordBinding, SetPasswordModel>() {

    companion object {
        /**
         * @param passwordTicket 验证码校验后得到的凭证
         * @param from 来源：register_login、login_set_password（注册）或 find_password（找回密码）
         * @param phone 手机号
         */
        @JvmStatic
        fun newInstance(passwordTicket: String, from: String, phone: String): SetPasswordFragment {
            val args = Bundle()
            // These keys are read back in initView.
            args.putString("passwordTicket", passwordTicket)
            args.putString("from", from)
            args.putString("phone", phone)
            val fragment = SetPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_set_password
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun initView(view: View) {
        val arguments = arguments
        // Each value falls back to an empty string when the bundle or the key is missing. The
        // model's initView also clears the field and disables the button.
        mModel.initView(
            arguments?.getString("passwordTicket", "") ?: "",
            arguments?.getString("from", "") ?: "",
            arguments?.getString("phone", "") ?: ""
        )
        mView.tvConfirm.setOnClickListener { mModel.onConfirm() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs every time the page becomes visible again, not only the first time.
        KeyboardUtils.showSoftInput(mView.editPwd)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        KeyboardUtils.hideSoftInput(mView.editPwd)
    }
}
