/*
 * Parcelable child account with defaulted fields, where only isChecked is mutable after
 * construction.
 */
package com.qf.lag.parent.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChildAccountEntity(
    val icon: Int = 0,
    val name: String = "",
    val uuid: String = "",
    var isChecked: Boolean = false
) : Parcelable
