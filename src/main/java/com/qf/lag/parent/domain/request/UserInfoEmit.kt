/*
 * Suspends until the user-info request completes and emits the typed Response to the collector; an
 * exception from await propagates and nothing is emitted.
 */
package com.qf.lag.parent.domain.request

import rxhttp.wrapper.coroutines.Await
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * describe：用户信息-emit
 *
 */
internal suspend fun FlowCollector<Response<UserEntity>>.userInfoEmit(await: Await<Response<UserEntity>>) {
    emit(await.await())
}
