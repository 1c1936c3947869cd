package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.bean.AuthenticateRequest
import com.dream.girlfriendapp.bean.AuthenticateResponse
import com.dream.girlfriendapp.bean.ChatRequest
import com.dream.girlfriendapp.bean.ChatResponse
import com.dream.girlfriendapp.bean.Config
import com.dream.girlfriendapp.bean.CreateUserRequest
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.Message
import com.dream.girlfriendapp.bean.Token
import com.dream.girlfriendapp.bean.User
import com.dream.girlfriendapp.bean.UserConversation
import com.dream.girlfriendapp.utils.DeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorMapper
import network.ServerApiProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user, config, conversation and chat calls of ApiMgr. Where a piece of api/ exists it is used
 * (its callbacks take onError before onSuccess); creating the user, logging in and sending a
 * message are built here the same way. Every outcome reaches its callback on the main thread.
 */
class ChatBotApi {

    /** Creates the device's user (its login is the device's e-mail address). */
    fun fetchUser(onSuccess: ((User) -> Unit)?, onError: ((ErrorMsg) -> Unit)?) {
        val user = User("", "", DeviceId.emailAddress, "")
        ServerApiProvider.getServerApi().createUser(CreateUserRequest(user))
            .enqueue(MainCallback(onError) { onSuccess?.invoke(it) })
    }

    fun fetchConfig(
        configId: String, token: String,
        onSuccess: ((Config) -> Unit)?, onError: ((ErrorMsg) -> Unit)?
    ) {
        launchGetConfig(configId, token, onError, onSuccess)
    }

    fun fetchLastSeenTime(
        userId: String, token: String,
        onSuccess: ((Long) -> Unit)?, onError: ((ErrorMsg) -> Unit)?
    ) {
        launchFriendship(userId, token, onError, onSuccess)
    }

    fun fetchConversation(
        roleId: String, token: String,
        onSuccess: ((UserConversation) -> Unit)?, onError: ((ErrorMsg) -> Unit)?
    ) {
        CoroutineScope(Dispatchers.IO).launch(
            block = GetUserConversationsByRoleIdCoroutine(roleId, token, onSuccess, onError)
        )
    }

    fun fetchConversations(
        roleIdList: List<String>, token: String,
        onSuccess: ((List<UserConversation>) -> Unit)?, onError: ((ErrorMsg) -> Unit)?
    ) {
        GetUserConversationsLauncher(roleIdList, token, onError ?: {}, onSuccess ?: {})()
    }

    fun updateNickname(
        userId: String, name: String, token: String,
        onSuccess: ((User) -> Unit)?, onError: ((ErrorMsg) -> Unit)?
    ) {
        UpdateUserLauncher(userId, name, token, onError, onSuccess)()
    }

    /**
     * Sends the user's message to a conversation and answers the reply. The conversation names the
     * role, so the request's roleId is left empty.
     */
    fun sendMessage(
        userId: String, msg: String, conversationId: String, token: String,
        onSuccess: ((Message) -> Unit)?, onError: ((ErrorMsg) -> Unit)?
    ) {
        val message = Message(
            conversationId = conversationId, senderId = userId, content = msg,
            createdAt = System.currentTimeMillis()
        )
        ServerApiProvider.getServerApi().chat("bearer $token", ChatRequest(message, ""))
            .enqueue(MainCallback<ChatResponse>(onError) { onSuccess?.invoke(it.message) })
    }

    /** Logs in with the account and the current token (empty if there is none); answers a new token. */
    fun authenticate(
        account: String, credential: String,
        onSuccess: ((Token) -> Unit)?, onError: ((ErrorMsg) -> Unit)?
    ) {
        val request = AuthenticateRequest(account, credential, DeviceId.deviceId)
        ServerApiProvider.getServerApi().authenticate(request)
            .enqueue(MainCallback<AuthenticateResponse>(onError) { onSuccess?.invoke(it.token) })
    }

    /** As the pieces do: only a 200 with a body succeeds; both outcomes on the main thread. */
    private class MainCallback<T>(
        private val onError: ((ErrorMsg) -> Unit)?,
        private val onBody: (T) -> Unit
    ) : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            CoroutineScope(Dispatchers.Main).launch { onError?.invoke(ErrorMsg(t.message)) }
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            CoroutineScope(Dispatchers.Main).launch {
                val body = response.body()
                if (response.code() == 200 && body != null) {
                    onBody(body)
                } else {
                    onError?.invoke(ErrorMapper.map(response.errorBody()))
                }
            }
        }
    }
}
