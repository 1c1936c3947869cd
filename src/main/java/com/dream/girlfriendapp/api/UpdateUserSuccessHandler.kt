/*
 * Reports a successful update by passing the user to onSuccess, if set, then logging an analytics
 * event.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.bean.User
import com.dream.girlfriendapp.utils.Analytics

class UpdateUserSuccessHandler(
    private val onSuccess: ((User) -> Unit)?,
    private val user: User
) {
    operator fun invoke() {
        onSuccess?.invoke(user)
        Analytics.trackEvent("update_user_success")
    }
}
