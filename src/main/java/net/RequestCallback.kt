package net

import com.qf.guard.common.net.Response

/**
 * The hooks of one request: start, finish, error, and the result as a [Response].
 */
open class RequestCallback<T> {
    var onStart: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var onResult: ((Response<T>) -> Unit)? = null

    fun onResult(block: (Response<T>) -> Unit) {
        onResult = block
    }
}
