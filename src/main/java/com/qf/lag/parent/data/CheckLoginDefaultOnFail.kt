package com.qf.lag.parent.data

/**
 * The default onFail of [Store.checkLogin]: always returns true, so a signed-out user is sent to
 * the login screen.
 */
object CheckLoginDefaultOnFail : () -> Boolean {

    override fun invoke(): Boolean = true
}
