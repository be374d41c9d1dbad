/*
 * Feeds the fragments held in a SparseArray to a FragmentPagerAdapter by page position.
 */
package com.calrevex.one.player.ui.game_detail.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GameDetailViewPagerAdapter(
    fm: FragmentManager,
    private val mFragments: SparseArray<Fragment>
) :
    FragmentPagerAdapter(fm) {
    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    override fun getItem(position: Int): Fragment {
        // position is used as a SparseArray key, so the keys must run from 0 to size minus 1 to
        // match getCount.
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size()
    }

}
