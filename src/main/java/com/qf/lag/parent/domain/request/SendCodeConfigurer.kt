package com.qf.lag.parent.domain.request

import net.RequestCallback

internal class SendCodeConfigurer(private val requester: UserRequester) : (RequestCallback<Any>) -> Unit {
    override fun invoke(callback: RequestCallback<Any>) {
        // Overwrites any previous onResult, so this callback delivers its responses to
        // SendCodeResponseHandler.
        callback.onResult = SendCodeResponseHandler(requester)
    }

}
