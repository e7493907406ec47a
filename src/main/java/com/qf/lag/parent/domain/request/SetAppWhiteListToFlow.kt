package com.qf.lag.parent.domain.request

import c3.a_2

import com.qf.guard.common.net.Response

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述   : 设置孩子白名单请求数据流
 */
internal suspend fun FlowCollector<Response<Any>>.setAppWhiteListToFlow(await: a_2<Any>) {
    // Emits one response; the flow ends when this returns.
    emit(await.a())
}
