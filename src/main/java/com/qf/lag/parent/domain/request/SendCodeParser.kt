package com.qf.lag.parent.domain.request

import net.ResponseParser

/**
 *
 * describe：解析类型
 *
 */
class SendCodeParser : ResponseParser<Any>()
