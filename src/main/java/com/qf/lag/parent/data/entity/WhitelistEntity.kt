/*
 * Describes one app by icon, name and package name; isCheck is the only var, so it can change
 * after creation.
 */
package com.qf.lag.parent.data.entity

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

@Keep
data class WhitelistEntity(
    val icon: Drawable? = null,
    val appName: String = "",
    val packageName: String = "",
    var isCheck: Boolean = false
)
