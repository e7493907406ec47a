package app.util

import android.app.Application
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import backend.StandInServer
import com.qf.guard.common.net.Response
import http.HttpRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.ResponseParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.ArrayDeque

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilsTest {
    /**
     * Hex text of a 16-byte key, passed to the string-based encrypt and decrypt methods.
     */
    private val key = "000102030405060708090a0b0c0d0e0f"

    @Suppress("UNCHECKED_CAST")
    private fun <R, T> fn(block: suspend R.() -> T) = block as Function2<Any?, Any?, Any?>

    @Test
    fun aesRoundTripAndFailures() {
        val text = "孩子的手机 child-001"
        val packed = AppUtils.encryptWithKey(text, key)
        assertEquals(text, AppUtils.decryptWithKey(packed, key))
        // Encrypting the same text twice gives different output, yet both decrypt, so each call
        // must put a different IV into its packing.
        assertNotEquals(packed, AppUtils.encryptWithKey(text, key))
        // the same text under IV a1b2c3d4e5f60718293a4b5c6d7e8f90, packed (from openssl)
        val fixed = "d58b51a1b2c3a24bd4e5f607189514b2293a4b5c6d7e8f9036f0feebbe29c3aa127bf1e94e360c2e1cf5adac7ecdd8e9"
        // A vector produced outside the app pins the packing format itself, not only the round
        // trip through this code.
        assertEquals(text, AppUtils.decryptWithKey(fixed, key))
        // Decrypting with another key of the right length gives the empty string rather than
        // throwing.
        assertEquals("", AppUtils.decryptWithKey(fixed, "0f0e0d0c0b0a09080706050403020100"))
        assertEquals("", AppUtils.encryptWithKey("", key))
        // A key of only 5 bytes fails both ways and likewise comes back as the empty string.
        assertEquals("", AppUtils.encryptWithKey("text", "0001020304"))
        assertEquals("", AppUtils.decryptWithKey(packed, "0001020304"))

        val raw = AppUtils.encryptPrefixedIv("twenty bytes of text".toByteArray(), ByteArray(16) { it.toByte() })
        // The 20-byte text pads to two 16-byte AES blocks, 32 bytes, behind the 16-byte IV prefix:
        // 16 + 32 = 48.
        assertEquals(16 + 32, raw.size)
        // The first 16 bytes are split off as the IV and the rest is the ciphertext, decrypted
        // with the same 16 key bytes.
        val plain = AppUtils.aesDecrypt(raw.copyOfRange(16, raw.size), ByteArray(16) { it.toByte() }, raw.copyOfRange(0, 16))
        assertArrayEquals("twenty bytes of text".toByteArray(), plain)
    }

    @Test
    fun immutableCopiesAndAppendValue() {
        // Sizes 0, 1 and 3 cover the empty, single and multi-element cases. In each case the copy
        // must keep the old contents after the source grows, and must reject add.
        for (source in listOf(mutableListOf<Any?>(), mutableListOf<Any?>("a"), mutableListOf<Any?>("a", "b", "c"))) {
            val copy: MutableList<Any?> = AppUtils.immutableList(source)
            val before = source.toList()
            source.add("d")
            assertEquals(before, copy)
            assertTrue(runCatching { copy.add("x") }.isFailure)
        }
        // The last map is built in the order 2 then 1, and comparing toList() checks that the copy
        // keeps that insertion order.
        for (source in listOf(linkedMapOf<Any?, Any?>(), linkedMapOf<Any?, Any?>(1 to "a"), linkedMapOf<Any?, Any?>(2 to "b", 1 to "a"))) {
            val copy: MutableMap<Any?, Any?> = AppUtils.immutableMap(source)
            val before = source.toList()
            source[9] = "z"
            assertEquals(before, copy.toList())
            assertTrue(runCatching { copy[5] = "x" }.isFailure)
        }

        val out = StringBuilder()
        AppUtils.appendValue(out, "text", null)
        AppUtils.appendValue(out, '-', null)
        AppUtils.appendValue(out, 42, null)
        AppUtils.appendValue(out, null, null)
        // Without a transform, strings, chars and numbers are appended as they are and null as
        // "null". With a transform, its result is appended, so 7 becomes <7>.
        AppUtils.appendValue(out, 7, { v: Any? -> "<$v>" } as Function1<Any?, Any?>)
        assertEquals("text-42null<7>", out.toString())
    }

    @Test
    fun coroutinesAndFlows() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO)
        // With mask 0 the block runs with the given CoroutineName. With mask 3 it runs without it,
        // so the lookup falls back to "none".
        for (mask in listOf(0, 3)) {
            var ranIn: String? = null
            val job = AppUtils.launchCoroutine(scope, CoroutineName("given"), fn<CoroutineScope, Unit> {
                ranIn = coroutineContext[CoroutineName]?.name ?: "none"
            }, mask)
            job.join()
            assertEquals(if (mask == 0) "given" else "none", ranIn)
        }

        val caller = Thread.currentThread()
        // suspendCoroutineUninterceptedOrReturn hands the test's own continuation to withContext.
        // The block runs on an IO thread, never the runBlocking thread, and its "done" becomes
        // this call's value.
        val value = suspendCoroutineUninterceptedOrReturn<String> { cont: Continuation<String> ->
            AppUtils.withContext(Dispatchers.IO, fn<CoroutineScope, String> {
                assertNotSame(caller, Thread.currentThread())
                "done"
            }, cont)
        }
        assertEquals("done", value)

        // createJob returns a job that stays active until complete() is called on it.
        val job = AppUtils.createJob()
        assertTrue(job.isActive)
        job.complete()
        assertTrue(job.isCompleted)

        val state = MutableStateFlow(1)
        // The view tracks the source's later value but is not a MutableStateFlow, so callers
        // cannot write through it.
        val view = AppUtils.asStateFlow(state)
        state.value = 2
        assertEquals(2, view.value)
        assertFalse(view is MutableStateFlow<*>)

        val shared = MutableSharedFlow<Int>(replay = 3).apply { tryEmit(1); tryEmit(2); tryEmit(3) }
        // With capacity -3 and SUSPEND, fuse returns the very same flow object.
        assertSame(shared, AppUtils.fuseSharedFlow(shared, EmptyCoroutineContext, -3, BufferOverflow.SUSPEND))
        val dropping = AppUtils.fuseSharedFlow(shared, EmptyCoroutineContext, 1, BufferOverflow.DROP_OLDEST)
        // The collector first gets the replayed 1. While that is handled, 2 and 3 arrive in a
        // one-slot buffer that drops the oldest, so 3 replaces 2 and take(2) yields [1, 3].
        assertEquals(listOf(1, 3), dropping.take(2).toList())
    }

    @Test
    fun createAwaitRunsARequestAgainstTheServer() = runBlocking {
        // Port 0 lets the server bind any free port, which is then read back for backend.url.
        val server = StandInServer.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:${server.port()}")
        try {
            val parser = object : ResponseParser<Any>() {}
            val sent = AppUtils.createAwait(HttpRequest.postForm("https://api.example:8901/base/sendCode").add("phone", "13800000000"), parser).await() as Response<*>
            assertTrue(sent.isSuccessful)
            val login = HttpRequest.postForm("https://api.example:8901/base/loginByPhone").add("phone", "13800000000")
            val wrong = AppUtils.createAwait(login.add("captcha", "x"), parser).await() as Response<*>
            assertFalse(wrong.isSuccessful)
            // The code the server last issued for the phone makes the login succeed, and the
            // response data holds a String token.
            val user = AppUtils.createAwait(login.add("captcha", server.lastCode("13800000000")), parser).await() as Response<*>
            assertTrue(user.isSuccessful)
            assertTrue((user.data as Map<*, *>)["token"] is String)
        } finally {
            server.stop()
            System.clearProperty("backend.url")
        }
    }

    @Test
    fun viewsAndDeque() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        val clicked = mutableListOf<Any?>()
        // A second click 999 ms after the first is ignored. After 1 more ms, 1000 ms in all, the
        // next click is accepted, so clicked grows to 2.
        AppUtils.setDebouncedClickListener(view, { v: Any? -> clicked += v } as Function1<Any?, Any?>)
        view.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999))
        view.performClick()
        assertEquals(listOf<Any?>(view), clicked)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, clicked.size)

        val defaults = RecyclerView(context)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 0
        }
        // With no layout manager given and flags 1, a LinearLayoutManager is installed. Nested
        // scrolling, focus, fixed size and change animations all end up off.
        AppUtils.setupRecyclerView(defaults, null, adapter, true, 1)
        assertTrue(defaults.layoutManager is LinearLayoutManager)
        assertFalse(defaults.isNestedScrollingEnabled)
        assertFalse(defaults.isFocusable)
        assertFalse(defaults.hasFixedSize())
        assertFalse((defaults.itemAnimator as SimpleItemAnimator).supportsChangeAnimations)

        val given = RecyclerView(context)
        val grid = GridLayoutManager(context, 2)
        // With flags 4, 8 and 16 together, the given GridLayoutManager and adapter are kept, and
        // nested scrolling, fixed size and change animations are turned on.
        AppUtils.setupRecyclerView(given, grid, adapter, true, 4 or 8 or 16)
        assertSame(grid, given.layoutManager)
        assertSame(adapter, given.adapter)
        assertTrue(given.isNestedScrollingEnabled)
        assertTrue(given.hasFixedSize())
        assertTrue((given.itemAnimator as SimpleItemAnimator).supportsChangeAnimations)

        // construct returns a new, empty ArrayDeque on each call, so two calls never give the same
        // object.
        val deque = AppUtils.INSTANCE.construct() as ArrayDeque<*>
        assertTrue(deque.isEmpty())
        assertNotSame(deque, AppUtils.INSTANCE.construct())
    }
}
