/*
 * A ViewModel that sends the parent app's device requests, each inside a coroutine. Bind and
 * unbind build a form POST carrying the stored token and wrap it in AwaitImpl. Each runs as a
 * one-shot flow whose value or caught error goes to a RequestCallback prepared by a configurer. An
 * AtomicBoolean guards each of these two calls, so further calls do nothing while the flag is set.
 * The list helpers all delegate to deviceList, and the whitelist request runs in GlobalScope.
 */
package com.qf.lag.parent.domain.request

import android.util.Log
import collector.CallbackCollector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.message.MutableResult
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.entity.DeviceEntity
import http.HttpRequest
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.RequestCallback
import net.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import util.errorCode
import util.errorMessage

class DeviceRequester : ViewModel() {
    val deviceListResult: MutableResult<DeviceEntity> by lazy { MutableResult<DeviceEntity>() }

    /**
     * Set by bindDevice's compareAndSet and cleared by BindDeviceResponseHandler; while it is
     * true, further bindDevice calls send nothing.
     */
    val bindInProgress = AtomicBoolean(false)
    /**
     * Built lazily by BindDeviceResultFactory; it receives only the replies that
     * BindDeviceResponseHandler treats as successful.
     */
    val bindDeviceResult by lazy(BindDeviceResultFactory)

    /**
     * Set by unbindDevice's compareAndSet; while it is true, further unbindDevice calls send
     * nothing.
     */
    val unbindInProgress = AtomicBoolean(false)
    val unbindDeviceResult by lazy { MutableResult<Response<Any>>() }

    /**
     * 获取孩子列表
     */
    fun deviceList(
        isErrorTip: Boolean = false,
        callback: ((Response<DeviceEntity>) -> Unit)? = null
    ) = viewModelScope.launch(block = deviceListBlock(isErrorTip, callback))

    /** 设置应用白名单 */
    fun setAppWhiteList(appWhiteList: String?, childUuid: String?) =
        GlobalScope.launch(block = setAppWhiteListBlock(appWhiteList, childUuid))

    /** 设置锁屏策略 */
    fun setLockStrategy(childUuid: String?, duration: Int, callback: ((Response<*>) -> Unit)?) =
        viewModelScope.launch(block = setLockStrategyBlock(childUuid, duration, callback))

    /**
     * 家长端与孩子设备绑定
     * @param deviceId String?
     * @param nickName String
     */
    fun bindDevice(deviceId: String?, nickName: String) = viewModelScope.launch {
        // An atomic check-and-set: of two overlapping calls, only one sees false and proceeds, and
        // the other returns without a request.
        if (bindInProgress.compareAndSet(false, true)) {
            val request = HttpRequest.postForm("https://server.example:8901/user/bindDevice")
            request.setToken(SPStaticUtils.getString("TOKEN"))
            request.add("deviceId", deviceId)
            request.add("nickName", nickName)
            val callback = RequestCallback<String>()
            // Runs before the flow is collected, so whatever it sets on callback applies to both
            // the success path and the error path.
            BindDeviceConfigurer(this@DeviceRequester).invoke(callback)
            val await = AwaitImpl(request, object : ResponseParser<String>() {})
            // A single-value flow: collect gets the parsed reply, and catch runs instead only when
            // await throws, so onResult fires at most once per request.
            flow { emit(await.await()) }
                .catch { e ->
                    // A failed request is reported to the callback as an error response
                    val response = Response<String>(errorCode(e), errorMessage(e))
                    Log.e("netlog", "catch --- response:$response")
                    // onResult is nullable; if it was never set, the failure is only logged.
                    callback.onResult?.invoke(response)
                }
                .collect { callback.onResult?.invoke(it) }
        }
    }

    /** 解除孩子设备绑定 */
    fun unbindDevice(uuid: String) = viewModelScope.launch {
        if (unbindInProgress.compareAndSet(false, true)) {
            val request = HttpRequest.postForm("https://server.example:8901/user/unbindDevice")
            request.setToken(SPStaticUtils.getString("TOKEN"))
            request.add("childUuid", uuid)
            val callback = RequestCallback<Any>()
            UnbindDeviceConfigurer(this@DeviceRequester, uuid).invoke(callback)
            // Uses UnbindDeviceParser where bindDevice uses an inline parser; the flow, catch and
            // callback steps otherwise match bindDevice.
            val await = AwaitImpl(request, UnbindDeviceParser())
            flow { emit(await.await()) }
                .catch { e ->
                    // A failed request is reported to the callback as an error response
                    val response = Response<Any>(errorCode(e), errorMessage(e))
                    Log.e("netlog", "catch --- response:$response")
                    callback.onResult?.invoke(response)
                }
                .collect { callback.onResult?.invoke(it) }
        }
    }

    /** 刷新设备列表 */
    fun fetchDeviceList(isErrorTip: Boolean = false, callback: ((Response<DeviceEntity>) -> Unit)? = null) =
        deviceList(isErrorTip, callback)

    /** 更新设备列表后回调 */
    fun loadDeviceList(isErrorTip: Boolean, callback: (Response<DeviceEntity>) -> Unit) =
        deviceList(isErrorTip, callback)

    /** 获取当前孩子设备信息 */
    fun getDeviceInfo(callback: (Response<DeviceEntity>) -> Unit) = deviceList(true, callback)

    /**
     * The lambda captures the arguments, so deviceListRequest runs only when launch starts the
     * coroutine.
     */
    private fun deviceListBlock(
        isErrorTip: Boolean,
        callback: ((Response<DeviceEntity>) -> Unit)?
    ): suspend CoroutineScope.() -> Unit = { deviceListRequest(isErrorTip, this@DeviceRequester, callback) }

    /**
     * Null arguments become empty strings before setAppWhiteListRequest is called.
     */
    private fun setAppWhiteListBlock(appWhiteList: String?, childUuid: String?): suspend CoroutineScope.() -> Unit =
        { setAppWhiteListRequest(childUuid ?: "", appWhiteList ?: "") }

    /**
     * The caller's callback goes only to SetLockStrategyConfigurer, together with the duration.
     * The RequestCallback it configures then feeds both setLockStrategyFlow and CallbackCollector.
     */
    private fun setLockStrategyBlock(
        childUuid: String?,
        duration: Int,
        callback: ((Response<*>) -> Unit)?
    ): suspend CoroutineScope.() -> Unit = {
        val requestCallback = RequestCallback<Any>()
        SetLockStrategyConfigurer(duration, callback).invoke(requestCallback)
        val request = HttpRequest.postForm("https://api.example:8901/user/setLockStrategy")
        request.setToken(SPStaticUtils.getString("TOKEN"))
        request.add("childUuid", childUuid)
        request.add("duration", duration)
        setLockStrategyFlow(AwaitImpl(request, SetLockStrategyParser()), requestCallback)
            .collect(CallbackCollector(requestCallback))
    }
}
