package com.welsalix.fly.delegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import callback.IFlyActivity
import com.welsalix.fly.FlySupportFragment

class FlySupportActivityDelegate(val activity: FragmentActivity) {

    val host: IFlyActivity = activity as IFlyActivity

    /**
     * Runs the activity's hooks once, in order.
     */
    fun initData() {
        host.initParams()
        host.applyStatusBar()
        host.initView()
        host.initEvent()
        host.initListeners()
        host.initObservers()
        host.requestData()
    }

    /**
     * The deepest resumed and visible fragment, followed through the child managers
     * (NavHostFragment -> MainFragment -> pager page); parent when none of fm's is.
     */
    fun getActiveFragment(fm: FragmentManager, parent: Fragment?): Fragment? {
        val active = fm.fragments.lastOrNull { it.isResumed && it.isVisible } ?: return parent
        return getActiveFragment(active.childFragmentManager, active)
    }

    /**
     * Asks the fragment, then its parents, whether they consume back; true when one did.
     */
    fun dispatchBackPressedEvent(fragment: Fragment?): Boolean {
        var current = fragment
        while (current != null) {
            if (current is FlySupportFragment && current.onBackPressed()) return true
            current = current.parentFragment
        }
        return false
    }
}
