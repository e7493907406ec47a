/*
 * Completion step that only checks that the callback is non-null and does nothing else.
 */
package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import java.util.Objects
import net.RequestCallback

/**
 * 登录请求Flow完成块 - 处理完成逻辑
 */
class LoginOnCompletion(private val callback: RequestCallback<UserEntity>) {
    suspend fun execute() {
        Objects.requireNonNull(callback)
    }
}
