/*
 * Receives Firebase Cloud Messaging callbacks, logs each one, and hands the work to
 * FirebaseMessageManager. An incoming message is routed only when its data carries both an
 * appflow_id and an appflow_alert_type. In-app alerts go to handleRemoteInApp with that id, and
 * every other alert type is wrapped and posted to the manager. Refreshed tokens are forwarded to
 * the manager unchanged.
 */
package com.selbelia.firebase

import com.callavan.AppflowLog
import com.callavan.FirebaseMessageManager
import com.callavan.RemoteMessageWrap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class FirebaseMsgService : FirebaseMessagingService() {
    companion object {
        const val TAG = "FirebaseMsg"
    }
    override fun onCreate() {
        super.onCreate()
        AppflowLog.verbose(TAG , "onCreate")
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        AppflowLog.verbose(TAG , "onDeletedMessages")

        // Touches the manager so that it gets initialized
        FirebaseMessageManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The message's data is serialized with Gson only so it can be written to the verbose log.
        val strJson = Gson().toJson(remoteMessage.data)
        AppflowLog.verbose( TAG , "onMessageReceived remoteMessage: $strJson")

        val id = remoteMessage.data["appflow_id"]
        val alertType = remoteMessage.data["appflow_alert_type"]
        // A message missing either key, or holding an empty value for it, is dropped after it has
        // been logged.
        if (id.isNullOrEmpty() || alertType.isNullOrEmpty()) {
            return
        }
        // Only the exact text ALERT_TYPE_IN_APP takes the in-app path, and any other value,
        // including a differently cased one, is posted instead.
        if (alertType.contentEquals("ALERT_TYPE_IN_APP")) {
            FirebaseMessageManager.handleRemoteInApp(id, remoteMessage)
        } else {
            FirebaseMessageManager.postMessage(RemoteMessageWrap(remoteMessage, false))
        }
    }

    override fun onNewToken(token: String) {
        AppflowLog.verbose( TAG , "onNewToken Refreshed token")
        FirebaseMessageManager.onNewToken(token)
    }
}
