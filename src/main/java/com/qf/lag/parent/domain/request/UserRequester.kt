/*
 * Sends the user account requests from a ViewModel: verification code, login, logout, user info
 * and customer-service address. Each call launches in viewModelScope and wraps one awaited HTTP
 * response in a cold flow. It then passes start, completion, error and result to the nullable
 * lambdas of a callback object. Code, login and logout each claim an AtomicBoolean before the
 * request and release it in onFinish, so a call made while the same request is running is dropped,
 * not queued. Results reach observers through the lazily created MutableResult fields or through
 * callbacks the caller supplies.
 */
package com.qf.lag.parent.domain.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.message.MutableResult
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.data.entity.UserEntity
import http.HttpRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import net.ResponseParser
import net.RequestCallback
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.AwaitImpl

class UserRequester : ViewModel() {

    // Keeps a second code request from starting while one is running
    val sendCodeRunning = AtomicBoolean(false)

    fun sendCode(phoneNumber: String) =
        viewModelScope.launch {
            // compareAndSet claims the flag atomically; if a send is already in flight it returns
            // false, and this coroutine ends without a request or any callback.
            if (sendCodeRunning.compareAndSet(false, true)) {
                val request = HttpRequest.postForm("https://api.example:8901/base/sendCode")
                request.add("phone", phoneNumber)
                val requestCallback = RequestCallback<Any>()
                requestCallback.onResult = { captchaResult.value = it }
                // Runs from onCompletion, which fires when the flow succeeds, fails or is
                // cancelled, so the flag is released on each of those outcomes.
                requestCallback.onFinish = { sendCodeRunning.set(false) }
                val await = request.toAwait(object : ResponseParser<Any>() {})
                // The flow emits exactly one response; onCompletion sits before catch, so it still
                // sees the failures that catch then absorbs.
                flow { emit(await.await()) }
                    .onStart { requestCallback.onStart?.invoke() }
                    .onCompletion { requestCallback.onFinish?.invoke() }
                    .catch { sendCodeCatch(it, requestCallback) }
                    .collect { requestCallback.onResult?.invoke(it) }
            }
        }

    val loginRunning = AtomicBoolean(false)

    val loginResult: MutableResult<Response<UserEntity>> by lazy { MutableResult() }

    fun login(phone: String, captcha: String) =
        viewModelScope.launch {
            if (loginRunning.compareAndSet(false, true)) {
                val request =
                    HttpRequest.postForm("https://api.example:8901/base/loginByPhone")
                request.add("phone", phone)
                request.add("captcha", captcha)
                val requestCallback = LoginCallback()
                LoginConfigurer(this@UserRequester).invoke(requestCallback)
                // Assigned after the configurer runs, so this flag reset replaces any onFinish the
                // configurer may have set.
                requestCallback.onFinish = { loginRunning.set(false) }
                val await = request.toAwait(object : ResponseParser<UserEntity>() {})
                flow { emit(await.await()) }
                    .onStart { requestCallback.onStart?.invoke() }
                    .onCompletion { requestCallback.onFinish?.invoke() }
                    .catch { LoginCatchHandler(requestCallback).execute(it) }
                    .collect { requestCallback.onResult?.invoke(it) }
            }
        }

    val logoutRunning = AtomicBoolean(false)

    fun logout(callback: () -> Unit) =
        viewModelScope.launch {
            if (logoutRunning.compareAndSet(false, true)) {
                val request = HttpRequest.postForm("https://api.example:8901/user/logoff")
                // The token is read from shared preferences on each call, so a token saved after
                // this ViewModel was created is still used.
                request.setToken(SPStaticUtils.getString("TOKEN"))
                val requestCallback = LogoutCallback()
                LogoutConfigurer(this@UserRequester, callback).invoke(requestCallback)
                requestCallback.onFinish = { logoutRunning.set(false) }
                val await = AwaitImpl(request, object : ResponseParser<Any>() {})
                flow { emit(await.await()) }
                    .onStart { requestCallback.onStart?.invoke() }
                    .onCompletion { requestCallback.onFinish?.invoke() }
                    .catch { logoutCatch(it, requestCallback) }
                    .collect { requestCallback.onResult?.invoke(it) }
            }
        }

    val userInfoResult: MutableResult<Response<UserEntity>> by lazy { MutableResult() }

    /**
     * Unlike code, login and logout, this call has no running flag, so repeated calls each send
     * their own request.
     */
    fun userInfo() = viewModelScope.launch {
        val request = HttpRequest.get("https://api.example:8901/user/getUserInfo")
        request.setToken(SPStaticUtils.getString("TOKEN"))
        val requestCallback = RequestCallback<UserEntity>()
        UserInfoConfigurer(this@UserRequester).invoke(requestCallback)
        val await = AwaitImpl(request, UserInfoParser())
        flow { emit(await.await()) }
            .onStart { requestCallback.onStart?.invoke() }
            .onCompletion { requestCallback.onFinish?.invoke() }
            .catch { onUserInfoFailure(requestCallback, this, it) }
            .collect { requestCallback.onResult?.invoke(it) }
    }

    /**
     * Filled by sendCode's onResult with the code-request response.
     */
    val captchaResult: MutableResult<Response<Any>> by lazy { MutableResult() }

    /**
     * The url is used as given and no token is attached; failures go unchanged to onError.
     */
    fun getCs(url: String, callback: ((String) -> Unit)?): Job {
        return viewModelScope.launch {
            val request = HttpRequest.get(url)
            val requestCallback = RequestCallback<String>()
            CustomerServiceConfigurer(callback).invoke(requestCallback)
            val await = request.toAwait(CustomerServiceParser())
            // emitCustomerService emits the awaited string response once, like the inline emit in
            // the other methods.
            flow { emitCustomerService(await) }
                .onStart { requestCallback.onStart?.invoke() }
                .onCompletion { requestCallback.onFinish?.invoke() }
                .catch { requestCallback.onError?.invoke(it) }
                .collect { requestCallback.onResult?.invoke(it) }
        }
    }

    /** 家长信息：有缓存且不要求刷新时直接回调，否则经 userInfo 拉取后回调 */
    fun fetchParentInfoCache(clearCache: Boolean, callback: () -> Unit) {
        // The cached path calls back synchronously. Otherwise invokeOnCompletion fires when the
        // userInfo job ends, including on cancellation, so the callback runs even if no fresh data
        // arrived.
        if (!clearCache && Store.user != null) callback()
        else userInfo().invokeOnCompletion { callback() }
    }

    /** 客服地址：先用缓存，没有时请求 */
    fun getCustomerService(uuid: String, callback: ((String) -> Unit)?) =
        viewModelScope.launch { CustomerServiceBlock(callback, uuid).execute() }
}
