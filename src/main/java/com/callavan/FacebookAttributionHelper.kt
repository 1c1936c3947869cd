package com.callavan

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Reads the Facebook install referrer ("k=v&..." text) that the Facebook apps publish for this app's
 * Facebook app id (manifest meta-data com.facebook.sdk.ApplicationId). Tells an error message when
 * there is no app id or no referrer.
 */
internal object FacebookAttributionHelper {
    private val providers = listOf(
        "com.facebook.katana.provider.InstallReferrerProvider",
        "com.facebook.wakizashi.provider.InstallReferrerProvider"
    )

    fun requestAttribution(application: Application, callback: (fbErrorMessage: String?, result: String?) -> Unit) {
        AppflowThreads.execute {
            val appId = try {
                application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                    .metaData?.get("com.facebook.sdk.ApplicationId")?.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (appId.isNullOrEmpty()) {
                callback("no Facebook app id", null)
                return@execute
            }
            for (authority in providers) {
                val referrer = try {
                    application.contentResolver.query(
                        Uri.parse("content://$authority/$appId"),
                        arrayOf("install_referrer"), null, null, null
                    )?.use { if (it.moveToFirst()) it.getString(0) else null }
                } catch (e: Exception) {
                    null
                }
                if (!referrer.isNullOrEmpty()) {
                    callback(null, referrer)
                    return@execute
                }
            }
            callback("no Facebook install referrer", null)
        }
    }
}
