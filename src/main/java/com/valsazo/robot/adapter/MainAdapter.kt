/*
 * Feeds a ViewPager2 from a prebuilt list of fragments, with one page per entry.
 */
package com.valsazo.robot.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fennora.basic.base.BasicFragment

import java.util.ArrayList

class MainAdapter(fragmentActivity: FragmentActivity, val fragments: ArrayList<BasicFragment?>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the stored instance rather than creating a new one, and a null entry makes the cast
     * throw.
     */
    override fun createFragment(position: Int): Fragment = fragments[position] as Fragment

}
