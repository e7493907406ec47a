package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.o_2
import net.RequestCallback

internal class UnbindDeviceBlock(
    private val requester: DeviceRequester,
    private val uuid: String
) : (RequestCallback<Any>) -> Unit {

    override fun invoke(unbindDevice: RequestCallback<Any>) {
        unbindDevice.onResult = {
            requester.unbindInProgress.set(false)
            if (!it.isSuccessful()) {
                ToastUtils.b(it.msg)
            } else {
                ToastUtils.b("孩子端设备解绑成功！")
                // Forget the stored child when it is the one just unbound
                if (uuid == o_2.b("CHILD_UUID")) o_2.c("CHILD_UUID", "")
                requester.unbindDeviceResult.setValue(it)
            }
        }
    }
}
