package com.qf.lag.parent.domain.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.message.MutableResult
import com.qf.guard.common.net.Response
import http.HttpRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import net.ApiResponseParser
import net.RequestCallback
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.AwaitImpl

class UserRequester : ViewModel() {

    // Keeps a second code request from starting while one is running
    val sendCodeRunning = AtomicBoolean(false)

    fun sendCode(phoneNumber: String) =
        viewModelScope.launch {
            if (sendCodeRunning.compareAndSet(false, true)) {
                val request = HttpRequest.postForm("http://api.example:8901/base/sendCode")
                request.add("phone", phoneNumber)
                val requestCallback = RequestCallback<Any>()
                requestCallback.onResult = { captchaResult.value = it }
                requestCallback.onFinish = { sendCodeRunning.set(false) }
                val await = request.toAwait(object : ApiResponseParser<Any>() {})
                flow { emit(await.await()) }
                    .onStart { requestCallback.onStart?.invoke() }
                    .onCompletion { requestCallback.onFinish?.invoke() }
                    .catch { requestCallback.onError?.invoke(it) }
                    .collect { requestCallback.onResult?.invoke(it) }
            }
        }

    val loginRunning = AtomicBoolean(false)

    val loginResult: MutableResult<Response<Any>> by lazy { MutableResult() }

    fun login(phone: String, captcha: String) =
        viewModelScope.launch {
            if (loginRunning.compareAndSet(false, true)) {
                val request =
                    HttpRequest.postForm("http://api.example:8901/base/loginByPhone")
                request.add("phone", phone)
                request.add("captcha", captcha)
                val requestCallback = RequestCallback<Any>()
                requestCallback.onResult = { loginResult.value = it }
                requestCallback.onFinish = { loginRunning.set(false) }
                val await = request.toAwait(object : ApiResponseParser<Any>() {})
                flow { emit(await.await()) }
                    .onStart { requestCallback.onStart?.invoke() }
                    .onCompletion { requestCallback.onFinish?.invoke() }
                    .catch { requestCallback.onError?.invoke(it) }
                    .collect { requestCallback.onResult?.invoke(it) }
            }
        }

    val logoutRunning = AtomicBoolean(false)

    fun logout(callback: () -> Unit) =
        viewModelScope.launch {
            if (logoutRunning.compareAndSet(false, true)) {
                val request = HttpRequest.postForm("http://api.example:8901/user/logoff")
                request.setToken(SPStaticUtils.getString("TOKEN"))
                val requestCallback = RequestCallback<Any>()
                requestCallback.onResult = { callback() }
                requestCallback.onFinish = { logoutRunning.set(false) }
                val await = AwaitImpl(request, object : ApiResponseParser<Any>() {})
                flow { emit(await.await()) }
                    .onStart { requestCallback.onStart?.invoke() }
                    .onCompletion { requestCallback.onFinish?.invoke() }
                    .catch { requestCallback.onError?.invoke(it) }
                    .collect { requestCallback.onResult?.invoke(it) }
            }
        }

    val userInfoResult: MutableResult<Response<Any>> by lazy { MutableResult() }

    fun userInfo() = viewModelScope.launch {
        val request = HttpRequest.get("http://api.example:8901/user/getUserInfo")
        request.setToken(SPStaticUtils.getString("TOKEN"))
        val requestCallback = RequestCallback<Any>()
        requestCallback.onResult = { userInfoResult.value = it }
        val await = AwaitImpl(request, object : ApiResponseParser<Any>() {})
        flow { emit(await.await()) }
            .onStart { requestCallback.onStart?.invoke() }
            .onCompletion { requestCallback.onFinish?.invoke() }
            .catch { requestCallback.onError?.invoke(it) }
            .collect { requestCallback.onResult?.invoke(it) }
    }

    val captchaResult: MutableResult<Response<Any>> by lazy { MutableResult() }

    fun getCs(url: String, callback: ((String) -> Unit)?): Job {
        return viewModelScope.launch {
            val customerServiceUrl = Ref.ObjectRef<String>()
            customerServiceUrl.element = ""
            val request = HttpRequest.get(url)
            val requestCallback = RequestCallback<String>()
            CustomerServiceSetup(customerServiceUrl, callback).invoke(requestCallback)
            val await = request.toAwait(CustomerServiceCallbackType())
            flow { emitCustomerService(await) }
                .onStart { requestCallback.onStart?.invoke() }
                .onCompletion { requestCallback.onFinish?.invoke() }
                .catch { requestCallback.onError?.invoke(it) }
                .collect { requestCallback.onResult?.invoke(it) }
        }
    }
}
