package com.qf.lag.parent.data.entity

import androidx.annotation.Keep

@Keep
data class UseTime(
    val Date: String = "",
    val UseTime: Long = 0
)
