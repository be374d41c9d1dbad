package com.calrevex.one.player.ui.welfare_payments

import android.os.Bundle
import android.view.View
import com.calrevex.one.player.R
import com.calrevex.one.player.base.MainBaseFragment

/**
 * Root of the welfare-payments tab (main_welfare_payments): hosts WelfarePaymentsFragment.
 * The tab only holds a container: its first page is loaded into it the first time the tab is
 * shown, and the pages that page starts are stacked in the same container.
 */
class FourthFragment : MainBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FourthFragment {
            val args = Bundle()
            val fragment = FourthFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_fourth
    }

    override fun initView(view: View) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (findChildFragment(WelfarePaymentsFragment::class.java) == null) {
            loadRootFragment(R.id.fl_fourth_container, WelfarePaymentsFragment.newInstance())
        }
    }
}
