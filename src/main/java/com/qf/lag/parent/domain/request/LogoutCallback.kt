package com.qf.lag.parent.domain.request

import net.RequestCallback

/**
 * 用户退出登录响应数据类型
 */
class LogoutCallback : RequestCallback<Any>()
