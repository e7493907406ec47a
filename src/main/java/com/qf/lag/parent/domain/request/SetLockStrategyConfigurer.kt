/*
 * Installs a SetLockStrategyResponseHandler as the callback's onResult, passing on the duration
 * and the optional caller callback.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import net.RequestCallback

/**
 * 设置 RequestCallback<Any> 中的 SetLockStrategyResponseHandler
 */
internal class SetLockStrategyConfigurer(
    private val duration: Int,
    private val callback: ((Response<*>) -> Unit)?
) : (RequestCallback<Any>) -> Unit {
    override fun invoke(requestCallback: RequestCallback<Any>) {
        // This replaces any earlier onResult.
        requestCallback.onResult = SetLockStrategyResponseHandler(duration, callback)
    }
}
