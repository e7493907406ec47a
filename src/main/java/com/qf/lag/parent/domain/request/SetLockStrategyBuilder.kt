package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response
import netparse.ParseCallback

/**
 * 设置 ParseCallback<Any> 中的 SetLockStrategyToast
 */
internal class SetLockStrategyBuilder(
    private val duration: Int,
    private val callback: ((Response<*>) -> Unit)?
) : (ParseCallback<Any>) -> Unit {
    override fun invoke(setLockStrategy: ParseCallback<Any>) {
        setLockStrategy.onResult = SetLockStrategyToast(duration, callback)
    }
}
