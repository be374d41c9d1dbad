/*
 * Shows the verification-code entry screen for a phone number passed in its arguments, and hands
 * the finished code to InputCodeModel. initView reads the phone and the from flag and copies them
 * into the model. It also fills the sent-to text and triggers the countdown view at once. When all
 * digits are typed, the from flag picks either login-or-register or plain code checking. initData
 * observes the model's mCodeVerifySuccess, which exists only after mModel.initView has run, and
 * reacts only to a failure.
 */
package com.calrevex.one.player.ui.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.view.SeparatedEditText
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentInputCodeBinding
import com.calrevex.one.player.utils.ObjectAnimatorUtils
import com.calrevex.one.player.view.CountdownView

class InputCodeFragment : CommonMVVMFragment<FragmentInputCodeBinding, InputCodeModel>() {
    private var mPhone: String = ""
    private var mFrom: String = ""

    override fun setLayout(): Int {
        return R.layout.fragment_input_code
    }

    override fun initView(view: View) {
        // Must run before the model fields are set below, because it clears phone and recreates
        // mCodeVerifySuccess.
        mModel.initView()
        val arguments = arguments
        if (arguments != null) {
            mPhone = arguments.getString("phone", "")
            // A missing from defaults to register_login, so the code then goes to
            // onLoginAndRegister.
            mFrom = arguments.getString("from", "register_login")
        }
        mModel.phone = mPhone
        mModel.mFrom = mFrom
        requireView().findViewById<TextView>(R.id.tv_code_to_send_phone).text =
            StringUtils.getString(R.string.code_has_send_phone).format(mPhone)
        requireView().findViewById<CountdownView>(R.id.tv_countdownView).setmCanClick(true)
        // Enables the countdown view and then clicks it from code, so its click handler runs once
        // as soon as the screen is built.
        requireView().findViewById<CountdownView>(R.id.tv_countdownView).performClick()
        requireView().findViewById<SeparatedEditText>(R.id.edit_code)
            .setTextChangedListener(object :
                SeparatedEditText.TextChangedListener {
                override fun textChanged(changeText: CharSequence) {
                    //输入验证码，如果之前显示错误，取消错误显示
                    requireView().findViewById<TextView>(R.id.tv_code_error).visibility = View.GONE
                }

                override fun textCompleted(text: CharSequence) {
                    // Any from value other than register_login only checks the code and then moves
                    // on to setting a password.
                    if (mFrom == "register_login") {
                        mModel.onLoginAndRegister(mPhone, text.toString())
                    } else {
                        mModel.verifyCode(mPhone, text.toString())
                    }
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.mCodeVerifySuccess.observe(
            this,
            Observer { success ->
                if (!success) {
                    // A true value needs nothing here, because the model navigates on success.
                    // False empties the boxes, so the whole code must be retyped, and then shakes
                    // the error text.
                    requireView().findViewById<SeparatedEditText>(R.id.edit_code).setText("")
                    requireView().findViewById<TextView>(R.id.tv_code_error).visibility =
                        View.VISIBLE
                    ObjectAnimatorUtils.nope(requireView().findViewById<TextView>(R.id.tv_code_error))
                        .start()
                }
            })
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    companion object {
        /**
         * @param phone 手机号
         * @param from 来源，如果是注册登录，则可以直接登录，如果是其他，则走其他逻辑
         */
        @JvmStatic
        fun newInstance(phone: String, from: String): InputCodeFragment {
            // The keys phone and from must match the ones read in initView.
            val args = Bundle()
            args.putString("phone", phone)
            args.putString("from", from)
            val fragment = InputCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
