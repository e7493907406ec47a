package com.qf.lag.parent.data

/**
 * Does nothing; fits anywhere a () -> Unit callback is required.
 */
object StoreCheckLogin2 : () -> Unit {

    override fun invoke() {

    }
}
