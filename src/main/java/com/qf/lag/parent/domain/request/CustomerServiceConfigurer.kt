/*
 * Sets a request callback's onResult so failures toast the response msg and successes save the URL
 * under CUSTOMER_SERVICE_URL.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import net.RequestCallback

class CustomerServiceConfigurer(
    private val callback: ((String) -> Unit)?
) : (RequestCallback<String>) -> Unit {
    override fun invoke(requestCallback: RequestCallback<String>) {
        requestCallback.onResult = {
            if (!it.isSuccessful) ToastUtils.showShort(it.msg)
            else {
                // Null data is saved and forwarded as an empty string; the callback itself may be
                // null.
                val url = it.data ?: ""
                SPStaticUtils.put("CUSTOMER_SERVICE_URL", url)
                callback?.invoke(url)
            }
        }
    }
}
