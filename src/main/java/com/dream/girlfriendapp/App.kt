/*
 * Sets up app-wide services at process start: it stores the Application for static access, then
 * initializes Firebase, analytics, local storage, the API layer, Appflow, product loading, Adjust
 * and remote config, in that order. A lifecycle tracker counts started activities to refresh
 * subscriber info on each return to the foreground, and forwards resume and pause to Adjust, whose
 * attribution changes go on to Appflow with the Adjust id.
 */
package com.dream.girlfriendapp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.dream.girlfriendapp.api.ApiMgr
import com.dream.girlfriendapp.api.ChatTimesManager
import com.dream.girlfriendapp.api.UserSessionManager
import com.dream.girlfriendapp.sub.PurchaseManager
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.MmkvStore
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.callavan.Appflow
import com.callavan.AppflowConfig

class App : Application() {
    companion object {
        /**
         * Set in onCreate, so reading context or instance before that throws; instance also casts,
         * so it needs this class as the Application.
         */
        private lateinit var app: Application
        val context: Context get() = app
        val instance: App get() = app as App

        /**
         * Started but not yet stopped activities; 0 means none is visible.
         */
        private var activityCount = 0

        private class ActivityLifecycleTracker : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            /**
             * Only the 0-to-1 step, including first launch, fetches subscriber info, so moving
             * between activities does not fetch again.
             */
            override fun onActivityStarted(activity: Activity) {
                if (activityCount == 0) {
                    SubscriptionManager.fetchSubscriberInfo()
                }
                activityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        private fun handleResult(result: Any) {}

        private fun onAttributionChanged(attribution: AdjustAttribution) {
            val adjustAdid = Adjust.getAdid()
            Appflow.updateAttribution(attribution, "adjust", adjustAdid)
        }
    }

    private fun configureAdjust() {
        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        adjustConfig.setLogLevel(LogLevel.SUPRESS)
        adjustConfig.setOnAttributionChangedListener { attribution ->
            App.onAttributionChanged(attribution)
        }
        Adjust.onCreate(adjustConfig)
        // Registered here, so foreground counting and Adjust resume and pause begin only after
        // configureAdjust runs from onCreate.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so App.context and App.instance work for everything that runs after it.
        app = this
        FirebaseApp.initializeApp(this)
        Analytics.init(this)
        MmkvStore.initialize(this)
        ApiMgr.initialize()
        Appflow.setLogEnable(false)
        Appflow.init(
            this, AppflowConfig.Builder()
                .setAppUserID(UserSessionManager.userId.ifEmpty { null })
                .build()
        )

        SubscriptionManager.fetchSkuDetails()
        PurchaseManager.loadProducts()
        configureAdjust()

        regRemoteConfig@ run {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig
                .setDefaultsAsync(R.xml.rc_config)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { handleResult(it) }
        }
        ChatTimesManager.syncTimesFromServer()
    }
}
