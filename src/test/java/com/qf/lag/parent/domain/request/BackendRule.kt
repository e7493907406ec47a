package com.qf.lag.parent.domain.request

import android.os.Looper
import android.widget.TextView
import backend.StandInServer
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.qf.lag.parent.data.Store
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the stand-in server and points `backend.url` at it for one test. */
class BackendRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        // utilcode keeps the first test's application and preferences in statics
        Utils.init(RuntimeEnvironment.getApplication())
        SPStaticUtils.clear(true)
        Store.user = null
        Store.device = null
        server = StandInServer.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:${server.port()}")
    }

    /** Logs [phone] in through the code the server issued, as the login screen does. */
    fun logIn(phone: String = "13800000002") {
        val users = UserRequester()
        users.sendCode(phone)
        waitFor { users.captchaResult.value }
        users.login(phone, server.lastCode(phone))
        waitFor { users.loginResult.value }
    }

    /** Binds the seeded child [deviceId] to the logged-in parent; its uuid. */
    fun bindChild(deviceId: String = "child-001", nickName: String = "小明"): String {
        val requester = DeviceRequester()
        requester.bindDevice(deviceId, nickName)
        return waitFor { requester.bindDeviceResult.value }.data!!
    }

    override fun after() {
        server.stop()
        System.clearProperty("backend.url")
    }
}

/** Runs the main looper until [value] gives a non-null result (work on Dispatchers.IO posts back). */
fun <T> waitFor(value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

/** The text of the last toast (utilcode's ToastUtils puts it in a view of its own). */
fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
