/*
 * Posts a form request for the child device list and sends both parsed responses and flow errors
 * through one RequestCallback. Success updates Store, the CHILD_UUID preference and the
 * requester's deviceListResult, then calls callback; failure at most shows a toast.
 */
package com.qf.lag.parent.domain.request

import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.data.entity.DeviceEntity

import util.errorCode
import util.errorMessage

import http.HttpRequest

import kotlinx.coroutines.flow.catch

import net.RequestCallback

import rxhttp.toFlow

/**
 * 描述   : 拉取孩子设备列表请求
 */
internal suspend fun deviceListRequest(
    isErrorTip: Boolean,
    requester: DeviceRequester,
    callback: ((Response<DeviceEntity>) -> Unit)?,
) {

    val request = HttpRequest.postForm("https://server.example:8901/user/getDeviceList")
    request.setToken(SPStaticUtils.getString("TOKEN"))

    // Built before collection so the catch branch and collect share one handler.
    val requestCallback = RequestCallback<DeviceEntity>().apply {
        onResult = { response ->
            if (!response.isSuccessful) {
                if (isErrorTip) {
                    ToastUtils.showShort(response.msg)
                }
            } else {
                // Cached first because the child check below reads the list back from Store.
                Store.device = response.data

                // Keep the stored child if it is still in the list, otherwise fall back to the first device
                val child = SPStaticUtils.getString("CHILD_UUID")
                if (child.isBlank() ||
                    Store.device?.list?.find { it.uuid == child } == null
                ) {
                    // Example: stored "b" with list [a, c] saves "a"; an empty or null list saves
                    // an empty string.
                    SPStaticUtils.put("CHILD_UUID", Store.device?.list?.getOrNull(0)?.uuid ?: "")
                }
                requester.deviceListResult.value = response.data
                callback?.invoke(response)
            }
        }
    }

    request.toFlow(DeviceListParser())
        .catch {
            // Errors thrown while requesting or parsing are wrapped in a Response built from their
            // code and message, then handled like a server reply.
            val response = Response<DeviceEntity>(errorCode(it), errorMessage(it))
            Log.e("dev", "catch --- response:$response")
            requestCallback.onResult?.invoke(response)
        }
        .collect { requestCallback.onResult?.invoke(it) }
}
