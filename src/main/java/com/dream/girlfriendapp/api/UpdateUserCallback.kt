/*
 * Receives the Retrofit result of an update-user call and moves it onto the main dispatcher. A
 * transport failure goes to UpdateUserFailureHandler, while any HTTP response, successful or not,
 * goes to UpdateUserResponseHandler with both optional callbacks.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserCallback(
    private val onError: ((ErrorMsg) -> Unit)?,
    private val onSuccess: ((User) -> Unit)?
) : Callback<User> {
    // Results are handed on to the main dispatcher
    override fun onFailure(call: Call<User>, throwable: Throwable) {
        // A fresh scope is created for each result, and nothing here cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            UpdateUserFailureHandler(onError, throwable).invoke()
        }
    }

    override fun onResponse(call: Call<User>, response: Response<User>) {
        CoroutineScope(Dispatchers.Main).launch {
            UpdateUserResponseHandler(response, onError, onSuccess).invoke()
        }
    }
}
