/*
 * Turns the Retrofit result of a friendship request into a call to one of two optional handlers,
 * each run on the main dispatcher. A transport failure, a non-200 status or a 200 with no body
 * goes to onError. A 200 with a body passes its friendship value to onSuccess.
 */
package com.dream.girlfriendapp.api

import network.ErrorMapper
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.Friendship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  the callback is for getting and handling the response of get friendship func.
 */
class FriendshipCallback(
    private val onError: ((error: ErrorMsg) -> Unit)?,
    private val onSuccess: ((friendship: Long) -> Unit)?
) : Callback<Friendship> {

    /**
     * Runs when no HTTP response arrives, and only the throwable's message is passed on.
     */
    override fun onFailure(call: Call<Friendship>, throwable: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            onError?.invoke(ErrorMsg(throwable.message))
        }
    }

    override fun onResponse(call: Call<Friendship>, response: Response<Friendship>) {
        CoroutineScope(Dispatchers.Main).launch {
            if (response.code() == 200 && response.body() != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    onSuccess?.invoke(response.body()!!.friendship)
                }
            } else {
                // Also reached for a 200 with no body, where errorBody() is null.
                onError?.invoke(ErrorMapper.map(response.errorBody()))
            }
        }
    }
}
