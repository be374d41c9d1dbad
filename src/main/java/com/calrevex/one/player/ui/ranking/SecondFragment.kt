package com.calrevex.one.player.ui.ranking

import android.os.Bundle
import android.view.View
import com.calrevex.one.player.R
import com.calrevex.one.player.base.MainBaseFragment
import com.calrevex.one.player.ui.home.welfare.WelfareFragment

/**
 * Root of the welfare tab (main_welfare): hosts WelfareFragment.
 * The tab only holds a container: its first page is loaded into it the first time the tab is
 * shown, and the pages that page starts are stacked in the same container.
 */
class SecondFragment : MainBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SecondFragment {
            val args = Bundle()
            val fragment = SecondFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_second
    }

    override fun initView(view: View) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (findChildFragment(WelfareFragment::class.java) == null) {
            loadRootFragment(R.id.fl_second_container, WelfareFragment.newInstance())
        }
    }
}
