/*
 * Reports a failed update-user call by passing the throwable's possibly null message to onError,
 * if set, then logging an analytics event.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.utils.Analytics

class UpdateUserFailureHandler(
    private val onError: ((ErrorMsg) -> Unit)?,
    private val t: Throwable
) {
    operator fun invoke() {
        onError?.invoke(ErrorMsg(t.message))
        Analytics.trackEvent("update_user_failed", "error_msg", "${t.message}")
    }
}
