/*
 * Produces a new, empty MutableResult holding user-info responses on every invocation.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.message.MutableResult
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity

private object UserInfoResultFactory : () -> MutableResult<Response<UserEntity>> {
    /**
     * Each call constructs a separate instance, so callers never share one result holder.
     */
    override fun invoke() = MutableResult<Response<UserEntity>>()
}
