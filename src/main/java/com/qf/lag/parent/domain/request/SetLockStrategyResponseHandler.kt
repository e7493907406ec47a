/*
 * Reports a lock-strategy result. A failure toasts the server message and stops there; a success
 * toasts whether the temporary lock is on or off, then runs the optional callback.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.net.Response

/**
 * 处理 Toast 和 自定义的 Callback
 */
internal class SetLockStrategyResponseHandler(
    private val duration: Int,
    private val callback: ((Response<*>) -> Unit)?
) : (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        if (!response.isSuccessful) {
            ToastUtils.showShort(response.msg)
            return
        }
        // A duration above 0 reads as enabled (e.g. 30); 0 or a negative value reads as disabled.
        ToastUtils.showShort(
            if (duration > 0) {
                "孩子端设备临时锁定已开启！"
            } else {
                "孩子端设备临时锁定已关闭！"
            }
        )
        callback?.invoke(response)
    }
}
