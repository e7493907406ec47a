/*
 * Start hook that only checks that the callback is non-null, throwing NullPointerException if it
 * is null; it emits nothing.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects
import net.RequestCallback

/**
 *
 * describe：仅校验回调非空
 *
 */
internal suspend fun FlowCollector<Response<Any>>.sendCodeOnStart(callback: RequestCallback<Any>) {
    Objects.requireNonNull(callback)
}
