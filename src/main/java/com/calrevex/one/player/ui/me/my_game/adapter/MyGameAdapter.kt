/*
 * Supplies a FragmentPagerAdapter from a SparseArray of fragments: the page count is the array
 * size, and getItem looks each page up using its position as the key.
 */
package com.calrevex.one.player.ui.me.my_game.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyGameAdapter(fragmentManager: FragmentManager, fragments: SparseArray<Fragment>): FragmentPagerAdapter(fragmentManager) {
    private val fragments: SparseArray<Fragment>
    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    init {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int = fragments.size()

}
