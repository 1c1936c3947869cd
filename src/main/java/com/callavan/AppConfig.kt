/*
 * Holds app settings fixed at construction: a platform descriptor, a version name read once from
 * the Context, and a constant base URL. Equality, hashing and the string form all use these three
 * values.
 */
package com.callavan

import android.content.Context
import java.net.URL

class AppConfig(
    context: Context,
    val platformInfo: PlatformInfo
) {
    val versionName: String = getVersionName(context) ?: ""
    val baseUrl: URL = URL("https://console.example/")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass is never equal to a base
        // AppConfig.
        if (javaClass != other?.javaClass) return false
        other as AppConfig

        if (platformInfo != other.platformInfo) return false
        if (versionName != other.versionName) return false
        if (baseUrl != other.baseUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, with multiplier 31, so equal
        // configs hash alike.
        var result = platformInfo.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + baseUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppConfig(platformInfo=$platformInfo, versionName='$versionName', baseURL=$baseUrl)"
    }
}
