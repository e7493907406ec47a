/*
 * Drives the parent app's child-device pages in Robolectric against the rule's server, logged in
 * before every test by the @Before hook. Each test launches MainActivity through launchMain, taps
 * views by id and polls with waitFor until the UI shows what the server was seeded with, using
 * settle to move the main looper's clock. The tests cover the child switcher dialog on Home, the
 * device manager's online and lock state, and the download page's QR code and share intent.
 */
package com.qf.lag.parent.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.qf.guard.common.config.CommonConfig
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.lastToast
import com.qf.lag.parent.domain.request.waitFor
import com.qf.lag.parent.pageMessenger
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import page.PAGE_REFRESH

@RunWith(RobolectricTestRunner::class)
class DevicePagesTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun loggedIn() = backend.logIn()

    /** The view of the page the app shows (Home and My hold views with the same ids). */
    private fun <T : View> onPage(activity: MainActivity, id: Int): T =
        (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    @Test
    fun switchAreaListsTheChildrenAndShowsTheChosenOne() {
        val activity = launchMain()
        // With no child bound yet, tapping the switch area only toasts instead of opening the
        // list.
        tap(activity, R.id.v2)
        assertEquals("您还未绑定孩子端设备！", lastToast())

        // bindChild returns the id that the app is later expected to store under CHILD_UUID, so it
        // is kept for the check after the switch.
        val ming = backend.bindChild("child-001", "小明")
        backend.bindChild("child-002", "小红")
        // Home refetches on the page message, and the awaited name shows that the child bound last
        // becomes the one shown.
        pageMessenger.input(PAGE_REFRESH)
        waitFor { text(activity, R.id.tv1).takeIf { it == "小红" } }
        // settle(1000) is 20 steps of 50 ms, so the list request and the 1 s tap debounce the
        // other tests wait out are both past before the next tap.
        settle(1000)
        tap(activity, R.id.v2)
        // The list lives in the dialog's own window, so it is found through dialogView rather than
        // through the activity.
        val rows = dialogView<RecyclerView>(R.id.switchAccount_rv)
        settle(100)
        val row = { i: Int -> rows.getChildAt(i) }
        // A row counts as chosen when its divider's background is a BitmapDrawable, and the lambda
        // maps each of the two rows to that flag.
        val checked = { (0..1).map { row(it).findViewById<View>(R.id.divider).background is BitmapDrawable } }
        assertEquals(listOf("小明", "小红"), (0..1).map { row(it).findViewById<TextView>(R.id.account_text).text.toString() })
        // The child currently shown on Home starts out checked.
        assertEquals(listOf(false, true), checked())
        // Clicking a row only moves the check; the stored child is compared only after the confirm
        // button.
        row(0).performClick()
        settle(100)
        assertEquals(listOf(true, false), checked())
        tapInDialog(R.id.switchAccount_tvEnsure)
        assertEquals(ming, SPStaticUtils.getString("CHILD_UUID"))
        waitFor { text(activity, R.id.tv1).takeIf { it == "小明" } }
    }

    private fun openDeviceManager(activity: MainActivity) {
        tap(activity, R.id.strip_card_4)
        waitFor { destination(activity).takeIf { it == R.id.deviceManagerFragment } }
        settle(100)
    }

    @Test
    fun deviceManagerShowsTheChildsStateFromTheServer() {
        backend.bindChild("child-001", "小明")
        Store.user = null // a later start of the app: only the token is kept
        val activity = launchMain()
        waitFor { text(activity, R.id.tv1).takeIf { it == "小明" } }
        tap(activity, R.id.main_tab_my)
        openDeviceManager(activity)
        assertEquals("小明", text(activity, R.id.t1))
        assertEquals("在线", text(activity, R.id.t13))
        // Online is drawn in the base green colour, compared by resolved colour value rather than
        // by resource id.
        assertEquals(ColorUtils.getColor(R.color.base_green), activity.findViewById<TextView>(R.id.t13).currentTextColor)
        assertEquals("未锁屏", text(activity, R.id.t11))

        back(activity)
        // The same device is reseeded as offline and locked, and reopening the page must show the
        // new state, so the page reads it on each opening.
        backend.server.seedChild("""{"deviceId":"child-001","online":0,"lockScreen":1}""")
        settle(1000)
        openDeviceManager(activity)
        assertEquals("离线", text(activity, R.id.t13))
        assertEquals(ColorUtils.getColor(R.color.base_red), activity.findViewById<TextView>(R.id.t13).currentTextColor)
        assertEquals("锁屏", text(activity, R.id.t11))
    }

    @Test
    fun downloadPageShowsAQrCodeOfTheChildAppAndSharesIt() {
        val activity = launchMain()
        tap(activity, R.id.main_tab_my)
        tap(activity, R.id.strip_card_5)
        assertEquals(R.id.downloadFragment, destination(activity))
        val url = CommonConfig.downloadChildUrl.value
        // Polls until the QR image view has a bitmap background, since it can be drawn after the
        // page opens.
        val qr = waitFor { onPage<View>(activity, R.id.iv1).background as? BitmapDrawable }.bitmap
        // Copies the bitmap's ARGB pixels row by row with a stride of its width, so a 200 × 200
        // code fills a 40,000-entry array for ZXing.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val source = RGBLuminanceSource(qr.width, qr.height, pixels)
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it,
        // and the text must equal the configured child download address.
        assertEquals(url, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        // The second image only has to receive some drawable.
        assertNotNull(waitFor { onPage<ImageView>(activity, R.id.iv2).drawable })

        onPage<View>(activity, R.id.tv1).performClick()
        // The share click starts a chooser wrapping the share intent, whose text is the same
        // address.
        val share = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(url, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
