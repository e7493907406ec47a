/*
 * Turns a throwable into an error response, logs it, and hands it to this callback's result
 * handler if one is set.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import com.qf.guard.common.net.Response
import net.RequestCallback
import util.errorCode
import util.errorMessage

internal fun RequestCallback<Any>.unbindDeviceCatch(e: Throwable) {
    Response<Any>(errorCode(e), errorMessage(e)).apply {
        Log.e("devtag", "catch --- response:${this}")
        onResult?.invoke(this)
    }
}
