package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import net.RequestCallback

/**
 * 用户登录响应数据类型
 */
class LoginCallback : RequestCallback<UserEntity>()
