package com.qf.lag.parent.domain.request

import androidx.appcompat.widget.b_2
import callback.UserInfoCallback
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import util.errorCode
import util.errorMessage

// Start hook of the user info request: only touches the callback.
private suspend fun onUserInfoStart(callback: UserInfoCallback, collector: FlowCollector<Response<UserEntity>>) {
    // Throws NullPointerException when callback is null; the collector is never used.
    Objects.requireNonNull(callback)
}

// Completion hook of the user info request: only touches the callback.
private suspend fun onUserInfoComplete(callback: UserInfoCallback, collector: FlowCollector<Response<UserEntity>>, e: Throwable?) {
    Objects.requireNonNull(callback)
}

private suspend fun onUserInfoFailure(callback: UserInfoCallback, collector: FlowCollector<Response<UserEntity>>, e: Throwable) {
    // The throwable is turned into a Response carrying its code and message, not rethrown.
    val response = Response<UserEntity>(errorCode(e), errorMessage(e))
    b_2.e("catch --- response:", response, "susu")
    // Skipped silently when onResult is unset.
    callback.onResult?.invoke(response)
}
