/*
 * Sends a form POST that sets a lock duration for a child UUID. The parsed response, or an error
 * response built from any failure, goes to the caller's callback through one RequestCallback
 * wrapper.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.net.Response
import http.HttpRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.RequestCallback
import rxhttp.wrapper.coroutines.AwaitImpl
import util.errorCode
import util.errorMessage

suspend fun setLockStrategyRequest(uuid: String, duration: Int, callback: (Response<*>) -> Unit) {
    // The wrapper only forwards to callback, so the caller hears once on success or once on
    // failure.
    val requestCallback = RequestCallback<Any>().apply {
        onResult = { callback.invoke(it) }
    }

    val request = HttpRequest.postForm("https://api.example:8901/user/setLockStrategy").apply {
        setToken(SPStaticUtils.getString("TOKEN"))
        add("childUuid", uuid)
        add("duration", duration)
    }
    // Nothing is sent until await() runs inside the flow, so a failure raised by the request
    // reaches the catch below.
    val await = AwaitImpl(request, SetLockStrategyParser())
    flow { emit(await.await()) }
        .catch { e ->
            // A failed request is reported to the callback as an error response
            val response = Response<Any>(errorCode(e), errorMessage(e))
            Log.e("devtag", "catch --- response:$response")
            requestCallback.onResult?.invoke(response)
        }
        .collect { requestCallback.onResult?.invoke(it) }
}
