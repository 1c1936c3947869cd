/*
 * Puts the purchase, event, attribution, config and messaging modules behind one singleton, and
 * holds callers' requests until those modules have started. initialize sets up the token and
 * identity, reads device info, then hands off to AppflowInitializer, whose callback records the
 * install id and posts finishInit to the main thread. finishInit configures each module in turn,
 * then flushPendingCalls sets ready and replays the queued lambdas in arrival order before the
 * init listener hears of it. Every public forwarding call runs at once when ready is true and is
 * otherwise wrapped in a lambda and added to pendingCalls.
 */
package com.callavan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.ProductDetails
import com.selbelia.PurchaseModule
import com.selbelia.event.EventConstants
import com.selbelia.event.EventParam
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.interfaces.UploadUserInfoListener
import com.selbelia.iapservice.models.UpgradeInfo
import com.selbelia.page.paywall.PaywallActivity
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue

object AppflowFacade {

    /**
     * Set to true only inside flushPendingCalls; while false, the forwarding methods queue their
     * work instead of touching modules that may not be configured yet.
     */
    private var ready        = false
    private var userSession: IdentityManager? = null
    private var authToken:   AuthToken?   = null

    private var deviceId: String? = null
    private var installId: String? = null

    // Calls made before initialization has finished; replayed by flushPendingCalls()
    private val pendingCalls = ConcurrentLinkedQueue<() -> Unit>()

    /**
     * Gives an empty string until initialize has created the identity manager.
     */
    fun getAppUserId(): String = userSession?.getAppUserId() ?: ""

    /**
     * Builds the value from DeviceInfo when initialize has not filled it yet, then caches it so
     * later calls skip the lookup.
     */
    fun getDeviceId(): String {
        if (deviceId == null) {
            DeviceInfo(Appflow.appContext)
            deviceId = DeviceInfo.info.toString()
        }
        return deviceId!!
    }

    fun initialize(
        application: Application,
        config: AppflowConfig,
        token: String,
        listener: Appflow.OnInitListener?
    ) {
        // authToken must be set here because finishInit later passes authToken!! to
        // PurchaseModule.configure.
        authToken   = AuthToken(token)
        userSession = IdentityManager(authToken!!)
        // The identity is set before AppflowInitializer starts, so getAppUserId already answers
        // while initialization is still pending.
        userSession!!.identify(config.appUserID)

        DeviceInfo(Appflow.appContext)
        deviceId = DeviceInfo.info.toString()

        // The callback passed here is the only route to onInstallIdReady, so readiness depends on
        // AppflowInitializer invoking it.
        AppflowInitializer.init(config, token) { tag ->
            onInstallIdReady(application, config, token, listener, tag)
        }
    }

    /**
     * Runs restorePurchases with the listener, immediately or at replay time.
     */
    fun subscribePurchaserInfo(listener: ReceivePurchaserInfoListener) {
        if (ready) PurchaseModule.singleton.restorePurchases(listener)
        else pendingCalls.add { PurchaseModule.singleton.restorePurchases(listener) }
    }


    /**
     * Empty until onInstallIdReady has stored the value.
     */
    fun getInstallId(): String {
        return installId ?: ""
    }

    fun logEvent(eventName: String) {
        if (ready) EventConstants.tracker.logEvent(eventName)
        else pendingCalls.add { EventConstants.tracker.logEvent(eventName) }
    }

    fun registerDeviceToken(deviceToken: String) {
        if (ready) FirebaseMessageManager.uploadDeviceTokenAsync(deviceToken)
        else pendingCalls.add { FirebaseMessageManager.uploadDeviceTokenAsync(deviceToken) }
    }

    fun unsubscribePurchaserInfo(listener: ReceivePurchaserInfoListener) {
        if (ready) PurchaseModule.singleton.updatedListener = null
        else pendingCalls.add { PurchaseModule.singleton.updatedListener = null }
    }

    private fun onInstallIdReady(
        application: Application,
        config: AppflowConfig,
        token: String,
        callback: Appflow.OnInitListener?,
        tag: String?
    ) {
        // Stored before the post, so getInstallId returns it even before finishInit has run.
        this.installId = DeviceUtils.fetchInstallId(application)
        // Posting to the main looper makes module startup, queue replay and onInitFinished run on
        // the main thread, whatever thread AppflowInitializer calls back on.
        Handler(Looper.getMainLooper()).post {
            finishInit(application, config, token, callback)
        }
    }

    /**
     * ready is set before draining, so a facade call made from inside a replayed lambda runs
     * directly instead of joining the queue being drained. Lambdas run first-in first-out: if
     * logEvent was queued and then purchase, the event is logged before the purchase starts.
     */
    fun flushPendingCalls() {
        synchronized(this) {
            ready = true
            while (pendingCalls.isNotEmpty())
                pendingCalls.remove()()
        }
    }

