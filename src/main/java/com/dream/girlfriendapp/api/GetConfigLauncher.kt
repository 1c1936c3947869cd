/*
 * Wraps the request id in a config request and sends it with the token as a bearer header, and
 * GetConfigCallback handles the reply.
 */
package com.dream.girlfriendapp.api

import network.ServerApiProvider
import com.dream.girlfriendapp.bean.Config
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.GetConfigRequest

internal fun launchGetConfig(
    requestId: String, token: String,
    onError: ((error: ErrorMsg) -> Unit)?,
    onSuccess: ((config: Config) -> Unit)?
) {
    val request = GetConfigRequest(requestId)
    // For a token of abc, the header value is "bearer abc".
    val call = ServerApiProvider.getServerApi().getConfig("bearer $token", request)

    call.enqueue(GetConfigCallback(onError, onSuccess))
}
