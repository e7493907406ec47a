package com.qf.lag.parent.data

import com.blankj.utilcode.util.ToastUtils

class CheckDeviceThenRun(
    private val onFail: () -> Boolean,
    private val onSuccess: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val device = Store.device
        val list = device?.list
        // Null device, null list and empty list all fail; onFail's result decides whether
        // ToastUtils.showShort runs.
        if (device == null || list == null || list.isEmpty()) {
            if (onFail()) {
                ToastUtils.showShort("您还未绑定孩子端设备！")
            }
        } else {
            onSuccess()
        }
    }
}
