package com.qf.lag.parent.domain.request

import net.RequestCallback

internal class SendCodeBuilder(private val requester: UserRequester) : (RequestCallback<Any>) -> Unit {
    override fun invoke(sendCode: RequestCallback<Any>) {
        // Overwrites any previous onResult, so this callback delivers its responses to
        // SendCodeResult.
        sendCode.onResult = SendCodeResult(requester)
    }

}
