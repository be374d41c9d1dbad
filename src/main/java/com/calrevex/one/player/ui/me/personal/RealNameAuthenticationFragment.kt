/*
 * Hosts the real-name authentication screen by giving its base class a layout, a status-bar view
 * id and binding variable id 1. When the view is set up, it asks its model to initialise and then
 * records a page-view event. initData does nothing.
 */
package com.calrevex.one.player.ui.me.personal

import android.os.Bundle
import android.view.View

import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentRealnameAuthenticationBinding
import com.player.gamestation.umeng.utils.UmengEventUtils

class RealNameAuthenticationFragment : CommonMVVMSecondFragment<FragmentRealnameAuthenticationBinding, RealNameAuthenticationModel>() {

    companion object {
        /**
         * Attaches an empty argument bundle, so the fragment reads no parameters.
         */
        fun newInstance(): RealNameAuthenticationFragment {
            val fragment = RealNameAuthenticationFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getModelFromXmlID(): Int = 1


    override fun setLayout(): Int {
        return R.layout.fragment_realname_authentication
    }

    override fun setStatusBarView(): Int {
     return  R.id.view_status_bar
    }

    override fun initView(view: View?) {
        // The model is set up before the page-view event is recorded.
        mModel.initView()
        UmengEventUtils.MePageEvent.um_OnPage_Me_PersonalCenter_RealNameAuthentication(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
