package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import net.ResponseParser

/**
 *
 * describe：解析类型
 *
 */
class UserInfoParser : ResponseParser<UserEntity>()
