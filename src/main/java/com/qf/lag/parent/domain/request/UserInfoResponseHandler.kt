/*
 * Handles a user-info response: on success it saves the returned user into Store, and it publishes
 * the response to the requester either way.
 */
package com.qf.lag.parent.domain.request

import com.blankj.utilcode.util.SPStaticUtils
import com.qf.guard.common.net.Response
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.data.entity.UserEntity

/**
 *
 * describe：用户信息回调
 *
 */
internal class UserInfoResponseHandler(private val requester: UserRequester) : (Response<UserEntity>) -> Unit {
    override fun invoke(response: Response<UserEntity>) {
        if (response.isSuccessful) {
            Store.user = response.data
            // A successful response without user data overwrites the TOKEN preference with an
            // empty string.
            if (Store.user == null) {
                SPStaticUtils.put("TOKEN", "")
            }
        }
        // Failures are published too, so observers receive every response.
        requester.userInfoResult.setValue(response)
    }
}
