/*
 * Pairs an optional user with a token and an expiry number, each defaulting to null, empty or
 * zero.
 */
package com.qf.lag.parent.data.entity

import androidx.annotation.Keep

@Keep
data class UserEntity(
    val user: User? = null,
    val token: String = "",
    val expiresAt: Long = 0
)
