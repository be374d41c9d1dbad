package com.calrevex.one.player.base

import android.content.Context
import com.calrevex.one.basesdk.fragment.CommonFragment

/**
 * Base of the four main tab fragments. Back first pops the tab's own child pages; on the first
 * tab it is then left to the activity (which leaves the app), on the other tabs the host is asked
 * to switch back to the first tab.
 */
abstract class MainBaseFragment : CommonFragment() {

    interface OnBackToFirstListener {
        fun onBackToFirstFragment()
    }

    protected var mBackToFirstListener: OnBackToFirstListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBackToFirstListener = context as? OnBackToFirstListener
    }

    override fun onDetach() {
        super.onDetach()
        mBackToFirstListener = null
    }

    override fun onBackPressedSupport(): Boolean {
        if (childFragmentManager.backStackEntryCount > 1) {
            popChild()
            return true
        }
        // The first tab is the one named FirstFragment, as in CommonFragment's page checks.
        if (javaClass.simpleName == "FirstFragment" || mBackToFirstListener == null) {
            return false
        }
        mBackToFirstListener!!.onBackToFirstFragment()
        return true
    }
}
