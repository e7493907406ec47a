/*
 * Start step that only checks that the callback is non-null and has no other effect.
 */
package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import java.util.Objects
import net.RequestCallback

/**
 * 登录请求Flow开始块 - 处理开始逻辑
 */
class LoginOnStart(private val callback: RequestCallback<UserEntity>) {
    suspend fun execute() {
        Objects.requireNonNull(callback)
    }
}
