/*
 * Gson reads this from JSON keys Date and UseTime; Device.useTimeList holds these entries.
 */
package com.qf.lag.parent.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UseTime(
    @SerializedName("Date") val date: String = "",
    @SerializedName("UseTime") val useTime: Double = 0.0
)
