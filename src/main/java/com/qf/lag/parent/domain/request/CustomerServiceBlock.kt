package com.qf.lag.parent.domain.request

import android.util.Log
import api.CallbackCollector
import app.util.q_2
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.net.Response
import f3.i_2
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import net.Callback

/**
 * 客服请求块 - 处理缓存检查和网络请求
 */
class CustomerServiceBlock(
    private val callback: ((String) -> Unit)?,
    private val uuid: String
) {
    suspend fun execute() {
        val cn = Ref.ObjectRef<String>()
        val cached = SPStaticUtils.getString("CUSTOMER_SERVICE_URL")
        cn.element = cached
        // A non-blank cached URL goes straight to the callback and no request is sent. Blank or
        // absent means fetch.
        if (!cached.isBlank()) {
            callback?.invoke(cn.element)
            return
        }
        val config = CustomerServiceConfig(cn, callback)
        val request = i_2.g("http://cs.example:8901/base/cs")
        request.h("uuid", uuid)
        val callbackConfigurer = Callback<String>()
        // Handlers are registered on callbackConfigurer before the flow is built, so they are set
        // when a result arrives.
        config.invoke(callbackConfigurer)
        val await = q_2.w(request, CustomerServiceCallback())
        val result = flow<Response<String>> { emit(await.a()) }
            .onStart { Objects.requireNonNull(callbackConfigurer) }
            .onCompletion { Objects.requireNonNull(callbackConfigurer) }
            .catch { e ->
                val response = Response<String>(
                    code = getErrorCode(e),
                    msg = getErrorMessage(e)
                ).also {
                    Log.e("susu", "catch --- response:$it")
                }
                // A failure becomes an error Response on the same onResult path as a reply. It is
                // dropped if onResult is null.
                callbackConfigurer.onResult?.invoke(response)
            }
        result.collect(CallbackCollector(callbackConfigurer, 0))
    }
}
