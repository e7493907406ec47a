package com.qf.lag.parent.data

/**
 * Always returns true, so any check built on it passes.
 */
object StoreCheckDevice1 : () -> Boolean {

    override fun invoke(): Boolean = true
}
