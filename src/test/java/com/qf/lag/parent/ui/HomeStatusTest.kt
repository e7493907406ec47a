/*
 * Checks Home's child status panel: the bound child's name, the lock state and today's usage
 * chart, and how Home refreshes. The @Before hook seeds a usage report, logs in, binds a child and
 * then clears Store.user, so every test starts like a later app start with only the token. Tests
 * change the server through report and the requester's lock strategy, then wait until Home shows
 * the change after a PAGE_REFRESH message, after the 5 s refresh, or after the lock's countdown
 * ends. The last test runs Refresher directly on an activity.
 */
package com.qf.lag.parent.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qf.guard.common.kts.Refresher
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.DeviceRequester
import com.qf.lag.parent.domain.request.waitFor
import com.qf.lag.parent.pageMessenger
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import page.PAGE_REFRESH
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeStatusTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * Sets the lock on the server without going through Home's UI.
     */
    private val requester = DeviceRequester()
    private lateinit var uuid: String

    /** child-001 reports yesterday's and today's minutes of use. */
    private fun report(vararg minutes: Int) = backend.server.seedChild(
        """{"deviceId":"child-001","online":1,"usage":[${
            minutes.reversed().mapIndexed { day, m -> """{"daysAgo":$day,"minutes":$m}""" }.joinToString(",")
        }]}"""
    )

    /** The parent bound child-001 earlier and starts the app again: only the token is kept. */
    @Before
    fun boundChildAtStart() {
        // report(60, 135) is reversed to daysAgo 0 → 135 and daysAgo 1 → 60, so today is 2 h 15
        // min and yesterday 1 h.
        report(60, 135)
        backend.logIn()
        uuid = backend.bindChild()
        Store.user = null
    }

    private fun lock(minutes: Int) {
        var done = false
        // The callback only flips a flag, and waitFor polls until takeIf turns it from null to
        // true, so the lock is set before the test goes on.
        requester.setLockStrategy(uuid, minutes) { done = true }
        waitFor { done.takeIf { it } }
    }

    private fun showsSoon(activity: MainActivity, id: Int, value: String) =
        waitFor { text(activity, id).takeIf { it == value } }

    private fun bars(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.chartToday_rv)

    @Test
    fun homeShowsTheChildItsLockAndTodaysUsage() {
        val activity = launchMain()
        showsSoon(activity, R.id.tv1, "小明")
        assertEquals("未锁定", text(activity, R.id.tv5))
        // the session is back from the token: My's header shows the parent too
        assertEquals("138****0002", text(activity, R.id.name_text))
        // Today's 135 seeded minutes are written as hours and minutes.
        assertEquals("2小时15分钟", text(activity, R.id.chartToday_tvTotalTime))
        assertEquals("1.5h", text(activity, R.id.chartToday_tvTime1))
        assertEquals("3h", text(activity, R.id.chartToday_tvTime2))
        // Lets the RecyclerView lay out its rows before they are read.
        settle(100)
        val rows = (0 until bars(activity).childCount).map { bars(activity).getChildAt(it) }
        val day = { d: LocalDate -> "${d.monthValue}.${d.dayOfMonth}" }
        // Bars are labelled month.day, yesterday first, one per seeded day.
        assertEquals(listOf(day(LocalDate.now().minusDays(1)), day(LocalDate.now())),
            rows.map { it.findViewById<TextView>(R.id.title_text).text.toString() })
        val heights = rows.map { it.findViewById<android.view.View>(R.id.top_divider).layoutParams.height }
        // Bar heights follow the minutes: yesterday's 60 gives a shorter but non-zero bar than
        // today's 135.
        assertTrue("$heights", 0 < heights[0] && heights[0] < heights[1])

        // another page's message refreshes Home
        lock(1)
        pageMessenger.input(PAGE_REFRESH)
        showsSoon(activity, R.id.tv5, "已锁定")
        // report() with no minutes seeds an empty usage list, which must show zero minutes and no
        // bars.
        report()
        pageMessenger.input(PAGE_REFRESH)
        showsSoon(activity, R.id.chartToday_tvTotalTime, "0分钟")
        settle(100)
        assertEquals(0, bars(activity).adapter!!.itemCount)
    }

    @Test
    fun homeRefreshesEvery5sWhileShownAndWhenTheLockEnds() {
        lock(1)
        val activity = launchMain()
        showsSoon(activity, R.id.tv5, "已锁定")
        // New usage is seeded after launch, and within the next 5000 ms (100 steps of 50 ms) the
        // periodic refresh must pick it up.
        report(60, 30)
        settle(5000)
        showsSoon(activity, R.id.chartToday_tvTotalTime, "30分钟")

        // While My is shown, Home must not refetch: after 6 s it keeps the old total and the lock,
        // though the server has new usage and no lock.
        tap(activity, R.id.main_tab_my)
        report(60, 45)
        lock(0)
        settle(6000)
        assertEquals("30分钟", text(activity, R.id.chartToday_tvTotalTime))
        assertEquals("已锁定", text(activity, R.id.tv5))
        // the lock's countdown ends within its minute and refreshes
        settle(55000)
        // 55 s later the lock set by lock(1) has run out and Home reloads, showing both the unlock
        // and the 45 minutes seeded while My was open.
        showsSoon(activity, R.id.tv5, "未锁定")
        assertEquals("45分钟", text(activity, R.id.chartToday_tvTotalTime))
    }

    @Test
    fun aRefresherFollowsAnActivityToo() {
        var runs = 0
        // With a 5000 ms period, settling 5000 ms must run the block exactly twice.
        Refresher.scheduleRefresh(true, Refresher(launchMain()), { runs++ }, 5000L)
        settle(5000)
        assertEquals(2, runs)
    }
}
