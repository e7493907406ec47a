/*
 * Sets the unbind request's onResult. It clears requester's unbindInProgress flag on either
 * outcome and toasts the server message on failure. On success it toasts, forgets the stored
 * CHILD_UUID when it matches the unbound uuid, and publishes to unbindDeviceResult.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import net.RequestCallback

internal class UnbindDeviceConfigurer(
    private val requester: DeviceRequester,
    private val uuid: String
) : (RequestCallback<Any>) -> Unit {

    override fun invoke(callback: RequestCallback<Any>) {
        callback.onResult = {
            requester.unbindInProgress.set(false)
            if (!it.isSuccessful) {
                ToastUtils.showShort(it.msg)
            } else {
                ToastUtils.showShort("孩子端设备解绑成功！")
                // Forget the stored child when it is the one just unbound
                if (uuid == SPStaticUtils.getString("CHILD_UUID")) SPStaticUtils.put("CHILD_UUID", "")
                // Failures never reach unbindDeviceResult.
                requester.unbindDeviceResult.setValue(it)
            }
        }
    }
}
