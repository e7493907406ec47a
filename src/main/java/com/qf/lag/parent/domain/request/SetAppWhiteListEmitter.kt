/*
 * Suspends until the given Await yields its Response and emits that single value to the collector;
 * anything await throws propagates into the flow.
 */
package com.qf.lag.parent.domain.request

import rxhttp.wrapper.coroutines.Await

import com.qf.guard.common.net.Response

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述   : 设置孩子白名单请求数据流
 */
internal suspend fun FlowCollector<Response<Any>>.emitSetAppWhiteListResponse(await: Await<Response<Any>>) {
    emit(await.await())
}
