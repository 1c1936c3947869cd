/*
 * Builds a request from the role ids and sends it asynchronously with the token as a bearer
 * credential. GetUserConversationsListCallback then hands the outcome to onError or onSuccess, and
 * each invoke starts one call.
 */
package com.dream.girlfriendapp.api

import network.ServerApiProvider
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.GetUserConversationsByRoleIdRequest
import com.dream.girlfriendapp.bean.UserConversation

class GetUserConversationsLauncher(
        private val roleIds: List<String>,
        private val token: String,
        private val onError: (ErrorMsg) -> Unit,
        private val onSuccess: (List<UserConversation>) -> Unit) {

    operator fun invoke() {
        val request = GetUserConversationsByRoleIdRequest(roleIds)
        // enqueue returns at once and the callback fires later, so no result is available when
        // invoke returns.
        ServerApiProvider.getServerApi()
                .getUserConversationsByRoleId("bearer $token", request)
                .enqueue(GetUserConversationsListCallback(onError, onSuccess))
    }
}
