/*
 * Starts an asynchronous user update with the id, nickname and the email from DeviceId, authorised
 * by a bearer token. UpdateUserCallback routes the outcome to onError or onSuccess.
 */
package com.dream.girlfriendapp.api

import network.ServerApiProvider
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.UpdateUserRequest
import com.dream.girlfriendapp.bean.User
import com.dream.girlfriendapp.utils.DeviceId

class UpdateUserLauncher(
    private val userId: String,
    private val nickname: String,
    private val token: String,
    private val onError: ((ErrorMsg) -> Unit)?,
    private val onSuccess: ((User) -> Unit)?
) {
    operator fun invoke() {
        val email = DeviceId.emailAddress
        // The fourth User field is always sent as an empty string.
        val user = User(userId, nickname, email, "")
        ServerApiProvider.getServerApi()
            .updateUser("bearer $token", UpdateUserRequest(user))
            .enqueue(UpdateUserCallback(onError, onSuccess))
    }
}
