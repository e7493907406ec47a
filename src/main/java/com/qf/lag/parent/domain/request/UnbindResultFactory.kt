/*
 * Singleton function object that creates a new MutableResult each time it is invoked.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.message.MutableResult

internal object UnbindResultFactory : () -> MutableResult<Any> {
    override fun invoke() = MutableResult<Any>()
}
