/*
 * Produces a per-install account string, computed once from the Android ID and then stored in
 * MmkvStore, so every later read returns the same value. userId, trimmedDeviceId and emailAddress
 * are all derived from deviceId.
 */
package com.dream.girlfriendapp.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.dream.girlfriendapp.App
import java.nio.charset.Charset
import java.util.UUID

object DeviceId {

    val emailAddress: String
        get() = deviceId + "@aibf.xy"

    @get:SuppressLint("HardwareIds")
    val deviceId: String get() {
        val acc = MmkvStore.getString("sk_guser_acc", "")
        if (acc.isNotEmpty()) {
            return acc
        }
        val androidId = Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID)
        // A name-based UUID from the ID's UTF-8 bytes stays the same for the same ID. The one
        // listed value gets a random UUID instead, which storing the result keeps stable.
        val uid = if ("9774d56d682e549c" != androidId) {
            UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8"))).toString()
        } else {
            UUID.randomUUID().toString()
        }

        // The hashed UUID plus a fixed suffix is stored under the key read above, so this branch
        // runs only while the stored value is empty.
        val newAccount = "${HashUtils.hash(uid)}dreamrle"
        MmkvStore.putString("sk_guser_acc", newAccount)
        return newAccount
    }

    val userId: String get() = deviceId
    val trimmedDeviceId: String get() = deviceId.trim()
}
