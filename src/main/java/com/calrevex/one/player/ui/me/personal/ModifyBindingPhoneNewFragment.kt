/*
 * Hosts the second step of changing the bound phone, where the user enters a new number and its
 * code. It takes the code accepted in the old-phone step from its arguments and hands it to
 * ModifyBindingPhoneNewModel before resetting that model's form. The model does the rest. The code
 * must be in the arguments, because a missing value throws when the view is set up.
 */
package com.calrevex.one.player.ui.me.personal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentModifyBindingPhoneNewBinding
import com.player.gamestation.umeng.utils.UmengEventUtils

class ModifyBindingPhoneNewFragment : CommonMVVMSecondFragment<FragmentModifyBindingPhoneNewBinding, ModifyBindingPhoneNewModel>() {


    companion object {
        /**
         * Stores oldCode under "old_code", the same key initView reads back, so the two strings
         * must stay identical.
         */
        fun newInstance(oldCode: String): ModifyBindingPhoneNewFragment {
            val fragment = ModifyBindingPhoneNewFragment()
            val bundle = Bundle()
            bundle.putString("old_code", oldCode)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getModelFromXmlID(): Int = 1

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        // Gives the done button a darker pressed background.
        ClickUtils.applyPressedBgDark(requireView().findViewById<TextView>(R.id.btn_done))
        val oldCode = arguments?.getString("old_code")
        // Throws NullPointerException if the fragment was built without newInstance; oldCode is
        // assigned before initView, which leaves it untouched.
        mModel.oldCode = oldCode!!
        mModel.initView()
        UmengEventUtils.MePageEvent.um_OnPage_Me_PersonalCenter_ModifyPhone(mActivity as Context,"换绑手机-绑定新手机")
    }

    override fun setLayout(): Int = R.layout.fragment_modify_binding_phone_new

    override fun setStatusBarView(): Int = R.id.view_status_bar
}
