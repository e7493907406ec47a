package com.qf.guard.common.message

/**
 * Subclass whose only change is setting isAllowNullValue to true when constructed.
 */
class MutableResult<T> : com.kunminx.architecture.domain.message.MutableResult<T>() {
    init {
        isAllowNullValue = true
    }
}
