/*
 * Robolectric test of the whitelist screen against BackendRule's server, with a child logged in
 * and bound before each test. open goes from Home to the whitelist and returns it once it holds
 * four rows. rows reads each row's name and switch state. saved reads the bound child's whitelist
 * from the server through DeviceRequester. The test switches an app on and leaves, then reopens,
 * switches it off and expects an empty list.
 */
package com.qf.lag.parent.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qf.lag.parent.R
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.DeviceRequester
import com.qf.lag.parent.domain.request.waitFor
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhitelistTest {
    @get:Rule
    val backend = BackendRule()
    private val requester = DeviceRequester()

    @Before
    fun boundChild() {
        backend.logIn()
        backend.bindChild()
    }

    /** Opens the whitelist from Home's second card and waits for the child's four apps. */
    private fun open(activity: MainActivity): RecyclerView {
        settle(1100)
        tap(activity, R.id.str2)
        // takeIf turns false into null, the value each waitFor block gives while its condition
        // does not hold yet.
        waitFor { (destination(activity) == R.id.whitelistFragment).takeIf { it } }
        val list = activity.findViewById<RecyclerView>(R.id.whitelist_recycler)
        waitFor { list.adapter!!.itemCount.takeIf { it == 4 } }
        settle(100)
        return list
    }

    /** Each row as its app name to its switch state. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.associate {
        // A divider background from any drawable other than icon_switch_on counts as off.
        text(it, R.id.title) to (shadowOf(it.findViewById<View>(R.id.divider).background)
            .createdFromResId == com.qf.guard.common.R.drawable.icon_switch_on)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The whitelist the server holds for the bound child. */
    private fun saved(): String? {
        var list: String? = null
        // single throws unless the account has exactly one device; waitFor returns once the
        // callback has set the list.
        requester.fetchDeviceList { list = it.data!!.list!!.single().strategy!!.appWhiteList }
        return waitFor { list }
    }

    @Test
    fun switchedAppsAreSavedOnLeavingAndShownAgain() {
        // one of the apps is also on this phone: its icon; the others get the default icon
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo() })
        val activity = launchMain()
        var list = open(activity)
        assertEquals(mapOf("微信" to false, "抖音" to false, "计算器" to false, "作业帮" to false), rows(list))
        val icons = (0..1).map { shadowOf(list.getChildAt(it).findViewById<ImageView>(R.id.icon).drawable).createdFromResId }
        assertNotEquals(R.drawable.whitelist_default_icon, icons[0])
        assertEquals(R.drawable.whitelist_default_icon, icons[1])

        list.getChildAt(2).findViewById<View>(R.id.divider).performClick()
        settle(100)
        assertEquals(true, rows(list)["计算器"])
        back(activity)
        // The choice is saved on leaving, so the server is polled until its whitelist contains the
        // calculator's package.
        waitFor { saved().takeIf { it!!.contains("com.android.calculator2") } }

        list = open(activity)
        assertEquals(mapOf("微信" to false, "抖音" to false, "计算器" to true, "作业帮" to false), rows(list))
        // an emptied selection is saved too
        list.getChildAt(2).findViewById<View>(R.id.divider).performClick()
        back(activity)
        waitFor { saved().takeIf { it == "[]" } }
    }
}
