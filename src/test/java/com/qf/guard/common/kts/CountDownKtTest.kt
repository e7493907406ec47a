/*
 * Collects startCountDown(3, 1) to a list and checks that it emits 3, 2, 1, 0, that it passes each
 * value to onTick in the same order, and that onFinish runs exactly once.
 */
package com.qf.guard.common.kts

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CountDownKtTest {
    @Test
    fun countsDownToZeroAndFinishesOnce() = runBlocking {
        val ticks = mutableListOf<Long>()
        var finished = 0
        val emitted = startCountDown(3, 1, onTick = { ticks += it }, onFinish = { finished++ }).toList()
        assertEquals(listOf(3L, 2L, 1L, 0L), emitted)
        assertEquals(emitted, ticks)
        assertEquals(1, finished)
    }
}
