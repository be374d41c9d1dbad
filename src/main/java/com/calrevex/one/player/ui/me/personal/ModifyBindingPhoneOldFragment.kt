/*
 * Runs the first step of changing the bound phone. It shows the stored number masked by phoneHide,
 * resets the code form in ModifyBindingPhoneOldModel, styles the next button and records a page
 * event.
 */
package com.calrevex.one.player.ui.me.personal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.utils.AccountValidatorUtil
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentModifyBindingPhoneOldBinding
import com.player.gamestation.umeng.utils.UmengEventUtils

class ModifyBindingPhoneOldFragment : CommonMVVMSecondFragment<FragmentModifyBindingPhoneOldBinding, ModifyBindingPhoneOldModel>() {

    companion object {
        /**
         * The bundle is empty; this step reads everything it needs from stored preferences.
         */
        fun newInstance(): ModifyBindingPhoneOldFragment {
            val fragment = ModifyBindingPhoneOldFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getModelFromXmlID(): Int = 1

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        // This is the same "user_config_sp" key that the new-phone step overwrites after a
        // successful change.
        val phone = SPUtils.getInstance("user_config_sp").getString("user_mobile_phone")
        // Set before initView, which clears only the code fields, so the masked number stays on
        // screen.
        mModel.userPhone.set(AccountValidatorUtil.phoneHide(phone))
        mModel.initView()
        // Gives the next button a darker pressed background.
        ClickUtils.applyPressedBgDark(requireView().findViewById<TextView>(R.id.btn_next))
        UmengEventUtils.MePageEvent.um_OnPage_Me_PersonalCenter_ModifyPhone(mActivity as Context,"换绑手机-获取旧手机验证码")
    }

    override fun setLayout(): Int = R.layout.fragment_modify_binding_phone_old

    override fun setStatusBarView(): Int = R.id.view_status_bar
}
