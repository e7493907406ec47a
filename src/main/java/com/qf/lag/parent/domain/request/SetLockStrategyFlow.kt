package com.qf.lag.parent.domain.request

import androidx.appcompat.widget.b_2
import c3.a_2
import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import netparse.ParseCallback
import x1.f_2
import java.util.Objects

internal fun setLockStrategyFlow(
    await: a_2<Response<Any>>,
    callback: ParseCallback<Any>
): Flow<Response<Any>> {
    return flow {
        // 发送网络请求，并发射结果
        emit(await.a())
    }.onStart {
        Objects.requireNonNull(callback)
    }.onCompletion {
        Objects.requireNonNull(callback)
    }.catch {
        // 异常处理，打印异常信息
        val response = Response<Any>(
            f_2.x(it),
            f_2.y(it)
        )
        b_2.e("catch --- response:", response, "devlog")
        callback.onResult?.invoke(response)
    }
}
