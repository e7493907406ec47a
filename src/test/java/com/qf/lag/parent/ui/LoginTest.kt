/*
 * Exercises the login screen reached from My's header: the agreement line, sending a code with its
 * 60 s countdown, a failed code request, and the full log-in. Taps must clear the app's 1 s
 * debounce, so toastOf and other steps settle 1100 ms before tapping, and toasts are read after
 * clearing ShadowToast so only the new one counts. The phone goes into input_password and the code
 * into input_account, and the tests read the code sent for a phone through the server's lastCode.
 */
package com.qf.lag.parent.ui

import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val backend = BackendRule()
    private val phone = "13812345678"

    /** The login screen, reached through My's header. */
    private fun openLogin(): MainActivity {
        val activity = launchMain()
        tap(activity, R.id.main_tab_my)
        // divider_3 is the header area on My that opens login while logged out.
        tap(activity, R.id.divider_3)
        assertEquals(R.id.loginFragment, destination(activity))
        return activity
    }

    private fun type(activity: MainActivity, id: Int, text: String) =
        activity.findViewById<EditText>(id).setText(text)

    /** Taps [id] after the last tap's 1 s debounce, then waits for the toast it brings. */
    private fun toastOf(activity: MainActivity, id: Int): String {
        // 1100 ms is 22 settle steps of 50 ms, just over the debounce.
        settle(1100)
        // Clearing the shadow toasts makes lastToast null until this tap's toast appears, so
        // waitFor cannot return an older one.
        ShadowToast.reset()
        tap(activity, id)
        return waitFor { lastToast() }
    }

    @Test
    fun agreementLinksOpenTheirPagesAndTheAreaBesideTheBoxTogglesIt() {
        val activity = openLogin()
        val line = activity.findViewById<TextView>(R.id.text_submit)
        assertEquals("已阅读并同意《隐私政策》和《服务协议》", line.text.toString())
        val text = line.text as Spanned
        val titles = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            // Clicking each span starts a page activity, and its PARAM_TITLE tells which agreement
            // was opened.
            it.onClick(line)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("PARAM_TITLE")
        }
        assertEquals(listOf("隐私政策", "服务协议"), titles)

        val box = activity.findViewById<CheckBox>(R.id.check_box_remember)
        // Tapping the area beside the box toggles it, not only the box itself.
        tap(activity, R.id.view_divider)
        assertTrue(box.isChecked)
        // Waits out the debounce so the second toggle is not taken as a repeat tap.
        settle(1100)
        tap(activity, R.id.view_divider)
        assertFalse(box.isChecked)
    }

    @Test
    fun sendCodeChecksThePhoneThenCountsDown() {
        val activity = openLogin()
        val button = activity.findViewById<TextView>(R.id.text_first_link)
        // A number beginning with 2 is refused with a toast, and the button stays enabled.
        type(activity, R.id.input_password, "23812345678")
        assertEquals("请正确输入手机号码", toastOf(activity, R.id.text_first_link))
        assertTrue(button.isEnabled)

        type(activity, R.id.input_password, phone)
        settle(1100)
        tap(activity, R.id.text_first_link)
        // A code stored for the phone on the server shows the request went through.
        waitFor { backend.server.lastCode(phone) }
        assertFalse(button.isEnabled)
        // One second into the countdown the button reads 59 seconds.
        settle(1000)
        assertEquals("59S", button.text.toString())
        // Idling the rest of the 60 s ends the countdown and gives the button back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun aFailedCodeRequestToastsAndGivesTheButtonBack() {
        val activity = openLogin()
        // Nothing answers on localhost port 1 in the test, so the request fails to connect and the
        // toast carries the exception's message.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        type(activity, R.id.input_password, phone)
        tap(activity, R.id.text_first_link)
        assertEquals("Failed to connect to /127.0.0.1:1", waitFor { lastToast() })
        val button = activity.findViewById<TextView>(R.id.text_first_link)
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }

    @Test
    fun logInNeedsTheAgreementAndACodeAndReturnsLoggedIn() {
        // the parent bound child-001 in an earlier session
        backend.logIn(phone)
        backend.bindChild()
        // Clearing the user and the stored token leaves the app logged out while the server still
        // holds the binding.
        Store.user = null
        SPStaticUtils.put("TOKEN", "")
        val activity = openLogin()
        type(activity, R.id.input_password, phone)
        // With the agreement unticked, logging in only asks for it.
        assertEquals("请先勾选同意隐私政策和服务协议", toastOf(activity, R.id.text_second_link))
        tap(activity, R.id.view_divider)
        assertEquals("请输入验证码", toastOf(activity, R.id.text_second_link))

        // The code from the earlier login, or null, is kept so the wait below accepts only a
        // freshly sent one.
        val used = backend.server.lastCode(phone)
        tap(activity, R.id.text_first_link)
        val code = waitFor { backend.server.lastCode(phone)?.takeIf { it != used } }
        // Picks a code that differs from the sent one: 111111 if the server sent 000000, otherwise
        // 000000.
        type(activity, R.id.input_account, if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", toastOf(activity, R.id.text_second_link))
        // A rejected code leaves no user in Store.
        assertNull(Store.user)

        type(activity, R.id.input_account, code)
        // Waits out the debounce, as toastOf would.
        settle(1100)
        tap(activity, R.id.text_second_link)
        waitFor { Store.user }
        settle(500)
        // The token in preferences must be the new session's.
        assertEquals(Store.user?.token, SPStaticUtils.getString("TOKEN"))
        // back on My, whose header now shows the parent
        assertEquals(R.id.mainFragment, destination(activity))
        assertTrue(activity.findViewById<TextView>(R.id.name_text).isShown)
        assertEquals("138****5678", text(activity, R.id.name_text))
        // Home learns it too
        tap(activity, R.id.main_tab_home)
        // Home shows the child bound in the earlier session once it has reloaded.
        waitFor { text(activity, R.id.tv1).takeIf { it == "小明" } }
    }
}
