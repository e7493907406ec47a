package com.qf.lag.parent.data.entity

import androidx.annotation.Keep

/**
 * A null list fails CheckDeviceThenRun just as an empty one does.
 */
@Keep
data class DeviceEntity(
    val list: List<Device>? = null,
    val systemTimestamp: Long = 0
) {

    // Falls back to the local clock in seconds when the server sent no timestamp
    val systemTime: Long
        get() = if (systemTimestamp != 0L) systemTimestamp else System.currentTimeMillis() / 1000
}
