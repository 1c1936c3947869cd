package com.selbelia

import com.callavan.AppflowFacade

/** The ids the purchase engine sends: the app user id and the install id as client id. */
object UserIdentity {
    fun getAppUserID(): String = AppflowFacade.getAppUserId()

    fun getClientId(): String = AppflowFacade.getInstallId()
}
