package com.qf.lag.parent.domain.request

import netparse.ParseType

/**
 *
 * describe：解析类型
 *
 */
class SendCodeScope : ParseType<Any>()
