/*
 * Tests the temporary lock dialog opened from Home's first card, logged in with one bound child.
 * openLock waits for the dialog by its fragment tag, and turnOn clicks the dialog's start/stop
 * button after the debounce and returns the toast that follows. One test locks for a typed time,
 * checks the server's end time and the countdown, then stops the lock. The other checks that bad
 * times, an offline child and an ended session each toast and keep the dialog open.
 */
package com.qf.lag.parent.ui

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.lastToast
import com.qf.lag.parent.domain.request.waitFor
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TemporaryLockTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun boundChild() {
        backend.logIn()
        backend.bindChild()
    }

    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("BaseDialogFragment")?.view

    /** Taps Home's first card; the dialog opens once the device list is refreshed. */
    private fun openLock(activity: MainActivity): View {
        settle(1100)
        tap(activity, R.id.str1)
        return waitFor { dialog(activity) }
    }

    /**
     * Reads views inside the dialog's view rather than the activity.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)

    /** Taps "开启"/"停止" and waits for the toast it leads to. */
    private fun View.turnOn(): String {
        settle(1100)
        ShadowToast.reset()
        findViewById<View>(R.id.tv1).performClick()
        return waitFor { lastToast() }
    }

    @Test
    fun lockForTheTypedTimeCountDownAndStop() {
        val activity = launchMain()
        var lock = openLock(activity)
        assertEquals("未锁定", text(activity, R.id.tv5))
        // 1 hour and 75 minutes are added up to 135 minutes and shown as 2 h 15 min.
        lock.type(R.id.et1, "1")
        lock.type(R.id.et2, "75")
        assertEquals("2时15分", lock.text(R.id.tv11))
        assertEquals("孩子端设备临时锁定已开启！", lock.turnOn())
        waitFor { (dialog(activity) == null).takeIf { it } }
        waitFor { text(activity, R.id.tv5).takeIf { it == "已锁定" } }
        val device = Store.findChildDevice()
        // The lock's end minus the device's system timestamp must be 135 × 60 = 8100 seconds,
        // within 5 s.
        assertEquals(135 * 60.0, (device.strategy!!.end - Store.device!!.systemTimestamp).toDouble(), 5.0)

        lock = openLock(activity)
        // While locked, the inputs are disabled and the button turns to stop.
        assertFalse(lock.findViewById<View>(R.id.et1).isEnabled)
        assertFalse(lock.findViewById<View>(R.id.et2).isEnabled)
        assertEquals("停止", lock.text(R.id.tv1))
        val left = lock.text(R.id.tv11)
        // The remaining time now shows seconds, and the minute is 14 or 15 depending on how much
        // time has passed.
        assertTrue(left, Regex("2时1[45]分\\d+秒").matches(left))
        settle(2000)
        // Two seconds later the text must have changed, so the countdown ticks.
        assertTrue(lock.text(R.id.tv11) != left)
        assertEquals("孩子端设备临时锁定已关闭！", lock.turnOn())
        waitFor { (dialog(activity) == null).takeIf { it } }
        waitFor { text(activity, R.id.tv5).takeIf { it == "未锁定" } }
    }

    @Test
    fun noTimeOfflineAndServerErrorsKeepTheDialogOpen() {
        val activity = launchMain()
        val lock = openLock(activity)
        // Empty fields are refused.
        assertEquals("请正确设置时间", lock.turnOn())
        lock.type(R.id.et1, "0")
        lock.type(R.id.et2, "00")
        // Zero hours and 00 minutes are refused too.
        assertEquals("请正确设置时间", lock.turnOn())

        lock.type(R.id.et2, "30")
        // 30 minutes is a valid time, so the offline child is what gets refused.
        backend.server.seedChild("""{"deviceId": "child-001", "online": 0}""")
        assertEquals("当前设备不在线，无法执行该操作", lock.turnOn())
        // the session ended on the server
        SPStaticUtils.put("TOKEN", "stale")
        assertEquals("登录已失效，请重新登录", lock.turnOn())
        shadowOf(getMainLooper()).idle()
        // After every failure the dialog is still open and Home still shows unlocked.
        assertNotNull(dialog(activity))
        assertEquals("未锁定", text(activity, R.id.tv5))
    }
}
