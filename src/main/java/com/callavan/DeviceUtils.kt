package com.callavan

import android.app.Application
import android.content.Context
import java.util.UUID

object DeviceUtils {
    private const val INSTALL_ID = "appflow_install_id"

    /** An id made at the first start of this install and kept in Prefs. */
    @JvmStatic
    fun fetchInstallId(application: Application): String =
        Prefs.getString(INSTALL_ID, null) ?: UUID.randomUUID().toString().also { Prefs.putString(INSTALL_ID, it) }

    /** The app's version name, "" when it has none. */
    @JvmStatic
    fun getPackageVersion(context: Context): String = getVersionName(context) ?: ""
}
