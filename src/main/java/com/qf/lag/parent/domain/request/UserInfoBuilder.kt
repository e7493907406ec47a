package com.qf.lag.parent.domain.request

import com.qf.lag.parent.data.entity.UserEntity
import net.RequestCallback

/**
 *
 * describe：用户信息请求
 *
 */
internal class UserInfoBuilder(private val requester: UserRequester) : (RequestCallback<UserEntity>) -> Unit {
    override fun invoke(userInfo: RequestCallback<UserEntity>) {
        // Overwrites any previous onResult, so user-info responses go to UserInfoResult.
        userInfo.onResult = UserInfoResult(requester)
    }
}
