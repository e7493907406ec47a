package com.qf.lag.parent.domain.request

import androidx.appcompat.widget.b_2
import com.qf.guard.common.net.Response
import errors.ErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import netparse.ParseCallback

/**
 *
 * describe：异常时把错误响应交给回调
 *
 */
internal suspend fun FlowCollector<Response<Any>>.logoutCatch(e: Throwable, callback: ParseCallback<Any>) {
    // Builds a response from the throwable's code and message; with onResult unset, no callback
    // receives it.
    Response<Any>(ErrorUtils.errorCode(e), ErrorUtils.errorMessage(e))
            .also { b_2.e("catch --- response:", it, "devlog") }
            .run { callback.onResult?.invoke(this) }
}
