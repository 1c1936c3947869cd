/*
 * Builds a friendship request from the request id and sends it with the token as a bearer header.
 * The reply is handed to FriendshipCallback asynchronously.
 */
package com.dream.girlfriendapp.api

import network.ServerApiProvider
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.GetFriendshipRequest

internal fun launchFriendship(
    requestId: String, token: String,
    onError: ((error: ErrorMsg) -> Unit)?,
    onSuccess: ((friendship: Long) -> Unit)?
) {
    val request = GetFriendshipRequest(requestId)
    val call = ServerApiProvider.getServerApi().getFriendship("bearer $token", request)

    call.enqueue(FriendshipCallback(onError, onSuccess))
}
