package com.qf.lag.parent.domain.request

import net.ResponseParser

/**
 * 描述   : 设置孩子白名单请求类型
 */
internal class SetAppWhiteListParser : ResponseParser<Any>()
