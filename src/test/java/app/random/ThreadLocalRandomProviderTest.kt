/*
 * Draws 200 rounds from ThreadLocalRandomProvider and checks that each value falls in its
 * half-open range. It also checks that an IntRange can use the provider as its Random. Finally, a
 * range with no values or a zero double bound must throw IllegalArgumentException.
 */
package app.random

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreadLocalRandomProviderTest {
    @Test
    fun drawsWithinRanges() {
        val random = ThreadLocalRandomProvider()
        repeat(200) {
            // Upper bounds are exclusive: nextInt(5, 8) can give 5, 6 or 7, and nextLong(4L) gives
            // 0 to 3.
            assertTrue(random.nextInt(5, 8) in 5..7)
            assertTrue(random.nextLong(-3L, 2L) in -3L..1L)
            assertTrue(random.nextLong(4L) in 0L..3L)
            random.nextDouble(0.5).let { assertTrue(it >= 0.0 && it < 0.5) }
            assertTrue((1..6).random(random) in 1..6)
        }
        assertTrue(runCatching { random.nextInt(3, 3) }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { random.nextDouble(0.0) }.exceptionOrNull() is IllegalArgumentException)
    }
}
