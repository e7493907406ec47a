/*
 * Does nothing when invoked, serving as a shared empty () -> Unit callback.
 */
package com.qf.lag.parent.data

object CheckLoginDefaultOnSuccess : () -> Unit {

    override fun invoke() {

    }
}
