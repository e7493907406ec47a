package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import netparse.ParseType

/**
 *
 * describe：解析类型
 *
 */
class UserInfoScope : ParseType<UserEntity>()
