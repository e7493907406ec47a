/*
 * Suspends until the awaited request completes and emits its Response to the flow collector; any
 * exception from await propagates instead.
 */
package com.qf.lag.parent.domain.request

import rxhttp.wrapper.coroutines.Await
import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * describe：退出登陆-emit
 *
 */
internal suspend fun FlowCollector<Response<Any>>.logoutEmit(await: Await<Response<Any>>) {
    emit(await.await())
}
