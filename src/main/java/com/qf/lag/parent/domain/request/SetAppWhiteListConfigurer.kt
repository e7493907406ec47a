/*
 * Sets a result handler on a RequestCallback that shows the response message as a short toast only
 * when the response is unsuccessful; successful responses are ignored.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.ToastUtils

import net.RequestCallback

/**
 * 描述   : 设置孩子白名单请求行为
 */
internal object SetAppWhiteListConfigurer : (RequestCallback<Any>) -> Unit {
    override fun invoke(
        callback: RequestCallback<Any>
    ) {
        callback.onResult {
            if (!it.isSuccessful) {
                ToastUtils.showShort(it.msg)
            }
        }
    }
}
