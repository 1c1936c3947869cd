/*
 * Handles push messaging. It uploads the device token and fetches in-app message HTML over gRPC,
 * and it routes incoming messages to a single registered listener. init stores the token, builds
 * the channel and registers activity callbacks on Appflow.appContext; it must run before any
 * upload or fetch, because those read the lateinit channel and token. Network calls go through
 * AppflowThreads, while delivery to the listener and showing the in-app page are posted to the
 * main thread. Messages and the latest push token that arrive before setListener are kept and
 * replayed when a listener is set.
 */
package com.callavan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import appflow.push_notification.Notification
import appflow.push_notification.PushNotificationServiceGrpc
import com.google.firebase.messaging.RemoteMessage
import com.selbelia.page.inappmsg.InAppMsgActivity
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import java.util.concurrent.CopyOnWriteArrayList

internal object FirebaseMessageManager {
    private lateinit var appToken: String
    private lateinit var managedChannel: ManagedChannel

    /**
     * Holds at most one listener: setListener replaces it, and clearListener drops it, after which
     * new messages queue in pendingMessages again.
     */
    private var firebaseListener: Appflow.FirebaseMsgListener? = null
    /**
     * Copy-on-write, so the iteration in setListener does not throw if another thread adds a
     * message meanwhile.
     */
    private val pendingMessages: MutableList<RemoteMessageWrap> = CopyOnWriteArrayList()

    val inAppHtml: String
        get() = _inAppHtml

    /**
     * Only the latest fetched HTML; each successful fetch overwrites it, even with an empty
     * string.
     */
    private var _inAppHtml = ""

    /**
     * Latest token from onNewToken, replayed to a listener that is set later.
     */
    private var pushToken: String? = null
    /**
     * Defaults to true: a fetched non-empty message opens InAppMsgActivity without any call to
     * showInAppMessage.
     */
    private var _autoShow = true

    val isAutoShow: Boolean
        get() = _autoShow

    fun clearListener() {
        firebaseListener = null
    }

    fun release() {
        // Intentionally left empty.
    }

    fun setInAppHtml(html: String) {
        _inAppHtml = html
    }

    // Hands the message to the listener, or keeps it until a listener is set.
    private fun deliverMessage(remoteMessageWrap: RemoteMessageWrap) {
        // Reached only through postMessage's main-thread post, so the listener and the queue add
        // both run on the main thread.
        firebaseListener
            ?.onMessageReceived(remoteMessageWrap.remoteMessage, remoteMessageWrap.isInAppMsg)
            ?: pendingMessages.add(remoteMessageWrap)
    }

    private fun uploadDeviceToken(deviceToken: String) {
        val uploadDeviceTokenRequest =
            Notification.UploadDeviceTokenRequest
                .newBuilder()
                .setDeviceId(AppflowFacade.getDeviceId())
                .setDeviceToken(deviceToken)

        // No deadline is set on this call; the reply or error is only logged by
        // DeviceTokenObserver.
        PushNotificationServiceGrpc.newStub(managedChannel)
            .withCallCredentials(AppKeyCredentials(appToken))
            .uploadDeviceToken(
                uploadDeviceTokenRequest.build(),
                DeviceTokenObserver(),
            )
    }

    fun uploadDeviceTokenAsync(deviceToken: String) {
        AppflowThreads.execute {
            uploadDeviceToken(deviceToken)
        }
    }

    private fun launchInAppActivity(mContext: Context) {
        val intent = Intent(mContext, InAppMsgActivity::class.java)
        // NEW_TASK is required when mContext is the application context rather than an activity.
        // The HTML is read from _inAppHtml now, at launch, and travels as the "type_msg" extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("type_msg", _inAppHtml)
        mContext.startActivity(intent)
    }

    fun init(
        config: AppflowConfig,
        token: String,
    ) {
        appToken = token
        managedChannel = ManagedChannelBuilder.forAddress(config.host, config.port).build()

        // From here on, each created activity's launch intent is checked for notification extras;
        // activities created before init are not seen.
        Appflow.appContext.registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
    }

    /**
     * Forwards to a listener only if one is already set; otherwise setListener hands over the
     * stored token later.
     */
    fun onNewToken(token: String) {
        pushToken = token
        AppflowFacade.registerDeviceToken(token)
        firebaseListener?.onNewToken(token)
    }

    /**
     * Replays the token first, then queued messages in arrival order, on the caller's thread, and
     * then empties the queue.
     */
    fun setListener(listener: Appflow.FirebaseMsgListener) {
        firebaseListener = listener

        pushToken?.let { listener.onNewToken(it) }
        pendingMessages.forEach {
            listener.onMessageReceived(it.remoteMessage, it.isInAppMsg)
        }

        pendingMessages.clear()
    }

