package com.qf.lag.parent.domain.request

import androidx.appcompat.widget.b_2
import collector.CallbackCollector
import com.blankj.utilcode.util.o_2
import com.qf.guard.common.net.Response
import f3.i_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import netparse.ParseCallback
import rxhttp.wrapper.coroutines.AwaitImpl
import x1.f_2
import java.util.Objects

/**
 * 添加应用使用白名单
 */
suspend fun setAppWhiteListBody(
    uuid: String,
    appWhiteList: String
) {
    val call = i_2.g("http://server.example:8901/user/setAppWhiteList")
    call.e(o_2.b("TOKEN"))
    call.h("childUuid", uuid)
    call.h("appWhiteList", appWhiteList)
    val callback = ParseCallback<Any>()
    appWhiteListCallbackInit(callback)
    val await = AwaitImpl(call, SetAppWhiteListTypeToken())
    flow {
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
    }.collect(CallbackCollector(callback))
}
