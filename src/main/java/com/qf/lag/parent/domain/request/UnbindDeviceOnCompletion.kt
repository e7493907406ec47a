/*
 * Completion hook of the unbind flow; it ignores cause and only requires callback to be non-null.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector
import net.RequestCallback
import java.util.Objects

internal fun FlowCollector<Response<Any>>.unbindDeviceOnCompletion(cause: Throwable?, callback: RequestCallback<Any>) {
    Objects.requireNonNull(callback)
}
