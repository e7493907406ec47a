/*
 * Hands out a new, empty MutableResult for device data on each invocation, acting as a
 * zero-argument factory function.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.message.MutableResult
import com.qf.lag.parent.data.entity.DeviceEntity

/**
 * 描述   : 设备列表共享数据初始化
 */
internal object DeviceListResultFactory : () -> MutableResult<DeviceEntity> {
    override fun invoke() = MutableResult<DeviceEntity>()
}
