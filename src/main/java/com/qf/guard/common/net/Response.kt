/*
 * Holds a reply's code, message and optional data; code 0 succeeds.
 */
package com.qf.guard.common.net

import androidx.annotation.Keep

@Keep
data class Response<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T? = null
) {

    val isSuccessful: Boolean get() = code == 0
}
