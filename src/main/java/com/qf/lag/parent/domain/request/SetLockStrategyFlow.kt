/*
 * Wraps an awaited network request in a cold Flow that emits its one response; any failure becomes
 * an error Response, which is logged and passed to the callback rather than emitted.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.RequestCallback
import rxhttp.wrapper.coroutines.Await
import util.errorCode
import util.errorMessage

internal fun setLockStrategyFlow(
    await: Await<Response<Any>>,
    callback: RequestCallback<Any>
): Flow<Response<Any>> {
    // The request runs only once the returned flow is collected.
    return flow {
        // 发送网络请求，并发射结果
        emit(await.await())
    }.catch {
        // 异常处理，打印异常信息
        val response = Response<Any>(
            errorCode(it),
            errorMessage(it)
        )
        Log.e("devlog", "catch --- response:$response")
        // If onResult is null, the failure is only logged, and the collector sees the flow
        // complete with nothing emitted.
        callback.onResult?.invoke(response)
    }
}
