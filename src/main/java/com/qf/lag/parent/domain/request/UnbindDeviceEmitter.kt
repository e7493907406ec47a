/*
 * Suspends until the unbind request completes and emits its single response to the collector. Any
 * failure propagates to the flow.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Response<Any>>.emitUnbindResponse(await: Await<Response<Any>>) {
    emit(await.await())
}
