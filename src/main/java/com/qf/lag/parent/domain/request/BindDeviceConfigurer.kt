/*
 * Sets a request callback's onResult to a BindDeviceResponseHandler built from the given
 * DeviceRequester.
 */
package com.qf.lag.parent.domain.request

import net.RequestCallback

internal class BindDeviceConfigurer(
    private val requester: DeviceRequester
) : (RequestCallback<String>) -> Unit {
    override fun invoke(callback: RequestCallback<String>) {
        callback.onResult = BindDeviceResponseHandler(requester)
    }
}