    /**
     * Queued form keeps the user switch in order with other queued calls, such as a purchase
     * queued after it.
     */
    fun setAppUserId(appUserID: String?) {
        if (ready) identifyUser(appUserID)
        else pendingCalls.add { identifyUser(appUserID) }
    }

    fun fetchPurchaserInfo(listener: ReceivePurchaserInfoListener) {
        if (ready) PurchaseModule.singleton.retrieveCurrentPurchaseInfo(listener)
        else pendingCalls.add { PurchaseModule.singleton.retrieveCurrentPurchaseInfo(listener) }
    }

    fun fetchSkuDetails(skus: List<String>, listener: SkuDetailsListener) {
        if (ready) PurchaseModule.singleton.getSkuDetails(skus, listener)
        else pendingCalls.add { PurchaseModule.singleton.getSkuDetails(skus, listener) }
    }

    fun purchaseWithUpgrade(
        activity: Activity,
        packageToPurchase: ProductDetails,
        offerToken: String?,
        upgradeInfo: UpgradeInfo,
        listener: MakePurchaseListener
    ) {
        if (ready) {
            PurchaseModule.singleton.purchase(
                activity, packageToPurchase, offerToken, upgradeInfo, listener
            )
        } else {
            pendingCalls.add {
                PurchaseModule.singleton.purchase(
                    activity, packageToPurchase, offerToken, upgradeInfo, listener
                )
            }
        }
    }

    fun purchase(
        activity: Activity,
        packageToPurchase: ProductDetails,
        offerToken: String?,
        listener: MakePurchaseListener
    ) {
        if (ready) {
            PurchaseModule.singleton.purchase(
                activity, packageToPurchase, offerToken, listener
            )
        } else {
            pendingCalls.add {
                PurchaseModule.singleton.purchase(
                    activity, packageToPurchase, offerToken, listener
                )
            }
        }
    }

    fun uploadUserAttribute(attribute: UserAttribute, listener: UploadUserInfoListener?) {
        if (ready) PurchaseModule.singleton.uploadUserAttribute(attribute, listener)
        else pendingCalls.add { PurchaseModule.singleton.uploadUserAttribute(attribute, listener) }
    }


    /**
     * Modules are configured in this fixed order, and all of them before the queue is replayed,
     * since replayed lambdas call into PurchaseModule, AppConfigManager, AttributionManager and
     * FirebaseMessageManager.
     */
    private fun finishInit(
        application: Application,
        config: AppflowConfig,
        token: String,
        listener: Appflow.OnInitListener?
    ) {
        AppContext.init(application, config, token)
        PurchaseModule.configure(application, config, token, authToken!!)
        AppConfigManager.configure(config, token)
        AttributionManager.init(application, config, token)
        FirebaseMessageManager.init(config, token)

        // Replaying first means every call made before initialization finished has run by the time
        // onInitFinished fires.
        flushPendingCalls()
        listener?.onInitFinished()

        // The billing observer starts only when the config enables it, and only after the listener
        // has been told.
        if (config.isEnableObserver)
            AppflowBilling.init(token, config)
    }

    /**
     * The purchase info is fetched with the id read back through getAppUserId after reset, so it
     * reflects the session's current id.
     */
    private fun identifyUser(appUserId: String?) {
        userSession?.reset(appUserId)
        PurchaseModule.singleton.retrievePurchaseInfo(getAppUserId())
    }

    /**
     * Adds the call whatever the state of ready, so it runs only at the next flushPendingCalls.
     */
    fun enqueue(call: () -> Unit) {
        pendingCalls.add(call)
    }

    fun registerConversionListener(listener: AppConfigManager.AppConfigListener) {
        if (ready) AppConfigManager.registerListener(listener)
        else pendingCalls.add { AppConfigManager.registerListener(listener) }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the paywall be started from a context that is not an Activity,
     * such as the application context.
     */
    fun openPaywall(context: Context) {
        val intent = Intent(context, PaywallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (ready) context.startActivity(intent)
        else pendingCalls.add { context.startActivity(intent) }
    }
    /**
     * The params array is captured by the queued lambda and spread again when it is replayed.
     */
    fun trackEventWithParams(eventName: String, vararg params: EventParam) {
        if (ready) EventConstants.tracker.trackEventWithParams(eventName, *params)
        else pendingCalls.add { EventConstants.tracker.trackEventWithParams(eventName, *params) }
    }

    fun trackEventWithMap(eventName: String, params: HashMap<String, Any>) {
        if (ready) EventConstants.tracker.trackEventWithMap(eventName, params)
        else pendingCalls.add { EventConstants.tracker.trackEventWithMap(eventName, params) }
    }

    /**
     * Forwards the raw attribution data, network name and user id unchanged to AttributionManager.
     */
    fun setAttribution(data: Any?, network: String, userId: String?) {
        if (ready) AttributionManager.reportAttribution(data, network, userId)
        else pendingCalls.add { AttributionManager.reportAttribution(data, network, userId) }
    }
}
