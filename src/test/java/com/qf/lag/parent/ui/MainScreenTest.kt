/*
 * Tests MainActivity's main screen: the bottom tabs driving the pager, the two-press back exit,
 * and what a logged-out user sees on Home and My. Neither test logs in through the rule, so Home
 * shows the unbound state. The back test moves the looper clock with settle to land inside or
 * outside the 2 s window between presses.
 */
package com.qf.lag.parent.ui

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qf.lag.parent.R
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun tabsSwitchPagesAndBackTwiceLeavesTheApp() {
        val activity = launchMain()
        assertEquals(R.id.mainFragment, destination(activity))
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Page 0 is Home and page 1 is My, and each tab tap must move the pager and the selected
        // tab together.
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
        // Resets the toasts so the one read below belongs to this press.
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
        // The second press within the window starts the launcher's home activity and finishes this
        // one.
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedOutHomeIsUnboundAndMyHeaderOpensLogin() {
        val activity = launchMain()
        // Logged out, Home shows the unbound name and offers to add a device.
        assertEquals("未绑定", text(activity, R.id.tv1))
        assertEquals("添加设备", text(activity, R.id.tv5))

        tap(activity, R.id.main_tab_my)
        assertEquals("点击登录", text(activity, R.id.name_text))
        tap(activity, R.id.divider_3)
        assertEquals(R.id.loginFragment, destination(activity))
    }
}
