/*
 * Sets an onResult handler that first clears loginRunning. On success it stores the user in Store,
 * saves its token under TOKEN and publishes the result to loginResult. On failure it only shows
 * the message as a toast.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.data.entity.UserEntity
import net.RequestCallback

/**
 * 登录请求配置器 - 处理业务逻辑回调
 */
class LoginConfigurer(private val loginRequester: UserRequester) : (RequestCallback<UserEntity>) -> Unit {
    override fun invoke(callback: RequestCallback<UserEntity>) {
        callback.onResult = { result -> handleLoginResult(result) }
    }
    
    private fun handleLoginResult(result: Response<UserEntity>) {
        loginRequester.loginRunning.set(false)
        if (result.isSuccessful) {
            val user = result.data
            Store.user = user
            if (user == null) {
                SPStaticUtils.put("TOKEN", "")
            }
            // A null user or a null token is saved as an empty string.
            SPStaticUtils.put("TOKEN", Store.user?.token ?: "")
            loginRequester.loginResult.value = result
        } else {
            ToastUtils.showShort(result.msg)
        }
    }
}
