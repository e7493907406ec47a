/*
 * Tests the start of the app: its configuration, the privacy dialog on a first launch and the 800
 * ms launch screen on later ones. Unlike the other screen tests it uses no backend rule and builds
 * MainActivity itself, idling the main looper once so the launch destination can still be seen.
 * The @Before hook resets utilcode's statics and clears its preferences, so SHOW_PRIVACY starts
 * unset and each test sets or checks it.
 */
package com.qf.lag.parent.ui

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.qf.guard.common.base.BaseDialogFragment
import com.qf.guard.common.config.CommonConfig
import com.qf.lag.parent.MyApp
import com.qf.lag.parent.R
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun freshApp() {
        // utilcode keeps the first test's application and preferences in statics
        Utils.init(RuntimeEnvironment.getApplication())
        SPStaticUtils.clear(true)
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idle runs only what is queued now without moving the clock, so the launch screen's
        // delayed step has not run yet.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment

    private fun destination(activity: MainActivity) = navHost(activity).navController.currentDestination?.id

    /**
     * singleOrNull gives null when no BaseDialogFragment is attached, which the agree test uses to
     * see the dialog closed, and also when there is more than one.
     */
    private fun privacyDialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().singleOrNull()

    @Test
    fun appStartsWithItsConfiguration() {
        // Robolectric starts the manifest's application, so the shared config is set up before any
        // activity is built.
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        assertEquals("huawei", CommonConfig.channel)
        assertEquals("com.qf.lag.parent", CommonConfig.parentBid)
    }

    @Test
    fun firstLaunchShowsThePolicyWithTwoLinks() {
        val activity = launch()
        assertEquals(R.id.launchFragment, destination(activity))
        val content = privacyDialog(activity)!!.requireView()
        val text = content.findViewById<TextView>(R.id.privacy_tvPrivacy).text as Spanned
        // Each ClickableSpan is mapped back to the text it covers, in the order getSpans returns
        // them.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("《隐私政策》", "《服务协议》"), links)
    }

    @Test
    fun disagreeEndsTheApp() {
        val activity = launch()
        privacyDialog(activity)!!.requireView().findViewById<TextView>(R.id.privacy_tvDisagree).performClick()
        shadowOf(getMainLooper()).idle()
        // Disagreeing finishes the activity and leaves SHOW_PRIVACY at its default of true, so the
        // dialog would show on the next launch.
        assertTrue(activity.isFinishing)
        assertTrue(SPStaticUtils.getBoolean("SHOW_PRIVACY", true))
    }

    @Test
    fun agreeIsStoredAndGoesOnToTheMainScreen() {
        val activity = launch()
        privacyDialog(activity)!!.requireView().findViewById<TextView>(R.id.privacy_tvAgree).performClick()
        shadowOf(getMainLooper()).idle()
        // Agreeing writes SHOW_PRIVACY false, closes the dialog and moves the nav graph on to
        // mainFragment.
        assertFalse(SPStaticUtils.getBoolean("SHOW_PRIVACY", true))
        assertNull(privacyDialog(activity))
        assertEquals(R.id.mainFragment, destination(activity))
    }

    @Test
    fun laterLaunchGoesOnAfter800msWithoutTheDialog() {
        // Marks the policy as agreed, so launch takes the timed path.
        SPStaticUtils.put("SHOW_PRIVACY", false)
        // The clock is read before launch because building and idling the activity advances it.
        val shown = SystemClock.uptimeMillis()
        val activity = launch()
        assertNull(privacyDialog(activity))
        // the launch's frames move the clock too: wait until 799 ms after the screen was shown
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(shown + 799 - SystemClock.uptimeMillis()))
        assertEquals(R.id.launchFragment, destination(activity))
        // One more millisecond reaches 800 ms, and the delayed navigation runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(R.id.mainFragment, destination(activity))
    }
}
