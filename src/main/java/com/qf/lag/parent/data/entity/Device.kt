/*
 * One device record, held in DeviceEntity.list; every field has a default, but strategy and
 * useTimeList are nullable, so readers must handle their absence.
 */
package com.qf.lag.parent.data.entity

import androidx.annotation.Keep

@Keep
data class Device(
    val ID: Int = 0,
    val uuid: String = "",
    val parentUuid: String = "",
    val deviceId: String = "",
    val nickName: String = "",
    val headerImg: String = "",
    val enable: Int = 0,
    val onlineTime: Long = 0,
    val strategy: Strategy? = null,
    val online: Int = 0,
    val lockScreen: Int = 0,
    val appList: String = "",
    val useTimeList: List<UseTime>? = null
)
