/*
 * Data pair of an app's package name and app name.
 */
package com.qf.guard.common.entity

import androidx.annotation.Keep

@Keep
data class AppEntity(val packageName: String = "", val appName: String = "")
