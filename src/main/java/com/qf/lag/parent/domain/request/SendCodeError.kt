/*
 * Error hook that only checks that the callback is non-null; it ignores the throwable and emits
 * nothing.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects
import net.RequestCallback

/**
 *
 * describe：仅校验回调非空
 *
 */
internal suspend fun FlowCollector<Response<Any>>.sendCodeError(e: Throwable, callback: RequestCallback<Any>) {
    Objects.requireNonNull(callback)
}
