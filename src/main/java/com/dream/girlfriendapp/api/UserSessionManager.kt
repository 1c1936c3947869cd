/*
 * Keeps a token and a user id for this device in MmkvStore and mirrors them as one JSON string in
 * Firebase Realtime Database. On first access the object starts a one-time remote read. Once that
 * read or fetchUserSession succeeds, a local flag makes every fetch answer from local storage
 * without a network call. saveSession writes both values locally and remotely. Successful session
 * reads and saveSession also bind the id to analytics, and callbacks arrive asynchronously unless
 * the flag is already set.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.data.GtiData
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.DeviceId
import com.dream.girlfriendapp.utils.MmkvStore
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.options
import com.google.gson.Gson
import com.callavan.Appflow
import com.callavan.UserAttribute

object UserSessionManager {

    /**
     * Child key built from the project id; for a project id of demo, every read and write below
     * targets demo/demo-guser-ol-data/<device id>.
     */
    private val userDataPath: String =
        "${Firebase.options.projectId}-guser-ol-data"

    /**
     * Runs on first access to the object, so the remote read is started before the first member
     * call proceeds.
     */
    init {
        loadRemoteUserData()
    }

    /**
     * Reads local storage only; returns an empty string until a sync or saveSession has stored an
     * id.
     */
    val userId: String
        get() = MmkvStore.getString("sk_guser_di", "")

    private fun loadRemoteUserData() {
        // The remote record is only read until the first sync has completed
        if (MmkvStore.getBoolean("sk_guser_us", false)) {
            return
        }

        // Only a success handler is attached, so a failed read leaves the flag unset and the next
        // process start tries again.
        Firebase.database.reference
            .child(Firebase.options.projectId.toString())
            .child(userDataPath)
            .child(DeviceId.userId)
            .get()
            .addOnSuccessListener(InitSyncCallback)
    }

    private fun bindUserId(userId: String) {
        // Empty ids skip binding entirely, so analytics and the user-attribute upload are never
        // given a blank id.
        if (userId.isNotEmpty()) {
            Analytics.identify(userId)
            Appflow.resetUser(userId)
            Appflow.uploadUserInfo(UserAttribute.Builder().setCustomAttribute("userId", userId).build(), null)
        }
    }

    /**
     * The callback receives (token, id) in that order. A failed read, a missing record, an empty
     * string or a parse error all fall back to the locally stored pair, which may be empty
     * strings.
     */
    fun fetchUserSession(callback: ((String, String) -> Unit)?) {
        if (MmkvStore.getBoolean("sk_guser_us", false)) {
            callback?.invoke(MmkvStore.getString("sk_guser_tk", ""), MmkvStore.getString("sk_guser_di", ""))
            return
        }

        Firebase.database.reference
            .child(Firebase.options.projectId.toString())
            .child(userDataPath)
            .child(DeviceId.userId)
            .get()
            .addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.value != null) {
                    val remoteJson = dataSnapshot.value as String
                    if (remoteJson.isNotEmpty()) {
                        try {
                            // Remote values overwrite the local ones before the callback, so later
                            // calls made with the flag set return the same pair.
                            val userData = Gson().fromJson<GtiData>(remoteJson, GtiData::class.java)
                            MmkvStore.putString("sk_guser_tk", userData.t)
                            MmkvStore.putString("sk_guser_di", userData.i)
                            callback?.invoke(userData.t, userData.i)
                            bindUserId(userData.i)
                        } catch (e: Exception) {
                            callback?.invoke(MmkvStore.getString("sk_guser_tk", ""), MmkvStore.getString("sk_guser_di", ""))
                        }
                    } else {
                        callback?.invoke(MmkvStore.getString("sk_guser_tk", ""), MmkvStore.getString("sk_guser_di", ""))
                    }
                } else {
                    callback?.invoke(MmkvStore.getString("sk_guser_tk", ""), MmkvStore.getString("sk_guser_di", ""))
                }
                // Set after any successful read, even an empty or unparsable one; the failure
                // listener leaves it unset so that a later call retries.
                MmkvStore.putBoolean("sk_guser_us", true)
            }
            .addOnFailureListener {
                callback?.invoke(MmkvStore.getString("sk_guser_tk", ""), MmkvStore.getString("sk_guser_di", ""))
            }
    }

    /**
     * Works like fetchUserSession but yields only the token and never sets the sync flag, so each
     * call repeats the remote read until something else sets it.
     */
    fun fetchUserToken(callback: ((String) -> Unit)?) {
        if (MmkvStore.getBoolean("sk_guser_us", false)) {
            callback?.invoke(MmkvStore.getString("sk_guser_tk", ""))
            return
        }

        Firebase.database.reference
            .child(Firebase.options.projectId.toString())
            .child(userDataPath)
            .child(DeviceId.userId)
            .get()
            .addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.value != null) {
                    val remoteJson = dataSnapshot.value as String
                    if (remoteJson.isNotEmpty()) {
                        try {
                            val userData = Gson().fromJson<GtiData>(remoteJson, GtiData::class.java)
                            // Only the token is cached here; the id in the same record is not
                            // stored.
                            MmkvStore.putString("sk_guser_tk", userData.t)
                            callback?.invoke(userData.t)
                        } catch (e: Exception) {
                            callback?.invoke(MmkvStore.getString("sk_guser_tk", ""))
                        }
                    } else {
                        callback?.invoke(MmkvStore.getString("sk_guser_tk", ""))
                    }
                } else {
                    callback?.invoke(MmkvStore.getString("sk_guser_tk", ""))
                }
            }.addOnFailureListener {
                callback?.invoke(MmkvStore.getString("sk_guser_tk", ""))
            }
    }

    /**
     * Mirrors fetchUserToken for the id and also skips bindUserId, so a fetched id is stored but
     * not sent to analytics here.
     */
    fun fetchUserId(callback: ((String) -> Unit)?) {
        if (MmkvStore.getBoolean("sk_guser_us", false)) {
            callback?.invoke(MmkvStore.getString("sk_guser_di", ""))
            return
        }

        Firebase.database.reference
            .child(Firebase.options.projectId.toString())
            .child(userDataPath)
            .child(DeviceId.userId)
            .get()
            .addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.value != null) {
                    val remoteJson = dataSnapshot.value as String
                    if (remoteJson.isNotEmpty()) {
                        try {
                            val userData = Gson().fromJson<GtiData>(remoteJson, GtiData::class.java)
                            MmkvStore.putString("sk_guser_di", userData.i)
                            callback?.invoke(userData.i)
                        } catch (e: Exception) {
                            callback?.invoke(MmkvStore.getString("sk_guser_di", ""))
                        }
                    } else {
                        callback?.invoke(MmkvStore.getString("sk_guser_di", ""))
                    }
                } else {
                    callback?.invoke(MmkvStore.getString("sk_guser_di", ""))
                }
            }.addOnFailureListener {
                callback?.invoke(MmkvStore.getString("sk_guser_di", ""))
            }
    }

    /**
     * The local writes and binding take effect immediately. The remote setValue has no listeners,
     * so callers get no signal about its outcome, and the sync flag is not touched.
     */
    fun saveSession(token: String, id: String) {
        MmkvStore.putString("sk_guser_tk", token)
        MmkvStore.putString("sk_guser_di", id)
        bindUserId(id)

        // Stored as a single JSON string rather than as child nodes, which is why readers cast the
        // snapshot value to String before parsing.
        val gtiDataString = Gson().toJson(GtiData(token, id))

        Firebase.database.reference
            .child(Firebase.options.projectId.toString())
            .child(userDataPath)
            .child(DeviceId.userId)
            .setValue(gtiDataString)
    }

    /**
     * Listener used only by the init read; it takes no callback and prints parse errors instead of
     * falling back.
     */
    private object InitSyncCallback : OnSuccessListener<DataSnapshot> {
        override fun onSuccess(dataSnapshot: DataSnapshot) {
            if (dataSnapshot.value != null) {
                val remoteJson = dataSnapshot.value as String
                if (remoteJson.isNotEmpty()) {
                    try {
                        val userData = Gson().fromJson<GtiData>(remoteJson, GtiData::class.java)
                        MmkvStore.putString("sk_guser_tk", userData.t)
                        MmkvStore.putString("sk_guser_di", userData.i)
                        bindUserId(userData.i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Reached on every successful read, including an absent record, so a device with no
            // remote record does not read it again.
            MmkvStore.putBoolean("sk_guser_us", true)
        }
    }
}
