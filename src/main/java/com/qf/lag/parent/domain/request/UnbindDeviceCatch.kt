package com.qf.lag.parent.domain.request

import android.util.Log
import com.qf.guard.common.net.Response
import net.RequestCallback
import util.errorCode
import util.errorMsg

internal fun RequestCallback<Any>.unbindDeviceCatch(e: Throwable) {
    Response<Any>(e.errorCode, e.errorMsg).apply {
        Log.e("devtag", "catch --- response:${this}")
        onResult?.invoke(this)
    }
}
