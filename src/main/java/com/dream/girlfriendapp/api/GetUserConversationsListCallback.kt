/*
 * Handles the response to a conversation-list request that is enqueued elsewhere, and passes the
 * full list or an error to optional callbacks on the main dispatcher. Network failures go to
 * onError with the throwable's message. Non-200 or bodiless responses go to onError after
 * ErrorMapper converts the error body.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.GetUserConversationsByRoleIdResponse
import com.dream.girlfriendapp.bean.UserConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorMapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Reports the whole conversation list of a role on the main thread.
class GetUserConversationsListCallback internal constructor(
    private val onError: Function1<ErrorMsg, Unit>?,
    private val onSuccess: Function1<List<UserConversation>, Unit>?
) : Callback<GetUserConversationsByRoleIdResponse> {

    override fun onFailure(call: Call<GetUserConversationsByRoleIdResponse>, t: Throwable) {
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
        // Both outcomes move to Dispatchers.Main from the thread that runs the callback.
        CoroutineScope(Dispatchers.Main).launch {
            if (response.code() != 200 || response.body() == null) {
                if (onError != null) {
                    onError.invoke(ErrorMapper.map(response.errorBody()))
                }
                return@launch
            }

            // Success is delivered in a second main launch, so it runs in a later dispatch, and an
            // empty list is passed to onSuccess as a normal result instead of being treated as an
            // error.
            CoroutineScope(Dispatchers.Main).launch {
                if (onSuccess != null) {
                    onSuccess.invoke(response.body()!!.userConversations)
                }
            }
        }
    }
}
