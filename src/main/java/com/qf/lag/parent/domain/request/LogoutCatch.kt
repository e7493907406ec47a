/*
 * Builds an error Response from the caught throwable's code and message, logs it, and hands it to
 * the callback.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector
import net.RequestCallback
import util.errorCode
import util.errorMessage

/**
 *
 * describe：异常时把错误响应交给回调
 *
 */
internal suspend fun FlowCollector<Response<Any>>.logoutCatch(e: Throwable, callback: RequestCallback<Any>) {
    Response<Any>(errorCode(e), errorMessage(e))
            .also { Log.e("devlog", "catch --- response:$it") }
            .run { callback.onResult?.invoke(this) }
}
