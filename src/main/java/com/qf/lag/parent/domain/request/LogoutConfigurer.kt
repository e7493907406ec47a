/*
 * Sets an onResult handler that first clears logoutRunning. On success it drops the stored user,
 * blanks the TOKEN preference and calls onNext. Otherwise it shows the message as a toast.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.Store
import net.RequestCallback

/**
 * 登出请求配置器 - 处理业务逻辑回调
 */
class LogoutConfigurer(
    private val userRequester: UserRequester,
    private val onNext: () -> Unit
) : (RequestCallback<Any>) -> Unit {
    
    override fun invoke(callback: RequestCallback<Any>) {
        callback.onResult = { result -> handleLogoutResult(result) }
    }
    
    private fun handleLogoutResult(result: Response<Any>) {
        userRequester.logoutRunning.set(false)
        if (result.isSuccessful) {
            Store.user = null
            SPStaticUtils.put("TOKEN", "")
            // onNext runs only after the user and token have been cleared.
            onNext.invoke()
        } else {
            ToastUtils.showShort(result.msg)
        }
    }
}
