/*
 * Plain user record whose fields all default to zero or empty strings.
 */
package com.qf.lag.parent.data.entity

import androidx.annotation.Keep

@Keep
data class User (
    val ID : Int = 0,
    val uuid : String = "",
    val nickName : String = "",
    val headerImg : String ="",
    val phone : String = "",
    val enable : Int = 0
        )
