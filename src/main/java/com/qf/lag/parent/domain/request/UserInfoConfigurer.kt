package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import net.RequestCallback

/**
 *
 * describe：用户信息请求
 *
 */
internal class UserInfoConfigurer(private val requester: UserRequester) : (RequestCallback<UserEntity>) -> Unit {
    override fun invoke(callback: RequestCallback<UserEntity>) {
        // Overwrites any previous onResult, so user-info responses go to UserInfoResponseHandler.
        callback.onResult = UserInfoResponseHandler(requester)
    }
}
