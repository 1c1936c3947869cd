/*
 * Fetches the conversations for one role id and passes the first conversation, or an error, to
 * optional callbacks on the main dispatcher. Calling invoke builds a request, attaches the bearer
 * token and enqueues the call, so invoke returns before any response arrives. Retrofit's callback
 * then posts each outcome to Dispatchers.Main, where failed or empty results become an ErrorMsg.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.GetUserConversationsByRoleIdRequest
import com.dream.girlfriendapp.bean.GetUserConversationsByRoleIdResponse
import com.dream.girlfriendapp.bean.UserConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorMapper
import network.ServerApiProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Requests the conversations of one role and reports the first one on the main thread.
internal class GetUserConversationsByRoleIdCoroutine(
    private val roleId: String,
    private val token: String,
    private val onSuccess: Function1<UserConversation, Unit>?,
    private val onError: Function1<ErrorMsg, Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request takes a list of role ids, and here it always holds exactly one.
        val request = GetUserConversationsByRoleIdRequest(listOf(roleId))
        // The token is sent with a "bearer " prefix, and at this point the call is only built, not
        // yet sent.
        val call = ServerApiProvider.getServerApi().getUserConversationsByRoleId("bearer $token", request)
        call.enqueue(object : Callback<GetUserConversationsByRoleIdResponse> {
            override fun onFailure(
                call: Call<GetUserConversationsByRoleIdResponse>,
                t: Throwable
            ) {
                // Each outcome is posted to Dispatchers.Main so the callbacks can touch UI state,
                // and t.message may be null, so ErrorMsg can receive null.
                CoroutineScope(Dispatchers.Main).launch {
                    if (onError != null) {
                        onError.invoke(ErrorMsg(t.message))
                    }
                }
            }

            override fun onResponse(
                call: Call<GetUserConversationsByRoleIdResponse>,
                response: Response<GetUserConversationsByRoleIdResponse>
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Any code other than exactly 200, such as 201 or 204, counts as a failure,
                    // and so does a 200 with no body.
                    if (response.code() != 200 || response.body() == null) {
                        if (onError != null) {
                            onError.invoke(ErrorMapper.map(response.errorBody()))
                        }
                        return@launch
                    }

                    // The check above guarantees the body is non-null here.
                    val result = response.body()!!
                    if (result.userConversations.isEmpty()) {
                        // This error is posted in another main-thread launch, so it runs after the
                        // current block finishes rather than inline.
                        CoroutineScope(Dispatchers.Main).launch {
                            if (onError != null) {
                                onError.invoke(ErrorMsg("ConversationsList isEmpty"))
                            }
                        }
                    } else if (onSuccess != null) {
                        // Only the first conversation is reported, so a list of three yields
                        // element 0 and the other two are dropped.
                        onSuccess.invoke(result.userConversations[0])
                    }
                }
            }
        })
    }
}
