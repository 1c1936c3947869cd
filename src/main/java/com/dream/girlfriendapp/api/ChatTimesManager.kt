/*
 * Keeps a per-device message counter in Firebase Realtime Database under
 * projectId/storagePath/userId and mirrors it in MmkvStore under "sk_ustichatmesage". The first
 * access to the object starts a one-time server load that sets the loaded flag. After that, reads
 * come from MmkvStore and writes go to both stores. queryTimes serves the cached count or fetches
 * it, and the senders increment the count and push it back. Callers get the count together with
 * the "ctl_times" Remote Config value.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.App
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.DeviceId
import com.dream.girlfriendapp.utils.MmkvStore
import com.dream.girlfriendapp.utils.isNetworkValidated
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.options
import com.google.firebase.remoteconfig.ktx.remoteConfig

object ChatTimesManager {

    /**
     * Nested under the project ID key and followed by the user ID, this forms the node that every
     * read and write here uses.
     */
    private var storagePath = "${Firebase.options.projectId}-gchat-times-ol-data"

    /**
     * Runs on first access to the object, so the server read starts before the body of any called
     * method runs.
     */
    init {
        syncTimesFromServer()
    }

    // "sk_cghetat_ustimesage" is set once the message count has been loaded from the database
    fun syncTimesFromServer() {
        // Returning early keeps the local count in use once it has been loaded.
        if (MmkvStore.getBoolean("sk_cghetat_ustimesage", false)) {
            return
        }
        Firebase.database
            .reference
            .child(Firebase.options.projectId.toString())
            .child(storagePath)
            .child(DeviceId.userId)
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.value != null) {
                    // Integers come back from the database as Long, so this cast throws if the
                    // node holds another type.
                    val times = snapshot.value as Long
                    MmkvStore.putInt("sk_ustichatmesage", times.toInt())
                    MmkvStore.putBoolean("sk_cghetat_ustimesage", true)
                } else {
                    // A missing node means the device has no stored count, so it starts at 0.
                    MmkvStore.putInt("sk_ustichatmesage", 0)
                    MmkvStore.putBoolean("sk_cghetat_ustimesage", true)
                }
            }
    }

    /**
     * Example: with a cached count of 5, this writes 6 to both stores and logs it. If the count is
     * not loaded yet, queryTimes loads it first. Its error callback is empty, so nothing is sent
     * when offline or when the read fails.
     */
    fun fetchNextTimes() {
        if (MmkvStore.getBoolean("sk_cghetat_ustimesage", false)) {
            sendTimes(MmkvStore.getInt("sk_ustichatmesage", 0) + 1)
            return
        }
        queryTimes({ times, _ ->
            sendTimes(times + 1)
        }, { })
    }

    private fun sendTimes(times: Int) {
        val userId = DeviceId.userId
        Firebase.database
            .reference
            .child(Firebase.options.projectId.toString())
            .child(storagePath)
            .child(userId)
            .setValue(times)
        // The local copy is updated without waiting for the database write to complete.
        MmkvStore.putInt("sk_ustichatmesage", times)
        Analytics.trackEvent("send_message_success", "im_message_number", times.toString())
    }

    /**
     * Takes the cached branch when the flag is set. Otherwise it writes only after queryTimes
     * succeeds, and does nothing on failure.
     */
    fun sendTimes() {
        val userId = DeviceId.userId
        if (MmkvStore.getBoolean("sk_cghetat_ustimesage", false)) {
            val times = readCtlTimes() + 1
            Firebase.database
                .reference
                .child(Firebase.options.projectId.toString())
                .child(storagePath)
                .child(userId)
                .setValue(times)
            MmkvStore.putInt("sk_ustichatmesage", times.toInt())
        } else {
            queryTimes({ _, _ ->
                val times = readCtlTimes() + 1
                Firebase.database
                    .reference
                    .child(Firebase.options.projectId.toString())
                    .child(storagePath)
                    .child(userId)
                    .setValue(times)
                MmkvStore.putInt("sk_ustichatmesage", times.toInt())
            }, { })
        }
    }

    fun readCtlTimes(): Long {
        // Returns the last activated Remote Config value, or 0 when the key has no value.
        return Firebase.remoteConfig.getLong("ctl_times")
    }

    /**
     * successCallback receives the stored count and "ctl_times" as Int. errorCallback receives a
     * network or database exception.
     */
    fun queryTimes(
        successCallback: ((Int, Int) -> Unit)? = null,
        errorCallback: ((Exception) -> Unit)? = null
    ) {
        if (MmkvStore.getBoolean("sk_cghetat_ustimesage", false)) {
            val times = MmkvStore.getInt("sk_ustichatmesage", 0)
            successCallback?.invoke(times, readCtlTimes().toInt())
            return
        }

        // Checked only on the server path, so a cached count is still served offline.
        if (!isNetworkValidated(App.instance)) {
            errorCallback?.invoke(Exception("NetworkNoAvailable"))
            return
        }

        val userId = DeviceId.userId
        Firebase.database
            .reference
            .child(Firebase.options.projectId.toString())
            .child(storagePath)
            .child(userId)
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.value != null) {
                    val times = snapshot.value as Long
                    successCallback?.invoke(times.toInt(), readCtlTimes().toInt())
                    MmkvStore.putInt("sk_ustichatmesage", times.toInt())
                    MmkvStore.putBoolean("sk_cghetat_ustimesage", true)
                } else {
                    successCallback?.invoke(0, readCtlTimes().toInt())
                    MmkvStore.putInt("sk_ustichatmesage", 0)
                    MmkvStore.putBoolean("sk_cghetat_ustimesage", true)
                }
            }
            .addOnFailureListener {
                errorCallback?.invoke(it)
            }
    }
}
