package com.qf.lag.parent.domain.request

import netparse.ParseCallback

internal class SendCodeBuilder(private val requester: UserRequester) : (ParseCallback<Any>) -> Unit {
    override fun invoke(sendCode: ParseCallback<Any>) {
        // Overwrites any previous onResult, so this callback delivers its responses to
        // SendCodeResult.
        sendCode.onResult = SendCodeResult(requester)
    }

}
