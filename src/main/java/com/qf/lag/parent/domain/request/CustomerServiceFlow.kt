/*
 * Turns an awaited string response into a single emission on a flow collector.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Response<String>>.emitCustomerService(await: Await<Response<String>>) {
    emit(await.await())
}
