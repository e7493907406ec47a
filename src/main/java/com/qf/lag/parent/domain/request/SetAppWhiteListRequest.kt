/*
 * Posts the child's uuid and app white list as a form and reports the outcome through one
 * RequestCallback, whose onResult SetAppWhiteListConfigurer sets before the request runs. The flow
 * emits the parsed response, and a thrown error becomes a Response that goes to the same onResult.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import collector.CallbackCollector
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.net.Response
import http.HttpRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.RequestCallback
import rxhttp.wrapper.coroutines.AwaitImpl
import util.errorCode
import util.errorMessage

/**
 * 添加应用使用白名单
 */
suspend fun setAppWhiteListRequest(
    uuid: String,
    appWhiteList: String
) {
    val request = HttpRequest.postForm("https://server.example:8901/user/setAppWhiteList")
    request.setToken(SPStaticUtils.getString("TOKEN"))
    request.add("childUuid", uuid)
    request.add("appWhiteList", appWhiteList)
    val callback = RequestCallback<Any>()
    SetAppWhiteListConfigurer(callback)
    val await = AwaitImpl(request, SetAppWhiteListParser())
    flow {
        // 发送网络请求，并发射结果
        emit(await.await())
    }.catch {
        // 异常处理，打印异常信息
        val response = Response<Any>(
            errorCode(it),
            errorMessage(it)
        )
        Log.e("devlog", "catch --- response:$response")
        // A thrown error never propagates from here: an HTTP 500 becomes code 500, and any other
        // throwable becomes -1.
        callback.onResult?.invoke(response)
    }.collect(CallbackCollector(callback))
}
