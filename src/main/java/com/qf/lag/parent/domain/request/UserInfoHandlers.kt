package com.qf.lag.parent.domain.request

import android.util.Log
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import net.RequestCallback
import util.errorCode
import util.errorMessage

// Start hook of the user info request: only touches the callback.
private suspend fun onUserInfoStart(callback: RequestCallback<UserEntity>, collector: FlowCollector<Response<UserEntity>>) {
    // Throws NullPointerException when callback is null; the collector is never used.
    Objects.requireNonNull(callback)
}

// Completion hook of the user info request: only touches the callback.
private suspend fun onUserInfoComplete(callback: RequestCallback<UserEntity>, collector: FlowCollector<Response<UserEntity>>, e: Throwable?) {
    Objects.requireNonNull(callback)
}

internal suspend fun onUserInfoFailure(callback: RequestCallback<UserEntity>, collector: FlowCollector<Response<UserEntity>>, e: Throwable) {
    // The throwable is turned into a Response carrying its code and message, not rethrown.
    val response = Response<UserEntity>(errorCode(e), errorMessage(e))
    Log.e("susu", "catch --- response:$response")
    // Skipped silently when onResult is unset.
    callback.onResult?.invoke(response)
}
