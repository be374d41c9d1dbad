/*
 * Feeds a fragment pager from a caller-supplied SparseArray, keyed by page position; only the
 * visible page is resumed.
 */
package com.calrevex.one.player.ui.me.message.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MessageAdapter(
    fragmentManager: FragmentManager,
    private val fragments: SparseArray<Fragment>
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]

    }

    /**
     * The count is the number of entries, so the keys must be exactly 0 until size for every
     * position to resolve in getItem.
     */
    override fun getCount(): Int {
        return fragments.size()
    }
}
