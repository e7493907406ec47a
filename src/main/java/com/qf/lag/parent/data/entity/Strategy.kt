/*
 * Held as Device's nullable strategy; every field defaults when absent from input.
 */
package com.qf.lag.parent.data.entity

import androidx.annotation.Keep

@Keep
data class Strategy(
    val ID: Int = 0,
    val appList: String = "",
    val appWhiteList: String = "",
    val start: Long = 0,
    val end: Long = 0
)
