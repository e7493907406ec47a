package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import net.RequestCallback

/**
 * 设置 RequestCallback<Any> 中的 SetLockStrategyToast
 */
internal class SetLockStrategyBuilder(
    private val duration: Int,
    private val callback: ((Response<*>) -> Unit)?
) : (RequestCallback<Any>) -> Unit {
    override fun invoke(setLockStrategy: RequestCallback<Any>) {
        setLockStrategy.onResult = SetLockStrategyToast(duration, callback)
    }
}
