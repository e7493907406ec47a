/*
 * Runs a two-page pager that only the bottom navigation bar can move, and handles the back key for
 * the screen. Each tab id maps to a fixed page index that matches the order of the page factories.
 * Back presses are counted against a two-second window on the elapsed-realtime clock.
 */
package com.qf.lag.parent.ui.fragment

import android.content.Intent
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.kts.ViewPagerAdapter
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.FragmentMainBinding
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding
import kotlin.math.abs

class MainFragment : BaseFragment() {
    val binding by FragmentViewBinding(FragmentMainBinding::class.java, this)

    // The time of the last back press that opened a window, and the presses within it
    private var lastBackTime = 0L
    private var backCount = 0

    /**
     * These are factories rather than instances, so the pager adapter creates each page itself.
     * Index 0 is HomeFragment and index 1 is MyFragment.
     */
    private val fragments: ArrayList<() -> Fragment> by lazy {
        arrayListOf(
            { HomeFragment() },
            { MyFragment() }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {
        binding?.run {
            // A null tint list lets the menu icons keep their own drawable colours.
            bottomNavigation.itemIconTintList = null

            viewPager.run {
                val pageCount = fragments.size

                // Swiping is off and every page stays alive, so pages change only through the
                // bottom bar.
                isUserInputEnabled = false
                offscreenPageLimit = pageCount
                adapter = ViewPagerAdapter(this@MainFragment).apply {
                    fragmentFactories.addAll(fragments)
                }
            }
        }
    }

    override fun initListeners() {
        binding?.bottomNavigation?.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.main_tab_home -> {
                    binding?.viewPager?.setCurrentItem(0, false)
                    return@setOnItemSelectedListener true
                }

                R.id.main_tab_my -> {
                    binding?.viewPager?.setCurrentItem(1, false)
                    return@setOnItemSelectedListener true
                }
            }

            // Unknown ids return false, so the bar does not mark that item as selected.
            return@setOnItemSelectedListener false
        }
    }

    override fun onBackPressed(): Boolean {
        val curTime: Long = SystemClock.elapsedRealtime()
        // A second press within two seconds sends the user to the home screen
        if (abs(curTime - lastBackTime) < 2000L) {
            backCount++
            if (backCount == 2) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ActivityUtils.startActivity(intent)
                ActivityUtils.finishAllActivities()
                lastBackTime = 0L
            }
        } else {
            lastBackTime = curTime
            backCount = 1
            ToastUtils.showShort("再按一次退出应用")
        }

        // Returns true on every path, including the first press that only shows the toast.
        return true
    }
}
