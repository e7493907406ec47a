package com.qf.guard.common.kts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Emits total, total - 1, ..., 0 with [intervalMillis] ms between values and
 * calls [onFinish] once 0 has been emitted.
 */
fun startCountDown(
    total: Long,
    intervalMillis: Long,
    onTick: ((Long) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Flow<Long> = flow {
    // Total 3 emits four values; a negative total emits nothing and never finishes.
    for (remaining in total downTo 0) {
        emit(remaining)
        // Zero is never followed by a delay, so onFinish runs right after the last tick.
        if (remaining == 0L) {
            onFinish?.invoke()
        } else {
            delay(intervalMillis)
        }
    }
}.onStart { onStart?.invoke() }
    .onEach { onTick?.invoke(it) }

/**
 * Counts duration seconds down to 0, one tick a second, in the owner's lifecycle scope; the
 * returned job stops it.
 */
fun startCountDown(
    lifecycleOwner: LifecycleOwner,
    duration: Long,
    onCountDown: ((Long) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = startCountDown(duration, 1000L, onCountDown, onStart, onFinish)
    .launchIn(lifecycleOwner.lifecycleScope)

/**
 * The same countdown under the names the login screen uses: countDown seconds, onCompletion at 0.
 */
@JvmName("startCountDownJob")
fun startCountDown(
    lifecycleOwner: LifecycleOwner,
    countDown: Long,
    onCountDown: (Long) -> Unit,
    onStart: () -> Unit,
    onCompletion: () -> Unit
): Job = startCountDown(lifecycleOwner, countDown, onCountDown, onStart, onFinish = onCompletion)
