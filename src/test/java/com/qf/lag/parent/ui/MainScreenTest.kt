package com.qf.lag.parent.ui

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.lastToast
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun loggedOut() {
        Store.device = null
        // the privacy policy was agreed on an earlier launch
        SPStaticUtils.put("SHOW_PRIVACY", false)
    }

    /** Launches the app and waits out the launch screen (800 ms) and the first requests. */
    private fun launchMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1000)
        return activity
    }

    private fun settle(ms: Long) {
        val looper = shadowOf(getMainLooper())
        repeat((ms / 50).toInt()) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment)
            .navController.currentDestination?.id

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
    }

    private fun back(activity: MainActivity) {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun tabsSwitchPagesAndBackTwiceLeavesTheApp() {
        val activity = launchMain()
        assertEquals(R.id.mainFragment, destination(activity))
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(0, pager.currentItem)
        assertTrue(activity.findViewById<View>(R.id.v1).isShown)

        tap(activity, R.id.main_tab_my)
        assertEquals(1, pager.currentItem)
        assertEquals(R.id.main_tab_my, tabs.selectedItemId)
        assertTrue(activity.findViewById<View>(R.id.name_text).isShown)

        tap(activity, R.id.main_tab_home)
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.main_tab_home, tabs.selectedItemId)

        // the device has been up for a while: the first press opens a 2 s window
        settle(2000)
        ShadowToast.reset()
        back(activity)
        assertEquals("再按一次退出应用", lastToast())
        assertFalse(activity.isFinishing)
        // later than 2 s: a new window, another toast
        settle(2100)
        ShadowToast.reset()
        back(activity)
        assertEquals("再按一次退出应用", lastToast())
        assertFalse(activity.isFinishing)
        // within 2 s: to the home screen
        settle(500)
        back(activity)
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedOutHomeIsUnboundAndMyHeaderOpensLogin() {
        val activity = launchMain()
        assertEquals("未绑定", text(activity, R.id.tv1))
        assertEquals("添加设备", text(activity, R.id.tv5))

        tap(activity, R.id.main_tab_my)
        assertEquals("点击登录", text(activity, R.id.name_text))
        tap(activity, R.id.divider_3)
        assertEquals(R.id.loginFragment, destination(activity))
    }
}
