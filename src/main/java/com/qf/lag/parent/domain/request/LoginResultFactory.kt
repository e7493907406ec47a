/*
 * Builds a new, empty MutableResult for login responses on each call, so every caller gets its own
 * holder.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.message.MutableResult
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.UserEntity

/**
 * 登录结果工厂
 */
object LoginResultFactory : () -> MutableResult<Response<UserEntity>> {
    override fun invoke(): MutableResult<Response<UserEntity>> = MutableResult()
}
