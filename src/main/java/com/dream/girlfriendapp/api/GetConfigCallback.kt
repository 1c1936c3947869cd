/*
 * Turns the Retrofit result of a get-config request into a call to one of two optional handlers on
 * the main dispatcher. Transport failures and unsuccessful replies go to onError, and a 200 reply
 * with a body passes the whole Config to onSuccess.
 */
package com.dream.girlfriendapp.api

import network.ErrorMapper
import com.dream.girlfriendapp.bean.Config
import com.dream.girlfriendapp.bean.ErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  the callback is for getting and handling the response of get config func.
 */
class GetConfigCallback(
    private val onError: ((error: ErrorMsg) -> Unit)?,
    private val onSuccess: ((config: Config) -> Unit)?
) : Callback<Config> {

    override fun onFailure(call: Call<Config>, throwable: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            onError?.invoke(ErrorMsg(throwable.message))
        }
    }

    override fun onResponse(call: Call<Config>, response: Response<Config>) {
        CoroutineScope(Dispatchers.Main).launch {
            // Only status 200 counts as success, so a 201 or 204 reply also goes to onError.
            if (response.code() == 200 && response.body() != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    onSuccess?.invoke(response.body()!!)
                }
            } else {
                onError?.invoke(ErrorMapper.map(response.errorBody()))
            }
        }
    }
}
