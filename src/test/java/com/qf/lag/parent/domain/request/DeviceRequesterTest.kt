package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.data.entity.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceRequesterTest {
    @get:Rule val backend = BackendRule()
    private val requester = DeviceRequester()
    /**
     * A bare lifecycle owner whose registry starts in INITIALIZED, enough to give
     * Store.checkDevice an owner without a screen.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Before
    fun logIn() = backend.logIn()

    /** The devices as the list request stores them in Store. */
    private fun listDevices(): List<Device> {
        var list: List<Device>? = null
        // The list arrives through a callback, and waitFor pumps the main looper until that
        // callback has set list.
        requester.fetchDeviceList(true) { list = it.data?.list }
        return waitFor { list }
    }

    @Test
    fun bindLockWhitelistUnbind() {
        assertEquals(emptyList<Device>(), listDevices())
        var checked = false
        // With no device bound, checkDevice shows a toast and does not run the block.
        Store.checkDevice(owner) { checked = true }
        assertEquals("您还未绑定孩子端设备！", lastToast())
        assertFalse(checked)

        requester.bindDevice("child-001", "小明")
        val uuid = waitFor { requester.bindDeviceResult.value }.data!!
        // A successful bind returns the uuid and also keeps it under CHILD_UUID.
        assertEquals(uuid, SPStaticUtils.getString("CHILD_UUID"))
        assertEquals("小明", listDevices().single().nickName)
        assertEquals(uuid, Store.findChildDevice().uuid)
        Store.checkDevice(owner) { checked = true }
        assertTrue(checked)

        var locked = false
        requester.setLockStrategy(uuid, 30) { locked = true }
        waitFor { locked.takeIf { it } }
        val end = listDevices().single().strategy!!.end
        // Locking for 30 minutes sets end to the device's server timestamp plus 30 × 60 = 1800
        // seconds, within 5 seconds. A 0-minute lock then resets end to 0.
        assertEquals(Store.device!!.systemTimestamp + 30 * 60.0, end.toDouble(), 5.0)
        locked = false
        requester.setLockStrategy(uuid, 0) { locked = true }
        waitFor { locked.takeIf { it } }
        assertEquals(0L, listDevices().single().strategy!!.end)

        val whitelist = """[{"packageName":"com.android.calculator2","appName":"计算器"}]"""
        requester.setAppWhiteList(whitelist, uuid)
        // The list is fetched again until the stored JSON equals the whitelist that was sent.
        waitFor { listDevices().single().strategy!!.appWhiteList.takeIf { it == whitelist } }

        requester.unbindDevice(uuid)
        assertTrue(waitFor { requester.unbindDeviceResult.value }.isSuccessful)
        // Unbinding clears CHILD_UUID and empties the server's list.
        assertEquals("", SPStaticUtils.getString("CHILD_UUID"))
        assertEquals(emptyList<Device>(), listDevices())
    }

    @Test
    fun failuresStoreNothingAndSkipTheCallback() {
        requester.bindDevice("no-such-device", "x")
        assertEquals("设备不存在", waitFor { lastToast() })
        assertEquals("", SPStaticUtils.getString("CHILD_UUID"))
        // The bind-in-progress flag is false again after the failure.
        assertEquals(false, requester.bindInProgress.get())

        ShadowToast.reset()
        var called = false
        // A lock request for an unknown uuid shows the server's message and does not call the
        // success block.
        requester.setLockStrategy("no-such-uuid", 30) { called = true }
        assertEquals("设备不存在", waitFor { lastToast() })
        assertFalse(called)
    }
}
