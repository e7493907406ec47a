package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.DeviceEntity

import net.ResponseParser

/**
 * 描述   : 孩子设备列表请求类型
 */
internal class DeviceListParser : ResponseParser<DeviceEntity>()
