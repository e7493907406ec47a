/*
 * Drives ScanUtils.startScan from a real MainActivity through three rounds: a readable code, a
 * blank one and a cancel. Each round takes the activity request the call started, lets
 * ScanKitActivity build a result from the code (or cancels it), and feeds that result back to
 * MainActivity. So the callbacks fire only through the activity-result path.
 */
package com.qf.guard.common.utils

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanUtilsTest {

    @Test
    fun scanResultReachesTheCallerThroughTheActivity() {
        // utilcode's Utils needs the application before startScan runs.
        Utils.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val outcomes = mutableListOf<String>()
        // the code the camera sees, or null when the scan is cancelled
        for (code in listOf("PREFIX_BIND_dev-9", "  ", null)) {
            ScanUtils.startScan(main, onFail = { outcomes += "fail" }) { outcomes += it }
            val request = shadowOf(main).nextStartedActivityForResult
            // The scan is started for a result with request code 999, which the returned result
            // must carry back.
            assertEquals(999, request.requestCode)
            if (code == null) {
                shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
                continue
            }
            val scan = Robolectric.buildActivity(
                ScanKitActivity::class.java, request.intent.putExtra(ScanKitActivity.EXTRA_CODE, code)
            ).create().get()
            shadowOf(main).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        }
        // The whitespace-only code counts as a failure just like the cancel, so only the real code
        // reaches the success block.
        assertEquals(listOf("PREFIX_BIND_dev-9", "fail", "fail"), outcomes)
    }
}
