package com.qf.lag.parent.ui

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.lastToast
import com.qf.lag.parent.domain.request.waitFor
import com.qf.lag.parent.kts.requestPermission
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BindDeviceTest {
    @get:Rule
    val backend = BackendRule()

    /** The system answers the camera request the app made. */
    private fun answerCamera(activity: MainActivity, granted: Boolean) {
        // The grant is set on the application before the result is delivered, so a later
        // permission check agrees with the result.
        if (granted) shadowOf(activity.application).grantPermissions(CAMERA)
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is delivered by hand, reusing the request code and permissions the app asked
        // with.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(getMainLooper()).idle()
    }

    /** The scan screen was opened and reads [code]. */
    private fun scan(activity: MainActivity, code: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanKitActivity::class.java.name, request.intent.component!!.className)
        // The scanned text travels as an HmsScan under the SCAN_RESULT extra.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(code)))
        shadowOf(getMainLooper()).idle()
    }

    /** The explanation is agreed to and the camera (granted before) is not asked for again. */
    private fun scanAgain(activity: MainActivity, card: Int, code: String) {
        settle(1000)
        tap(activity, card)
        tapInDialog(R.id.permission_tvAgree)
        scan(activity, code)
    }

    private fun nameAndEnsure(name: String) {
        dialogView<EditText>(R.id.bindDevice_etName).setText(name)
        tapInDialog(R.id.bindDevice_tvEnsure)
    }

    @Test
    fun homeCardBindsAScannedChildAfterLoginAndCamera() {
        val activity = launchMain()
        assertNull(lastToast()) // Home's user-info request fails quietly while logged out
        // Logged out, the card opens the login page instead of the scan. back returns to Home
        // before BackendRule logs in.
        tap(activity, R.id.v1)
        assertEquals(R.id.loginFragment, destination(activity))
        back(activity)
        backend.logIn()

        settle(1000)
        tap(activity, R.id.v1)
        // The explanation dialog names the camera before any system request is made.
        assertEquals("为了保证该功能正常运行，我们需要申请相机", dialogView<TextView>(R.id.permission_tvDesc).text.toString())
        tapInDialog(R.id.permission_tvAgree)
        answerCamera(activity, granted = true)
        scan(activity, "PREFIX_UNBIND_child-001")
        // An unbind code on the Home card is refused with a toast asking for the binding code.
        assertEquals("请扫描孩子端设备的绑定二维码", lastToast())

        scanAgain(activity, R.id.v1, "PREFIX_BIND_child-001")
        // A blank nickname is rejected with a toast, and the dialog stays open for the second try.
        nameAndEnsure("  ")
        assertEquals("请正确填写昵称", lastToast())
        // Clearing the toasts keeps waitFor from returning the old toast instead of the success
        // one.
        ShadowToast.reset()
        settle(1000)
        nameAndEnsure("小明")
        assertEquals("孩子端设备绑定成功！", waitFor { lastToast() })
        // tv1 on Home shows the nickname once the refreshed list arrives, and CHILD_UUID matches
        // the only device Store holds.
        waitFor { text(activity, R.id.tv1).takeIf { it == "小明" } }
        assertEquals(Store.device!!.list!!.single().uuid, SPStaticUtils.getString("CHILD_UUID"))
    }

    @Test
    fun cameraDeniedForGoodLeadsToTheSettingsPage() {
        // Logged in first this time, so the card goes straight to the permission flow.
        backend.logIn()
        val activity = launchMain()
        tap(activity, R.id.v1)
        tapInDialog(R.id.permission_tvAgree)
        answerCamera(activity, granted = false)
        // back from the settings page still denied: the notice again; granted there: the scan
        for (granted in listOf(false, true)) {
            assertEquals("获取权限失败，请手动授予相机权限", dialogView<TextView>(android.R.id.message).text.toString())
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(getMainLooper()).idle()
            val settings = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
            if (granted) shadowOf(activity.application).grantPermissions(CAMERA)
            // The return is RESULT_CANCELED in both rounds, so the app must decide from the
            // permission itself, not from the result code.
            shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, Intent())
            shadowOf(getMainLooper()).idle()
        }
        scan(activity, "PREFIX_BIND_child-002")
        // The nickname dialog shows that the flow went on to the scan after settings.
        assertTrue(dialogView<EditText>(R.id.bindDevice_etName).isShown)
    }

    @Test
    fun aTypeWithNoPermissionsAsksNothingAndGrantsNothing() {
        val activity = launchMain()
        var granted = false
        // With type 1, requestPermission neither runs the granted block nor starts an activity.
        activity.requestPermission(1) { granted = true }
        shadowOf(getMainLooper()).idle()
        assertFalse(granted)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun myScanCardBindsAndUnbindsTheShownChild() {
        backend.logIn()
        val activity = launchMain()
        tap(activity, R.id.main_tab_my)
        tap(activity, R.id.strip_card_6)
        tapInDialog(R.id.permission_tvAgree)
        answerCamera(activity, granted = true)
        scan(activity, "hello")
        // On the My tab, text without a known prefix gets its own toast.
        assertEquals("请扫描孩子端设备二维码", lastToast())

        scanAgain(activity, R.id.strip_card_6, "PREFIX_BIND_child-001")
        nameAndEnsure("小明")
        // The earlier toast stays the latest until the bind answers, so waitFor skips it.
        assertEquals("孩子端设备绑定成功！", waitFor { lastToast()?.takeIf { it != "请扫描孩子端设备二维码" } })
        waitFor { text(activity, R.id.tv1).takeIf { it == "小明" } }
        // a child this parent has not bound: nothing to unbind
        scanAgain(activity, R.id.strip_card_6, "PREFIX_UNBIND_child-002")
        // No new dialog is left showing after the scan.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        scanAgain(activity, R.id.strip_card_6, "PREFIX_UNBIND_child-001")
        // The unbind dialog shows the child's nickname followed by a fixed suffix, and tv31
        // confirms it.
        assertEquals("小明手机", dialogView<TextView>(R.id.tv3).text.toString())
        tapInDialog(R.id.tv31)
        // The bind toast would satisfy waitFor at once, so it is skipped until the unbind toast
        // replaces it. Then tv1 returns to the unbound label and CHILD_UUID is cleared.
        assertEquals("孩子端设备解绑成功！", waitFor { lastToast()?.takeIf { it != "孩子端设备绑定成功！" } })
        waitFor { text(activity, R.id.tv1).takeIf { it == "未绑定" } }
        assertEquals("", SPStaticUtils.getString("CHILD_UUID"))
    }
}
