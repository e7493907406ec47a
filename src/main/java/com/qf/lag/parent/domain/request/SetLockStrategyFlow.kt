package com.qf.lag.parent.domain.request

import android.util.Log
import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import net.RequestCallback
import rxhttp.wrapper.coroutines.Await
import util.errorCode
import util.errorMessage
import java.util.Objects

internal fun setLockStrategyFlow(
    await: Await<Response<Any>>,
    callback: RequestCallback<Any>
): Flow<Response<Any>> {
    return flow {
        // 发送网络请求，并发射结果
        emit(await.await())
    }.onStart {
        Objects.requireNonNull(callback)
    }.onCompletion {
        Objects.requireNonNull(callback)
    }.catch {
        // 异常处理，打印异常信息
        val response = Response<Any>(
            errorCode(it),
            errorMessage(it)
        )
        Log.e("devlog", "catch --- response:$response")
        callback.onResult?.invoke(response)
    }
}
