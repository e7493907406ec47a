/*
 * Tests the My page and what it leads to: account security's sign-out and log-off dialogs, the
 * about page, customer service and sharing. Helpers open My, read the avatar from the data of
 * Coil's last request, find the top dialog fragment, and tap inside it after the 1 s debounce.
 * Sign-out must clear the session right after its confirm tap, while log-off must keep it when the
 * request fails. Several tests point backend.url at localhost port 1 to make requests fail.
 */
package com.qf.lag.parent.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.result
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.base.BaseDialogFragment
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.domain.request.BackendRule
import com.qf.lag.parent.domain.request.lastToast
import com.qf.lag.parent.domain.request.waitFor
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.qf.guard.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    @get:Rule val backend = BackendRule()
    private val phone = "13812345678"

    /** The app on its My page. */
    private fun openMy(): MainActivity {
        val activity = launchMain()
        tap(activity, R.id.main_tab_my)
        return activity
    }

    /** The drawable the header's avatar was last given. */
    private fun avatar(activity: MainActivity) =
        waitFor { activity.findViewById<ImageView>(R.id.avatar_image).result?.request?.data }

    /**
     * Returns the last BaseDialogFragment's view, or null once every dialog is dismissed.
     */
    private fun dialog(activity: MainActivity): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().lastOrNull()?.view

    /** Taps [id] of the open dialog after the last tap's 1 s debounce. */
    private fun tapDialog(activity: MainActivity, id: Int) {
        settle(1100)
        dialog(activity)!!.findViewById<View>(id).performClick()
        // A short settle lets the click's dismissal or navigation run before the caller checks.
        settle(100)
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens account security (My card 2) and its dialog behind [card]. */
    private fun openDialog(activity: MainActivity, card: Int) {
        // Taps the card only when not already on account security, so openDialog can be called
        // again after a dialog closes.
        if (destination(activity) != R.id.accountSecurityFragment) tap(activity, R.id.strip_card_2)
        // Waits out the debounce after the card tap.
        settle(1100)
        tap(activity, card)
        assertNotNull(dialog(activity))
    }

    @Test
    fun signOutAsksThenEndsTheSessionHereOnly() {
        backend.logIn(phone)
        val activity = openMy()
        assertEquals("138****5678", text(activity, R.id.name_text))
        assertEquals(CommonR.drawable.icon_avatar_parent, avatar(activity))
        tap(activity, R.id.strip_card_2)
        // Account security shows the full phone number, unlike the masked header.
        assertEquals(phone, text(activity, R.id.tvExit))

        openDialog(activity, R.id.cl2)
        // The close icon and the cancel button both dismiss the dialog and keep the session.
        tapDialog(activity, R.id.signOut_ivClose)
        assertNull(dialog(activity))
        openDialog(activity, R.id.cl2)
        tapDialog(activity, R.id.signOut_tvCancel)
        assertNull(dialog(activity))
        assertNotNull(Store.user)

        openDialog(activity, R.id.cl2)
        tapDialog(activity, R.id.signOut_tvEnsure)
        // Confirming clears Store.user and stores an empty token.
        assertNull(Store.user)
        assertEquals("", SPStaticUtils.getString("TOKEN"))
        assertEquals(R.id.mainFragment, destination(activity))
        assertEquals("点击登录", text(activity, R.id.name_text))
        // The avatar falls back to the default drawable.
        assertEquals(CommonR.drawable.icon_avatar_default, avatar(activity))
    }

    @Test
    fun logOffAsksAndEndsTheSessionOnlyWhenTheServerDoes() {
        backend.logIn(phone)
        val activity = openMy()
        openDialog(activity, R.id.cl1)
        tapDialog(activity, R.id.logout_ivClose)
        assertNull(dialog(activity))
        openDialog(activity, R.id.cl1)
        tapDialog(activity, R.id.logout_tvCancel)
        assertNull(dialog(activity))

        openDialog(activity, R.id.cl1)
        // setProperty returns the previous address, which is restored below.
        val url = System.setProperty("backend.url", "http://127.0.0.1:1")
        tapDialog(activity, R.id.logout_tvEnsure)
        assertEquals("Failed to connect to /127.0.0.1:1", waitFor { lastToast() })
        // The failed request leaves the dialog open and the user kept.
        assertNotNull(dialog(activity))
        assertNotNull(Store.user)

        System.setProperty("backend.url", url)
        tapDialog(activity, R.id.logout_tvEnsure)
        // waitFor needs a non-null value, so true is returned only once the user is gone.
        waitFor { true.takeIf { Store.user == null } }
        // Gives the dialog time to dismiss and the page time to return to main.
        settle(300)
        assertNull(dialog(activity))
        assertEquals(R.id.mainFragment, destination(activity))
        assertEquals("点击登录", text(activity, R.id.name_text))
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLinks() {
        val activity = openMy()
        tap(activity, R.id.strip_card_1)
        assertEquals(R.id.aboutFragment, destination(activity))
        // The logo is loaded through Coil, so its request data is the mipmap id.
        assertEquals(R.mipmap.logo, waitFor { activity.findViewById<ImageView>(R.id.iv).result?.request?.data })
        assertEquals("当前版本V1.0.2", text(activity, R.id.tv1))
        val links = activity.findViewById<TextView>(R.id.tv2)
        val text = links.text as Spanned
        // Each span opens a page whose PARAM_TITLE names it.
        val titles = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(links)
            started().getStringExtra("PARAM_TITLE")
        }
        assertEquals(listOf("隐私政策", "服务协议"), titles)
    }

    @Test
    fun customerServiceOpensTheServersPageThenTheStoredOne() {
        backend.logIn(phone)
        val activity = openMy()
        tap(activity, R.id.strip_card_3)
        val page = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("客服", page.getStringExtra("PARAM_TITLE"))
        // The expected address combines the local test server's port with the logged-in user's
        // uuid.
        val url = "http://127.0.0.1:${backend.server.port()}/static/cs.html?uuid=${Store.user!!.user!!.uuid}"
        assertEquals(url, page.getStringExtra("PARAM_URL"))

        // no server now: the stored address is used
        System.setProperty("backend.url", "http://127.0.0.1:1")
        // Waits out the debounce before tapping the same card again.
        settle(1100)
        tap(activity, R.id.strip_card_3)
        // With the backend unreachable the same address comes back, so it was kept from the first
        // request.
        assertEquals(url, started().getStringExtra("PARAM_URL"))
    }

    @Test
    fun shareOffersTheDownloadLink() {
        val activity = openMy()
        tap(activity, R.id.strip_card_7)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer SDKs, hence the suppression.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // EXTRA_TEXT holds the download address of the child app.
        assertEquals("https://apps.example/com.qf.lag.parent_v1.0.2.apk", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
