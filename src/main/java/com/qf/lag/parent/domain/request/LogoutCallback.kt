package com.qf.lag.parent.domain.request

import net.RequestCallback

/**
 * 用户退出登录请求回调
 */
class LogoutCallback : RequestCallback<Any>()
