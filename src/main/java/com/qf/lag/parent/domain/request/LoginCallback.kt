package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import net.RequestCallback

/**
 * 用户登录请求回调
 */
class LoginCallback : RequestCallback<UserEntity>()
