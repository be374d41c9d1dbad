/*
 * Serves the pages of a FragmentPagerAdapter from a SparseArray, using the page position as the
 * lookup key.
 */
package com.calrevex.one.player.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeViewPagerAdapter(fm: FragmentManager, private val mFragments: SparseArray<Fragment>) :
    FragmentPagerAdapter(fm) {

   override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    override fun getItem(position: Int): Fragment {
        // Keys must run from 0 until size(), because getCount returns size() and each position is
        // looked up as a key.
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size()
    }
}
