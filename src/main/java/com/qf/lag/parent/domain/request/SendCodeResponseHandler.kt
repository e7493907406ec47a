/*
 * Function object that completes a send-code request on the shared requester and publishes its
 * response.
 */
package com.qf.lag.parent.domain.request

import com.qf.guard.common.net.Response

/**
 *
 * describe：验证码请求回调
 *
 */
internal class SendCodeResponseHandler(private val requester: UserRequester) : (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        // The running flag is reset before publishing, so it is already false when the result is
        // set.
        requester.sendCodeRunning.set(false)
        requester.captchaResult.setValue(response)
    }
}
