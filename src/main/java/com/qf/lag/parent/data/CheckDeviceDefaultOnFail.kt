package com.qf.lag.parent.data

/**
 * The onFail of [Store.checkDevice]: always returns true, so a missing device is reported with a
 * toast.
 */
object CheckDeviceDefaultOnFail : () -> Boolean {

    override fun invoke(): Boolean = true
}
