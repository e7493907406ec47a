/*
 * Adds an observing Page to a FragmentActivity and sends PAGE_BIND_DEVICE_SUCCESS through the
 * app-wide pageMessenger, then checks that the page gets it exactly once. A second page added
 * afterwards must get nothing, and the first must not get it again. So the messenger does not
 * replay a message that was already delivered.
 */
package com.qf.lag.parent.domain.message

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.qf.guard.common.base.BaseFragment
import com.qf.lag.parent.pageMessenger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import page.PAGE_BIND_DEVICE_SUCCESS
import page.PageMessage

@RunWith(RobolectricTestRunner::class)
class PageMessengerTest {
    /** A page that observes the app's messenger as MyFragment does. */
    class Page : BaseFragment() {
        val received = mutableListOf<PageMessage>()
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun initData() {
            // output takes the fragment as its owner, and each delivered message is appended to
            // received.
            pageMessenger.output(this) { received += it }
        }
    }

    @Test
    fun aMessageReachesAnObservingPageOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        pageMessenger.input(PAGE_BIND_DEVICE_SUCCESS)
        // Delivery is posted to the main looper, so idle() must run it before the check.
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(PAGE_BIND_DEVICE_SUCCESS), page.received)

        // a page that observes later does not get the message again, nor does the first one
        val later = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, later).commitNow()
        shadowOf(getMainLooper()).idle()
        assertEquals(emptyList<PageMessage>(), later.received)
        assertEquals(1, page.received.size)
    }
}
