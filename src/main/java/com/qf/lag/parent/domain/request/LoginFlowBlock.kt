package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 登录请求块 - 处理Flow收集的业务逻辑
 */
class LoginFlowBlock(private val await: c3.a_2<Response<UserEntity>>) {
    suspend fun execute(collector: FlowCollector<Response<UserEntity>>) {
        // This emits exactly one value per run, whatever await.a() returns.
        collector.emit(await.a())
    }
}
