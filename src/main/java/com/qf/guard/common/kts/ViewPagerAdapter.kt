/*
 * Backs a ViewPager2 with a list of factories, one per page, building each page's fragment on
 * request.
 */
package com.qf.guard.common.kts

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Each factory runs whenever its page is created, so it should return a new fragment.
     */
    val fragmentFactories = ArrayList<() -> Fragment>()

    final override fun createFragment(position: Int): Fragment = fragmentFactories[position]()

    final override fun getItemCount(): Int = fragmentFactories.size
}
