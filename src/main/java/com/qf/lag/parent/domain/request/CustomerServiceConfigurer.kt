package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.internal.Ref
import net.RequestCallback

class CustomerServiceConfigurer(
    private val customerServiceUrl: Ref.ObjectRef<String>,
    private val callback: ((String) -> Unit)?
) : (RequestCallback<String>) -> Unit {
    override fun invoke(requestCallback: RequestCallback<String>) {
        requestCallback.onResult = {
            if (!it.isSuccessful) ToastUtils.showShort(it.msg)
            else {
                customerServiceUrl.element = it.data ?: ""
                SPStaticUtils.put("CUSTOMER_SERVICE_URL", customerServiceUrl.element)
                callback?.invoke(customerServiceUrl.element)
            }
        }
    }
}
