package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 登录请求块 - 处理Flow收集的业务逻辑
 */
class LoginFlowBlock(private val await: Await<Response<UserEntity>>) {
    suspend fun execute(collector: FlowCollector<Response<UserEntity>>) {
        // This emits exactly one value per run, whatever await.await() returns.
        collector.emit(await.await())
    }
}
