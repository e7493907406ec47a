/*
 * Checks that GsonRequestBodyConverter writes an object as a UTF-8 JSON body and reads a body back
 * into the requested class. It also checks that String targets get the raw text and that an empty
 * body is rejected.
 */
package app.network

import android.app.Application
import com.google.gson.Gson
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GsonRequestBodyConverterTest {
    data class Item(val packageName: String, val appName: String)

    private val converter = GsonRequestBodyConverter(Gson())

    @Test
    fun convertsBothWays() {
        val body = converter.convert(Item("com.a", "应用"))
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        /**
         * Fields follow declaration order, and non-ASCII text stays unescaped in the body.
         */
        assertEquals("""{"packageName":"com.a","appName":"应用"}""", Buffer().also { body.writeTo(it) }.readUtf8())

        val json = """{"packageName":"com.b","appName":"B"}"""
        assertEquals(Item("com.b", "B"), converter.convert<Item>(json.toResponseBody(), Item::class.java, false))
        /**
         * With String as the target, the raw JSON text comes back unparsed.
         */
        assertEquals(json, converter.convert<String>(json.toResponseBody(), String::class.java, false))
        /**
         * runCatching keeps the thrown exception so its type can be checked.
         */
        val empty = runCatching { converter.convert<Item>("".toResponseBody(), Item::class.java, false) }
        assertTrue(empty.exceptionOrNull() is IllegalStateException)
    }
}