    private class DeviceTokenObserver : StreamObserver<Notification.UploadDeviceTokenResponse> {
        override fun onNext(value: Notification.UploadDeviceTokenResponse) {
            AppflowLog.verbose("uploadDeviceToken", "onSuccess")
        }

        override fun onError(t: Throwable) {
            AppflowLog.verbose("uploadDeviceToken", "onError ${t.message}")
        }

        override fun onCompleted() {}
    }

    /**
     * The request carries only appflowId; the original remoteMessage rides in the observer so the
     * listener gets it back marked as in-app.
     */
    private fun fetchInAppMessage(
        appflowId: String,
        remoteMessage: RemoteMessage,
    ) {
        val request =
            Notification.GetInAppMessageRequest
                .newBuilder()
                .setId(appflowId)
                .build()
        PushNotificationServiceGrpc.newStub(managedChannel)
            .withCallCredentials(AppKeyCredentials(appToken))
            .getInAppMessage(request, InAppMessageObserver(remoteMessage))
    }

    private class InAppMessageObserver(
        private val remoteMessage: RemoteMessage,
    ) : StreamObserver<Notification.InAppMessage> {
        /**
         * Runs on a gRPC callback thread. The HTML is stored even when empty, but only non-empty
         * HTML notifies the listener and, with auto-show on, opens the page.
         */
        override fun onNext(value: Notification.InAppMessage) {
            AppflowLog.verbose("getInAppMessageHtml", "onSuccess")
            val inAppMessageHtml = value.html
            setInAppHtml(inAppMessageHtml)
            if (inAppMessageHtml.isNotEmpty()) {
                postMessage(RemoteMessageWrap(remoteMessage, true))

                if (isAutoShow) {
                    showInAppDelayed(Appflow.appContext)
                }
            }
        }

        override fun onError(t: Throwable) {
            AppflowLog.verbose("getInAppMessageHtml", "onError ${t.message}")
        }

        override fun onCompleted() {}
    }

    /**
     * Posts the launch to the main looper's queue with no added delay, so it runs after the
     * current main-thread work.
     */
    private fun showInAppDelayed(mContext: Context) {
        Handler(Looper.getMainLooper()).post {
            launchInAppActivity(mContext)
        }
    }

    /**
     * Can be called from any thread; delivery to the listener always happens on the main thread.
     */
    fun postMessage(remoteMessageWrap: RemoteMessageWrap) {
        Handler(Looper.getMainLooper()).post {
            deliverMessage(remoteMessageWrap)
        }
    }

    fun setAutoShow(autoShow: Boolean) {
        _autoShow = autoShow
    }

    fun handleRemoteInApp(
        appflowId: String,
        remoteMessage: RemoteMessage,
    ) {
        AppflowThreads.execute {
            fetchInAppMessage(appflowId, remoteMessage)
        }
    }

    // Tracks notification clicks and fetches in-app messages from the launching intent's extras.
    private class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
            val intent = activity.intent
            val extras = intent?.extras

            // A recreated activity (savedInstanceState set) keeps its launch intent, whose click and
            // message were handled when it was first created.
            if (extras != null && savedInstanceState == null) {
                val appflowId = extras.getString("appflow_id")
                val alertType = extras.getString("appflow_alert_type")
                val notificationId = extras.getString("appflow_notification_id")

                // A click is tracked whenever appflow_notification_id is present. Extras that are
                // not strings are recorded as "", because Bundle.getString returns null for them.
                if (!notificationId.isNullOrEmpty()) {
                    val dataMap = hashMapOf<String, Any>()
                    for (key in extras.keySet()) {
                        val value = extras.getString(key) ?: ""
                        dataMap[key] = value
                    }
                    AppflowFacade.trackEventWithMap("ev_clicked_notification", dataMap)
                }

                // This check is independent of the click check, so one launch can both track a
                // click and fetch a message.
                if (!appflowId.isNullOrEmpty() && !alertType.isNullOrEmpty() &&
                    alertType.contentEquals(
                        "ALERT_TYPE_IN_APP",
                    )
                ) {
                    val bundle = Bundle()

                    for (key in extras.keySet()) {
                        // Every extra is copied as its string form (a null value becomes "null"),
                        // so RemoteMessage receives a bundle of strings only.
                        bundle.putString(key, "${extras.get(key)}")
                    }

                    val remoteMessage = RemoteMessage(bundle)

                    handleRemoteInApp(appflowId, remoteMessage)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Shows only the last fetched HTML; when none is stored, the page listener's onFail is called
     * instead, if a listener is set.
     */
    fun showInAppMessage(mContext: Context) {
        if (_inAppHtml.isEmpty()) {
            Appflow.mInAppMsgPageListener?.onFail("In app msg is empty")
        } else {
            showInAppDelayed(mContext)
        }
    }
}
