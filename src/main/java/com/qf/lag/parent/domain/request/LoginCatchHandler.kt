/*
 * Turns a login failure into a Response<UserEntity> built from errorCode and errorMessage, logs
 * it, and passes it to the callback's onResult when one is set.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity
import net.RequestCallback
import util.errorCode
import util.errorMessage

/**
 * 登录请求异常处理块 - 处理异常逻辑
 */
class LoginCatchHandler(private val callback: RequestCallback<UserEntity>) {
    suspend fun execute(e: Throwable) {
        val response = Response<UserEntity>(
            code = errorCode(e),
            msg = errorMessage(e)
        ).also {
            Log.e("susu", "catch --- response:$it")
        }
        callback.onResult?.invoke(response)
    }
}
