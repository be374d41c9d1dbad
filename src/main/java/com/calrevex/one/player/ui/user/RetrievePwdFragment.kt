/*
 * Hosts the password-reset screen: it inflates fragment_retrieve_pwd and binds RetrievePwdModel to
 * the layout. When the view is built it resets the model's fields and records the page event. It
 * shows the keyboard on the phone field when the screen becomes visible and hides it when the
 * screen is hidden.
 */
package com.calrevex.one.player.ui.user

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.view.PhoneEditText
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentRetrievePwdBinding
import com.player.gamestation.umeng.utils.UmengEventUtils

/***
 * 重置密码界面
 */
class RetrievePwdFragment : CommonMVVMFragment<FragmentRetrievePwdBinding, RetrievePwdModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): RetrievePwdFragment {
            val args = Bundle()
            val fragment = RetrievePwdFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun setLayout(): Int {
        return R.layout.fragment_retrieve_pwd
    }


    // binding variable id of the model in the layout
    override fun getModelFromXmlID(): Int {
        return 1
    }


    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun initView(view: View) {
        // Clears phone, code and password and greys the button each time the view is created.
        mModel.initView()
        //========================找回密码页面交互================================
        UmengEventUtils.LoginPageEvent.um_OnPage_RetrievePwd(mActivity)
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // view!! assumes the view exists when these visibility callbacks run; a null view would
        // throw.
        KeyboardUtils.showSoftInput(view!!.findViewById<PhoneEditText>(R.id.edit_phone))
    }


    override fun onSupportInvisible() {
        super.onSupportInvisible()
        KeyboardUtils.hideSoftInput(view!!.findViewById<PhoneEditText>(R.id.edit_phone))
    }
}
