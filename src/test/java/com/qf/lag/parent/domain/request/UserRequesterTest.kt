package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import com.qf.lag.parent.data.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRequesterTest {
    @get:Rule val backend = BackendRule()
    private val phone = "13800000001"

    @Test
    fun codeLoginInfoCustomerServiceLogoff() {
        val requester = UserRequester()
        requester.sendCode(phone)
        assertTrue(waitFor { requester.captchaResult.value }.isSuccessful)
        // The server remembers the last code it issued per phone, so the test can log in without
        // reading any message.
        val code = backend.server.lastCode(phone)

        // The wrong code is 000000, or 111111 if the server happened to issue 000000.
        requester.login(phone, "000000".takeIf { it != code } ?: "111111")
        assertEquals("验证码错误", waitFor { lastToast() })
        assertNull(Store.user)
        // A failed login leaves Store.user null and TOKEN empty.
        assertEquals("", SPStaticUtils.getString("TOKEN"))

        requester.login(phone, code)
        assertTrue(waitFor { requester.loginResult.value }.isSuccessful)
        assertEquals(phone, Store.user?.user?.phone)
        // After the right code, the stored token is the one kept in preferences.
        assertEquals(Store.user?.token, SPStaticUtils.getString("TOKEN"))

        // Clearing Store.user first shows that userInfo fills it again from the server.
        Store.user = null
        requester.userInfo()
        assertEquals(phone, waitFor { requester.userInfoResult.value }.data?.user?.phone)
        assertEquals(phone, Store.user?.user?.phone)

        var url: String? = null
        requester.getCustomerService(Store.user!!.user!!.uuid) { url = it }
        assertTrue(waitFor { url }.contains("/static/cs.html"))
        var cached: String? = null
        requester.getCustomerService("other") { cached = it }
        assertEquals(url, cached) // answered at once from the cache, no request

        var loggedOff = false
        // Logout clears both Store.user and TOKEN before the block runs.
        requester.logout { loggedOff = true }
        waitFor { loggedOff.takeIf { it } }
        assertNull(Store.user)
        assertEquals("", SPStaticUtils.getString("TOKEN"))
    }

    @Test
    fun unreachableServerGivesAnErrorResult() {
        // Nothing is expected to listen on port 1, so sendCode ends in an error result with code
        // -1.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        val requester = UserRequester()
        requester.sendCode(phone)
        val first = waitFor { requester.captchaResult.value }
        assertEquals(-1, first.code)
        requester.sendCode(phone) // the running flag was reset: a second request goes out
        // A result that is not the first object shows that the second request produced a new one.
        waitFor { requester.captchaResult.value?.takeIf { it !== first } }
    }
}
