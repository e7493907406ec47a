/*
 * Hands out a new, empty MutableResult on every call, and serves as the lazy initializer of
 * DeviceRequester.bindDeviceResult.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.message.MutableResult
import com.qf.guard.common.net.Response

internal object BindDeviceResultFactory : () -> MutableResult<Response<String>> {
    override fun invoke(): MutableResult<Response<String>> {
        return MutableResult()
    }
}
