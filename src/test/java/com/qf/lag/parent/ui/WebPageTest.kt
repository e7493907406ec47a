/*
 * Robolectric tests of the in-app web page. WebActivity.start is given only a title and a URL, and
 * startedWebPage takes the intent this leaves on the shadow application, checks that it names
 * WebActivity and builds that activity through setup. The tests cover the toolbar title and loaded
 * URL, back stepping through WebView history before finishing, the close icon, and the privacy
 * dialog's links.
 */
package com.qf.lag.parent.ui

import android.content.Intent
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.qf.guard.common.base.BaseDialogFragment
import com.qf.lag.parent.R
import com.qf.lag.parent.ui.activity.MainActivity
import com.qf.lag.parent.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.qf.guard.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Before
    fun freshApp() {
        // utilcode keeps the first test's application and preferences in statics
        Utils.init(RuntimeEnvironment.getApplication())
        // clear(true) commits at once, so preferences written by an earlier test are gone before
        // the activity reads any.
        SPStaticUtils.clear(true)
    }

    /** The activity WebActivity.start asked for, started. */
    private fun startedWebPage(): ActivityController<WebActivity> {
        // nextStartedActivity removes the intent it returns, so each call reads the next start;
        // with none pending it is null, and the non-null Intent declaration throws.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup()
    }

    /**
     * The WebView is taken as the first child of contentLayout rather than by id; any other first
     * child fails the cast.
     */
    private fun webView(activity: WebActivity) =
        activity.findViewById<android.view.ViewGroup>(R.id.contentLayout).getChildAt(0) as WebView

    @Test
    fun showsTheTitleAndLoadsTheUrl() {
        WebActivity.start("服务协议", "http://127.0.0.1:1/terms.html")
        val activity = startedWebPage().get()
        assertEquals("服务协议", activity.findViewById<TextView>(CommonR.id.toolbar_tvTitle).text.toString())
        assertEquals("http://127.0.0.1:1/terms.html", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun backWalksThePageHistoryThenCloses() {
        WebActivity.start("t", "http://127.0.0.1:1/a.html")
        val activity = startedWebPage().get()
        val webView = webView(activity)
        // the page history as the WebView would keep it after following a link
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:1/a.html")
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:1/b.html")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(1, shadowOf(webView).goBackInvocations)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeIconClosesAtOnce() {
        WebActivity.start("t", "http://127.0.0.1:1/a.html")
        val activity = startedWebPage().get()
        shadowOf(webView(activity)).pushEntryToHistory("http://127.0.0.1:1/a.html")
        shadowOf(webView(activity)).pushEntryToHistory("http://127.0.0.1:1/b.html")
        // Even with a page to go back to, the close icon finishes instead of going back.
        activity.findViewById<android.view.View>(CommonR.id.toolbar_ivClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privacyDialogLinksOpenTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs the work MainActivity queued during setup, so its dialog
        // fragment is attached before the lookup.
        shadowOf(getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().single()
        val textView = dialog.requireView().findViewById<TextView>(R.id.privacy_tvPrivacy)
        val text = textView.text as Spanned
        val titles = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(textView)
            startedWebPage().get().findViewById<TextView>(CommonR.id.toolbar_tvTitle).text.toString()
        }
        assertEquals(listOf("隐私政策", "服务协议"), titles)
    }
}
