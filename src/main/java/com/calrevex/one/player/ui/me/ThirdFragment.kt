package com.calrevex.one.player.ui.me

import android.os.Bundle
import android.view.View
import com.calrevex.one.player.R
import com.calrevex.one.player.base.MainBaseFragment

/**
 * Root of the Me tab (main_my): hosts MeFragment.
 * The tab only holds a container: its first page is loaded into it the first time the tab is
 * shown, and the pages that page starts are stacked in the same container.
 */
class ThirdFragment : MainBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ThirdFragment {
            val args = Bundle()
            val fragment = ThirdFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_third
    }

    override fun initView(view: View) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (findChildFragment(MeFragment::class.java) == null) {
            loadRootFragment(R.id.fl_third_container, MeFragment.newInstance())
        }
    }
}
