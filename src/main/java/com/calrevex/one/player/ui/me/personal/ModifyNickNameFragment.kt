/*
 * Hosts the screen for editing the nickname. It fills ModifyNickNameModel from the "nick_name"
 * argument when that is present, styles the confirm button and records a page event. Editing and
 * saving happen in the model.
 */
package com.calrevex.one.player.ui.me.personal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentModifyNickNameBinding
import com.player.gamestation.umeng.utils.UmengEventUtils

class ModifyNickNameFragment : CommonMVVMSecondFragment<FragmentModifyNickNameBinding, ModifyNickNameModel>() {


    companion object {

        /**
         * Stores the current nickname under "nick_name", the key initView reads back.
         */
        fun newInstance(nickName: String): ModifyNickNameFragment {
            val fragment = ModifyNickNameFragment()
            val bundle = Bundle()
            bundle.putString("nick_name", nickName)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun getModelFromXmlID(): Int = 1

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Without the argument the model keeps its own defaults. With it, the name is filled in, the
     * tips are hidden with INVISIBLE so they still keep their layout space, and the clear button
     * is shown.
     */
    override fun initView(view: View) {
        val nickName = arguments?.getString("nick_name")
        if (nickName != null) {
            mModel.nickName.set(nickName)
            mModel.nickNameEnableTipsVisible.set(View.INVISIBLE)
            mModel.nickNameClearVisible.set(View.VISIBLE)
        }
        // Gives the confirm button a darker pressed background.
        ClickUtils.applyPressedBgDark(requireView().findViewById<TextView>(R.id.tv_confirm))
        UmengEventUtils.MePageEvent.um_OnPage_Me_PersonalCenter_ModifyNickName(mActivity as Context)
    }

    override fun setLayout(): Int = R.layout.fragment_modify_nick_name

    override fun setStatusBarView(): Int = R.id.view_status_bar
}
