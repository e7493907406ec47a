/*
 * Reacts to the bind-device reply by clearing the busy flag, showing a toast for the outcome and
 * publishing successful replies.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.net.Response

internal class BindDeviceResponseHandler(
    private val requester: DeviceRequester
) : (Response<String>) -> Unit {
    override fun invoke(response: Response<String>) {
        // Reset first, so bindDevice's compareAndSet can succeed again whatever the outcome.
        requester.bindInProgress.set(false)
        if (response.isSuccessful) {
            val data = response.data
            if (data.isNullOrBlank()) {
                ToastUtils.showShort("孩子端设备绑定失败，请稍后重试或联系客服！")
            } else {
                SPStaticUtils.put("CHILD_UUID", data)
                ToastUtils.showShort("孩子端设备绑定成功！")
            }
        } else {
            // Failures show the server message and return early, so bindDeviceResult only ever
            // sees successful replies, including blank ones.
            ToastUtils.showShort(response.msg)
            return
        }
        requester.bindDeviceResult.setValue(response)
    }
}
