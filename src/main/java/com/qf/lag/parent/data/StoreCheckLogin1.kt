package com.qf.lag.parent.data

/**
 * Always returns true, so every login check passes unconditionally.
 */
object StoreCheckLogin1 : () -> Boolean {

    override fun invoke(): Boolean = true
}
