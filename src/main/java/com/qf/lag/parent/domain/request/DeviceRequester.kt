package com.qf.lag.parent.domain.request

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.message.MutableResult
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.DeviceEntity
import ext.errorCode
import ext.errorMsg
import f3.i_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.RequestCallback
import net.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl

class DeviceRequester : ViewModel() {
    val deviceListResult: MutableResult<DeviceEntity> by lazy { MutableResult<DeviceEntity>() }

    val bindInProgress = AtomicBoolean(false)
    val bindDeviceResult by lazy(BindDeviceResultFactory)

    val unbindInProgress = AtomicBoolean(false)
    private val unbindDeviceResult by lazy { MutableResult<Response<String>>() }

    /**
     * 获取孩子列表
     */
    fun deviceList(
        clearCache: Boolean = false,
        callback: ((Response<DeviceEntity>) -> Unit)? = null
    ) = viewModelScope.launch(block = deviceListBlock(clearCache, this, callback))

    /** 设置应用白名单 */
    fun setAppWhiteList(data: String?, childUuid: String?) =
        GlobalScope.launch(block = setAppWhiteListBlock(data, childUuid))

    /** 设置锁屏策略 */
    fun setLockStrategy(childUuid: String?, states: Int, callback: ((Response<*>) -> Unit)?) =
        viewModelScope.launch(block = setLockStrategyBlock(childUuid, states, callback))

    /**
     * 家长端与孩子设备绑定
     * @param deviceId String?
     * @param nickName String
     */
    fun bindDevice(deviceId: String?, nickName: String) = viewModelScope.launch {
        if (bindInProgress.compareAndSet(false, true)) {
            val request = i_2.g("http://server.example:8901/user/bindDevice")
            request.e(SPStaticUtils.getString("TOKEN"))
            request.h("deviceId", deviceId)
            request.h("nickName", nickName)
            val callback = RequestCallback<String>()
            BindDeviceCallbackSetup(this@DeviceRequester).invoke(callback)
            val await = AwaitImpl(request, object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { e ->
                    // A failed request is reported to the callback as an error response
                    val response = Response<String>(errorCode(e), errorMsg(e))
                    Log.e("netlog", "catch --- response:$response")
                    callback.onResult?.invoke(response)
                }
                .collect { callback.onResult?.invoke(it) }
        }
    }

    /** 解除孩子设备绑定 */
    fun unbindDevice(uuid: String) = viewModelScope.launch {
        if (unbindInProgress.compareAndSet(false, true)) {
            val request = i_2.g("http://server.example:8901/user/unbindDevice")
            request.e(SPStaticUtils.getString("TOKEN"))
            request.h("childUuid", uuid)
            val callback = RequestCallback<String>()
            callback.onResult = { response ->
                unbindInProgress.set(false)
                if (!response.isSuccessful) {
                    ToastUtils.b(response.msg)
                }
                unbindDeviceResult.setValue(response)
            }
            val await = AwaitImpl(request, object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { e ->
                    // A failed request is reported to the callback as an error response
                    val response = Response<String>(errorCode(e), errorMsg(e))
                    Log.e("netlog", "catch --- response:$response")
                    callback.onResult?.invoke(response)
                }
                .collect { callback.onResult?.invoke(it) }
        }
    }
}
