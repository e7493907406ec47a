/*
 * Returns the customer-service URL to the callback. It reads the URL from the SPStaticUtils cache
 * under CUSTOMER_SERVICE_URL when it is there. Otherwise it posts uuid as a form, and the
 * RequestCallback handlers set by CustomerServiceConfigurer get either the parsed Response or an
 * error Response.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import collector.CallbackCollector
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.net.Response
import http.HttpRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.AwaitImpl
import util.errorCode
import util.errorMessage
import net.RequestCallback

/**
 * 客服请求块 - 处理缓存检查和网络请求
 */
class CustomerServiceBlock(
    private val callback: ((String) -> Unit)?,
    private val uuid: String
) {
    suspend fun execute() {
        val cached = SPStaticUtils.getString("CUSTOMER_SERVICE_URL")
        // A blank cached value (empty or whitespace only) counts as missing, so the network path
        // runs. A null callback still returns early here.
        if (!cached.isBlank()) {
            callback?.invoke(cached)
            return
        }
        val configurer = CustomerServiceConfigurer(callback)
        val request = HttpRequest.postForm("https://cs.example:8901/base/cs")
        request.add("uuid", uuid)
        val requestCallback = RequestCallback<String>()
        // Handlers are registered on requestCallback before the flow is built, so they are set
        // when a result arrives.
        configurer.invoke(requestCallback)
        val await = AwaitImpl(request, CustomerServiceParser())
        // The flow emits a single value from await.await(). Any exception becomes a Response built
        // from errorCode and errorMessage and goes straight to onResult rather than through
        // CallbackCollector.
        flow<Response<String>> { emit(await.await()) }
            .catch { e ->
                val response = Response<String>(
                    code = errorCode(e),
                    msg = errorMessage(e)
                ).also {
                    Log.e("susu", "catch --- response:$it")
                }
                requestCallback.onResult?.invoke(response)
            }
            .collect(CallbackCollector(requestCallback))
    }
}
