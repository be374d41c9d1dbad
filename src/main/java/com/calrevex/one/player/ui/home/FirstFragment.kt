package com.calrevex.one.player.ui.home

import android.os.Bundle
import android.view.View
import com.calrevex.one.player.R
import com.calrevex.one.player.base.MainBaseFragment

/**
 * Root of the home tab (main_home): hosts HomeTabFragment.
 * The tab only holds a container: its first page is loaded into it the first time the tab is
 * shown, and the pages that page starts are stacked in the same container.
 */
class FirstFragment : MainBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FirstFragment {
            val args = Bundle()
            val fragment = FirstFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_first
    }

    override fun initView(view: View) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (findChildFragment(HomeTabFragment::class.java) == null) {
            loadRootFragment(R.id.fl_first_container, HomeTabFragment.newInstance())
        }
    }
}
