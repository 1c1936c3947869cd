/*
 * Turns an update-user HTTP response into an outcome. Only status 200 with a non-null body counts
 * as success: the returned name and email go to Appflow, then UpdateUserSuccessHandler runs. Any
 * other response, including a 201 or a 200 without a body, is parsed by ErrorMapper, passed to
 * onError and logged.
 */
package com.dream.girlfriendapp.api

import network.ErrorMapper
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.User
import com.dream.girlfriendapp.utils.Analytics
import com.callavan.Appflow
import com.callavan.UserAttribute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class UpdateUserResponseHandler(
    private val response: Response<User>,
    private val onError: ((ErrorMsg) -> Unit)?,
    private val onSuccess: ((User) -> Unit)?
) {
    operator fun invoke() {
        if (response.code() == 200 && response.body() != null) {
            val user = response.body() as User
            UserAttribute.Builder().setName(user.name).setEmail(user.email).let {
                Appflow.uploadUserInfo(it.build(), null)
            }
            // When called from UpdateUserCallback this is already on the main dispatcher, so the
            // success handler is queued again and runs after invoke returns.
            CoroutineScope(Dispatchers.Main).launch {
                UpdateUserSuccessHandler(onSuccess, user).invoke()
            }
        } else {
            val errorMsg = ErrorMapper.parseError(response.errorBody())
            onError?.invoke(errorMsg)
            Analytics.trackEvent("update_user_failed", "error_msg", "${errorMsg.message}")
        }
    }
}
