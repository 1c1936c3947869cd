/*
 * Connects a billing wrapper, a receipt backend and a device cache to run in-app purchases and
 * restores and report their results to listeners. A purchase starts in startPurchase, which
 * records the listener per product id in the shared immutable state. Billing results come back
 * through createPurchaseListener, postPurchases and PostPurchaseHandler, which verify the receipt
 * and then consume or acknowledge it. Results reach listeners on the main thread through
 * runOnMainThread and the small Action classes. State changes are copy-and-replace under the
 * instance lock. The companion's configure builds and installs the process-wide instance.
 */
package com.selbelia

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.callavan.AppConfig
import com.callavan.Appflow
import com.callavan.AppflowConfig
import com.callavan.AuthToken
import com.callavan.ExecutorDispatcher
import com.callavan.IapService
import com.callavan.PlatformInfo
import com.callavan.UserAttribute
import com.callavan.describeResult
import com.callavan.isOk
import com.callavan.logInfo
import com.selbelia.iapservice.AppLifecycleHandler
import com.selbelia.iapservice.LifecycleDelegate
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.interfaces.UpdatedPurchaserInfoListener
import com.selbelia.iapservice.interfaces.UploadUserInfoListener
import com.selbelia.iapservice.models.PurchaseType
import com.selbelia.iapservice.models.PurchaseWrapper
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.PurchasesErrorCode
import com.selbelia.iapservice.models.PurchasesState
import com.selbelia.iapservice.models.ReplaceSkuInfo
import com.selbelia.iapservice.models.UpgradeInfo
import com.selbelia.iapservice.models.toSKUType

import iap.IapIap

import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The appUserID constructor parameter is not stored; each method reads the current user id from
 * UserIdentity.
 */
class PurchaseModule(
    val application: Application,
    appUserID: String?,
    private val backend: IapService,
    private val billingWrapper: BillingWrapper,
    private val deviceCache: AuthToken,
    private val dispatcher: ExecutorDispatcher,
    var appConfig: AppConfig
) : LifecycleDelegate {

    /**
     * Synchronized on this instance, the same lock that guards state, so startPurchase can call it
     * from inside its own synchronized block (the monitor is reentrant).
     */
    @Synchronized
    fun getAppUserId(): String {
        return UserIdentity.getAppUserID()
    }

    /**
     * Lazy so the handler is built only when init registers it, and the same instance is later
     * removed in reset.
     */
    private val lifecycleHandler: AppLifecycleHandler by lazy {
        AppLifecycleHandler(this)
    }

    /**
     * Kotlin runs this block before the initializers of state and mainHandler declared below it,
     * so nothing called from here may touch those two properties. The state listener re-queries
     * pending purchases each time billing connects.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleHandler)
        billingWrapper.stateListener = object : BillingWrapper.StateListener {
            override fun onConnected() {
                queryPendingPurchases()
            }
        }
        billingWrapper.purchaseListener = createPurchaseListener()
    }

    /**
     * Holds an immutable PurchasesState. Every change builds a copy and assigns it while holding
     * this instance's lock, so readers never see a half-applied update.
     */
    @Volatile
    var state: PurchasesState = PurchasesState()
        @Synchronized get
        @Synchronized set

    private val mainHandler: Handler? =
        Handler(Looper.getMainLooper())

    /**
     * Stored inside state rather than in its own field, so it is replaced under the same lock as
     * the purchase callbacks.
     */
    var updatedListener: UpdatedPurchaserInfoListener?
        @Synchronized
        get() = state.updatedPurchaserInfoListener
        set(value) {
            // The copy is assigned under the lock, but notifyListenerSet runs outside it.
            synchronized(this@PurchaseModule) {
                this.state = state.copy(updatedPurchaserInfoListener = value)
            }
            notifyListenerSet(value)
        }

    /**
     * Tears down this instance: drops pending purchase callbacks, listeners and the lifecycle observer.
     */
    fun reset() {
        // Pending purchase listeners are dropped without being called. After this, billing updates
        // no longer reach this instance because purchaseListener is cleared below.
        synchronized(this@PurchaseModule) {
            state = state.copy(
                purchaseCallbacks = emptyMap()
            )
        }
        backend.shutdown()
        billingWrapper.purchaseListener = null
        // Goes through the updatedListener setter, so this also copies state; notifyListenerSet
        // logs nothing for null.
        updatedListener = null
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleHandler)
    }

    /**
     * Clears the in-flight purchase callbacks.
     */
    fun clearCallbacks() {
        synchronized(this@PurchaseModule) {
            state = state.copy(
                purchaseCallbacks = emptyMap()
            )
        }
    }

    /**
     * Runs on connect and on each app foreground. It does nothing when Appflow.isEnableObserver()
     * is true or billing is not connected. The query runs on the dispatcher, and its results go
     * through QueryResultHandler into postPurchases with no callbacks, so consume or acknowledge
     * happens but no purchase listener is told.
     */
    fun queryPendingPurchases() {
        if(Appflow.isEnableObserver()){
            return
        }
        if (billingWrapper.isConnected()) {
            logInfo("[QueryPurchases] Updating pending purchase queue")
            dispatcher.execute {
                billingWrapper.queryPurchases(QueryResultHandler(this@PurchaseModule)::handleQueryResult)
            }
        } else {
            logInfo("[QueryPurchases] Skipping updating pending purchase queue " +
                    "since BillingClient is not connected yet")
        }
    }
    override fun onAppBackgrounded() {
    }

    override fun onAppForegrounded() {
        queryPendingPurchases()
    }

    /**
     * With an empty history it falls back to restorePurchasesFor. Otherwise it sends only the
     * first history record to the backend, and RestoredPurchaseHandler stores that record in the
     * cache after the listener is called. A history query error goes straight to the listener on
     * the main thread.
     */
    fun restorePurchases(listener: ReceivePurchaserInfoListener) {
        logInfo("Restoring purchases")
        billingWrapper.queryAllPurchases(
            onReceivePurchaseHistory = { purchases ->
                if (purchases.isEmpty()) {
                    restorePurchasesFor(listener)
                } else {
                    val mostRecentPurchase = purchases[0]
                    val subscriberAttributesByKey = synchronized(this@PurchaseModule) {
                        UserIdentity.getAppUserID()
                    }
                    this@PurchaseModule.backend.fetchSubscriber(
                        subscriberAttributesByKey,
                        mostRecentPurchase.sku,
                        mostRecentPurchase.purchaseToken,
                        RestoredPurchaseHandler(this@PurchaseModule, mostRecentPurchase, listener)::handleRestoredSubscriber,
                        RestoreErrorHandler(this@PurchaseModule, listener)::handleRestoreError
                    )
                }
            },
            onReceivePurchaseHistoryError = { error ->
                runOnMainThread { RestoreFailedAction(listener, error).run() }
            }
        )
    }

    fun retrieveCurrentPurchaseInfo(listener: ReceivePurchaserInfoListener) {
        val subscriberAttributesByKey: String =
            synchronized(this@PurchaseModule) { UserIdentity.getAppUserID() }
        retrievePurchaseInfo(subscriberAttributesByKey, listener)
    }

    fun retrievePurchaseInfo(
        appUserID: String?,
        listener: ReceivePurchaserInfoListener? = null
    ) {
        // The cached token decides the path: null or empty means query the history first. Both the
        // success and the error branch of that query still end in fetchSubscriber, so the listener
        // is always answered by the backend call.
        if (deviceCache.getPurchaseToken().isNullOrEmpty()) {
            // Nothing cached yet: fill the cache from the purchase history, then fetch the subscriber
            billingWrapper.queryAllPurchases(
                onReceivePurchaseHistory = { purchases: List<PurchaseRecord> ->
                    if (purchases.isNotEmpty()) {
                        // PurchaseDateComparator sorts ascending by purchaseTime, so first() is
                        // the earliest purchase. Example: times 300, 100 and 200 give the record
                        // at 100, which is then cached.
                        val oldestPurchase =
                            purchases.sortedWith(PurchaseDateComparator()).first()
                        deviceCache.storePurchase(
                            oldestPurchase.sku,
                            oldestPurchase.purchaseToken
                        )
                    }
                    fetchSubscriber(appUserID, listener)
                },
                onReceivePurchaseHistoryError = { _ ->
                    fetchSubscriber(appUserID, listener)
                }
            )
        } else {
            // A purchase is already cached, fetch the subscriber directly
            fetchSubscriber(appUserID, listener)
        }
    }

    /**
     * Sends the cached sku and purchase token, which may be null or empty if nothing was cached.
     * Success and error are both delivered on the main thread, and the listener may be null.
     */
    fun fetchSubscriber(appUserID: String?, listener: ReceivePurchaserInfoListener? = null) {
        backend.fetchSubscriber(appUserID, deviceCache.getSku(), deviceCache.getPurchaseToken(),
            {
                    subscriberData: IapIap.Subscriber? ->
                runOnMainThread { SubscriberReceivedAction(listener, subscriberData).run() }
            },
            {
                    error: PurchasesError ->
                logInfo("Purchases:Error fetching subscriber data: $error")
                // Locks on deviceCache itself, not on this instance, to clear the pending
                // subscriber.
                synchronized(deviceCache) {
                    deviceCache.pendingSubscriber = null
                }

                runOnMainThread { SubscriberErrorAction(listener, error).run() }
            }
        )
    }

    /**
     * Removes and returns in one locked step, so each listener is handed out at most once. A
     * second call for the same sku returns null, and the sku becomes free for a new startPurchase.
     */
    @Synchronized
    fun getPurchaseListenerFor(sku: String): MakePurchaseListener? {
        val listener = state.purchaseCallbacks[sku]
        state = state.copy(purchaseCallbacks = state.purchaseCallbacks.toMutableMap().also {
            it.remove(sku)
        })
        return listener
    }
    /**
     * Does nothing for UNKNOWN types, when purchaseState is not 1, or when tryToConsume is false.
     * Consumables are consumed. Other purchases are acknowledged only if not yet acknowledged, and
     * only a successful acknowledge stores the purchase in the cache. A consumed purchase is not
     * cached here.
     */
    fun consumeOrAcknowledge(tryToConsume: Boolean, purchase: PurchaseWrapper) {
        if (purchase.type == PurchaseType.UNKNOWN) return

        if (purchase.containedPurchase.purchaseState != 1) return

        if (tryToConsume && purchase.isConsumable()) {
            billingWrapper.consume(purchase.purchaseToken,
                ConsumeCallback(purchase)::onConsumeResult
            )
        } else if (tryToConsume && !purchase.containedPurchase.isAcknowledged) {
            billingWrapper.acknowledge(purchase.purchaseToken) { billingResult: BillingResult, purchaseToken: String ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    deviceCache.storePurchase(purchase.sku, purchase.purchaseToken)
                    logInfo("acknowledge successfully:${purchase.purchaseToken}")
                } else {
                    // Nothing is retried here; the purchase comes back on a later
                    // queryPendingPurchases pass.
                    logInfo("Error acknowledging purchase. Will retry next queryPurchases. ${describeResult(billingResult)}")
                }
            }
        }
    }

    private class SubscriberReceivedAction(val listener: ReceivePurchaserInfoListener?, private  val subscriber: IapIap.Subscriber?) {
        fun run() {
            listener?.onReceived(subscriber)
        }
    }

    private class SubscriberErrorAction(val listener: ReceivePurchaserInfoListener?, private  val error: PurchasesError) {
        fun run() {
            listener?.onError(error)
        }
    }

    /**
     * Off the main thread the action is posted and runs later; on the main thread it runs at once,
     * before this returns. If mainHandler is null, a new main-looper Handler is used.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            mainHandler?.post { action() } ?: Handler(Looper.getMainLooper()).post { action() }
        } else {
            action()
        }
    }

    private class PurchaseErrorAction(val listener: MakePurchaseListener, private val e: PurchasesError) {
        fun run() {
            // The second argument marks user cancellation: it is true only for
            // PurchaseCancelledError.
            listener.onError(e, e.code == PurchasesErrorCode.PurchaseCancelledError)
        }
    }

    private class PurchaseCompletedAction(val listener: MakePurchaseListener, val wrapper: PurchaseWrapper) {
        fun run() {
            listener.onCompleted(wrapper.containedPurchase)
        }
    }
    /**
     * The listener is null when no startPurchase is waiting for this sku, and then only the upload
     * below runs. After every completed purchase, an attribute object built with no values is
     * uploaded without a result listener.
     */
    private val onPurchaseCompleted: (purchase: PurchaseWrapper) -> Unit = {
        val listener = getPurchaseListenerFor(it.sku)
        listener?.let { listener ->
            this.runOnMainThread {
                PurchaseCompletedAction(listener,it).run()
            }
        }
        val attrs = UserAttribute.Builder().build()
        this.uploadUserAttribute(attrs, null)
    }

    /**
     * Takes the listener out like onPurchaseCompleted, so a failed sku is free to be bought again.
     */
    private val onPurchaseFailed: (purchase: PurchaseWrapper, error: PurchasesError) -> Unit = { purchase, error ->
        getPurchaseListenerFor(purchase.sku)?.let { listener ->
            runOnMainThread {
                listener.onError(
                    error,
                    error.code == PurchasesErrorCode.PurchaseCancelledError
                )
            }
        }
    }

    private fun notifyListenerSet(listener: UpdatedPurchaserInfoListener?) {
        listener?.let {
            logInfo("Listener set")
        }
    }
    private class SkuDetailsReceivedAction(val listener: SkuDetailsListener,private  val details: HashMap<String, ProductDetails>) {
        fun run() {
            listener.onReceived(details)
        }
    }
    private class SkuDetailsErrorHandler(val listener: SkuDetailsListener) {
        fun handleError(error: PurchasesError) {
            listener.onError(error)
        }
    }
    /**
     * Both overloads pass the same fixed text as the offering identifier; only the second passes
     * upgradeInfo.
     */
    fun purchase(
        activity: Activity,
        packageToPurchase: ProductDetails,
        offerToken : String?,
        listener: MakePurchaseListener
    ) = startPurchase(activity, packageToPurchase,offerToken, "packageToPurchase.offering", null, listener)
    fun purchase(
        activity: Activity,
        packageToPurchase: ProductDetails,
        offerToken:String?,
        upgradeInfo: UpgradeInfo,
        listener: MakePurchaseListener
    ) = startPurchase(activity, packageToPurchase, offerToken,"packageToPurchase.offering", upgradeInfo, listener)
    private fun startPurchase(
        activity: Activity,
        product: ProductDetails,
        offerToken: String?,
        presentedOfferingIdentifier: String?,
        upgradeInfo: UpgradeInfo?,
        listener: MakePurchaseListener
    ) {
        // The let yields null when no offering is given, so the log then ends with the text
        // "null".
        logInfo("purchase started - product: $product ${presentedOfferingIdentifier?.let { " - offering: $it" }}")
        // Stays null when a listener is already registered for this product id, and null is what
        // selects the already-in-progress branch below.
        var subscriberAttributesByKey: String? = null

        // The check and the insert share one lock, so two concurrent purchases of the same product
        // cannot both register. Example: a second purchase of the same id while the first is
        // pending gets OperationAlreadyInProgressError, and the first listener stays in place.
        synchronized(this@PurchaseModule) {
            if (!state.purchaseCallbacks.containsKey(product.productId)) {
                this@PurchaseModule.state = state.copy(purchaseCallbacks = state.purchaseCallbacks.plus(product.productId to listener))
                subscriberAttributesByKey = getAppUserId()
            }
        }

        val appUserID = subscriberAttributesByKey
        if (appUserID != null) {
            if (upgradeInfo != null) {
                // With upgradeInfo, billing starts only after the old sku is found in the purchase
                // history, through UpgradeResultHandler.
                replaceOldPurchaseWithNewProduct(product, upgradeInfo, activity, appUserID, offerToken,
                    presentedOfferingIdentifier, listener)
            } else {
                billingWrapper.launchBilling(activity, appUserID, product, offerToken, null, presentedOfferingIdentifier)
            }
        } else {
            runOnMainThread { AlreadyInProgressAction(listener).run() }
        }
    }
    private fun replaceOldPurchaseWithNewProduct(
        product: ProductDetails,
        upgradeInfo: UpgradeInfo,
        activity: Activity,
        appUserID: String,
        offerToken: String?,
        presentedOfferingIdentifier: String?,
        listener: MakePurchaseListener
    ) {
        // Looks up the old sku within the new product's type.
        billingWrapper.findPurchaseInHistory(
            product.productType,
            upgradeInfo.oldSku,
            UpgradeResultHandler(upgradeInfo, this, activity, appUserID, product, offerToken,
                presentedOfferingIdentifier, listener)::handleUpgradeResult
        )
    }
    /**
     * Carries all of startPurchase's arguments across the asynchronous history lookup so billing
     * can be launched from the callback.
     */
    private class UpgradeResultHandler(val upgradeInfo: UpgradeInfo,
                                       private val outer: PurchaseModule, val activity: Activity,val appUserID:String,
                                       val product: ProductDetails,
                                       val offerToken: String?,
                                       val presentedOfferingIdentifier: String?,
                                       val listener: MakePurchaseListener) {
        /**
         * Billing is launched only when the query succeeded and the old sku has a purchase in
         * history. Otherwise the listener is taken out and gets an error, isCancelled set to false.
         */
        fun handleUpgradeResult(result: BillingResult, existingPurchase: PurchaseRecord?) {
            if (isOk(result)) {
                if (existingPurchase != null) {
                    logInfo("Found existing purchase for sku: ${upgradeInfo.oldSku}")
                    this.outer.billingWrapper.let {
                        it.launchBilling(activity,appUserID, product,offerToken, ReplaceSkuInfo(existingPurchase, upgradeInfo.prorationMode), presentedOfferingIdentifier)
                    }
                } else {
                    logInfo("Couldn't find existing purchase for sku: ${upgradeInfo.oldSku}")
                    // The result is not used. The call only removes the registered callback so the
                    // product can be bought again, and the handler's own listener gets the error.
                    outer.getPurchaseListenerFor(product.productId)

                    outer.runOnMainThread {

                        val error = PurchasesError(
                            PurchasesErrorCode.PurchaseInvalidError
                        ).also { it.log() }
                        listener.onError(error, false)
                    }
                }

            } else {
                val message = "There was an error trying to upgrade. " +
                        "BillingResponseCode: ${PurchasesErrorFactory.describeResponseCode(result.responseCode)}"
                logInfo(message)
                outer.getPurchaseListenerFor(product.productId)
                outer.runOnMainThread {
                    val error = PurchasesErrorFactory.create(
                        result.responseCode,
                        message
                    ).also { it.log() }
                    listener.onError(error, false)
                }
            }
        }
    }
    /**
     * Runs after the sku details for one purchase arrive. It verifies the receipt with the price
     * data, then consumes or acknowledges.
     */
    private class PostPurchaseHandler(
        private val wrapper: PurchaseWrapper,
        private val outer: PurchaseModule
        , private val appUserID: String?, private val onSuccess: ((PurchaseWrapper) -> Unit)?) {
        fun postPurchase(skuDetailsList: List<ProductDetails>) {
            // Both values come from the first detail's one-time offer. They are null when the list
            // is empty or that product has no one-time offer.
            val priceCurrencyCode = skuDetailsList.firstOrNull()?.oneTimePurchaseOfferDetails?.priceCurrencyCode
            // The amount stays in micros as a Float. Example: 1,990,000 micros becomes 1990000.0,
            // not 1.99.
            val price = skuDetailsList.firstOrNull()?.oneTimePurchaseOfferDetails?.priceAmountMicros?.toFloat()
            // Verification runs only for consumables or purchases not yet acknowledged. Consume or
            // acknowledge follows only when verifyReceipt2 returns non-null. onSuccess is invoked
            // in both branches, whether or not verification returned a value.
            if (wrapper.isConsumable() || !wrapper.containedPurchase.isAcknowledged) {
                this.outer.backend.verifyReceipt2(appUserID, wrapper.purchaseToken, wrapper.sku, priceCurrencyCode,price  )?.let {
                    this.outer.consumeOrAcknowledge(true, wrapper)
                }
                onSuccess?.invoke(wrapper)
            }else{
                onSuccess?.invoke(wrapper)
            }
        }
    }
    /**
     * Same lookup as fetchSkuDetails, but moves the successful result onto the main thread. The
     * error path calls the listener on whatever thread the billing wrapper reports from.
     */
    fun getSkuDetails(
        skuList: List<String>,
        listener: SkuDetailsListener
    ) = fetchSkuDetails(
        skuList,
        { detailsByID ->
            runOnMainThread {
                SkuDetailsReceivedAction(listener, detailsByID).run()
            }
        },
        SkuDetailsErrorHandler(listener)::handleError
    )
    fun fetchSkuDetails(
        skuList: List<String>,
        onReceive: (HashMap<String, ProductDetails>) -> Unit,
        onError: (PurchasesError) -> Unit
    ) {
        // Queries everything as subscriptions first. Example: a list of a, b and c where only a is
        // a subscription sends b and c to the in-app query, and onReceive then gets all found
        // details in one map. A subscription query error ends the lookup without trying in-app.
        // Ids found in neither query are simply absent from the map.
        billingWrapper.querySkuDetails("subs", skuList, { subscriptionsSKUDetails: List<ProductDetails> ->
            val detailsByID = HashMap<String, ProductDetails>()
            val skuToDetails = subscriptionsSKUDetails.map { it.productId to it }
            detailsByID.putAll(skuToDetails)
            // Products not found as subscriptions are looked up as in-app products
            val inappSkus = skuList - skuToDetails.map { it.first }
            if (inappSkus.isNotEmpty()) {
                billingWrapper.querySkuDetails("inapp", inappSkus, { skuDetails: List<ProductDetails> ->
                    detailsByID.putAll(skuDetails.map { it.productId to it })
                    onReceive(detailsByID)
                }, ErrorForwarder(onError)::forwardError)
            } else {
                onReceive(detailsByID)
            }
        }, ErrorForwarder(onError)::forwardError)
    }
    fun uploadUserAttribute(
        attrs: UserAttribute,
        listener: UploadUserInfoListener?
    ) {
        // Runs on the dispatcher because uploadUserInfo is called synchronously here. Success or
        // failure is posted to the main thread. An exception calls onFail directly on the executor
        // thread instead.
        dispatcher.execute {
            try {
                val clientId = UserIdentity.getClientId()
                val attributeData = attrs.toJson()
                val appUserID = synchronized(this@PurchaseModule) { UserIdentity.getAppUserID() }
                val success = backend.uploadUserInfo(clientId, appUserID, attributeData)
                runOnMainThread { UploadResultAction(success, listener).run() }
            } catch (e: Exception) {
                listener?.onFail(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as retrieveCurrentPurchaseInfo: fetches subscriber info for the current user id,
     * filling the cache from history first if it is empty.
     */
    fun restorePurchasesFor(listener: ReceivePurchaserInfoListener) {
        val subscriberAttributesByKey: String =
            synchronized(this@PurchaseModule) { UserIdentity.getAppUserID() }
        retrievePurchaseInfo(subscriberAttributesByKey, listener)
    }
    /**
     * Handles each purchase on its own. PURCHASED ones fetch sku details for their type and then
     * go through PostPurchaseHandler. Any other state reports PaymentPendingError to onError and
     * is not consumed or acknowledged. Both callbacks are optional; null means the caller is not
     * told.
     */
    fun postPurchases(
        purchases: List<PurchaseWrapper>,
        subscriberAttributesByKey: String?,
        onSuccess:((PurchaseWrapper) -> Unit)? = null,
        onError:((PurchaseWrapper,PurchasesError) -> Unit)? = null
    ) {

        purchases.forEach {
            if (it.containedPurchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Falls back to the in-app product type when the purchase type has no mapping.
                val skuType = it.type.toSKUType() ?: BillingClient.ProductType.INAPP
                this.billingWrapper.querySkuDetails(skuType, listOf(it.sku),
                    PostPurchaseHandler(
                        it,this,subscriberAttributesByKey,onSuccess)::postPurchase
                    , { error: PurchasesError -> onError?.invoke(it, error) }
                )

            } else {
                onError?.let {onError->
                    val error = PurchasesError(PurchasesErrorCode.PaymentPendingError).also {
                        it.log()
                    }
                    onError(it,error)
                }

            }
        }
    }

    /**
     * Wraps the error lambda so it can be passed as a method reference in the same form as the
     * other handlers.
     */
    private class ErrorForwarder(private val onError: (PurchasesError) -> Unit) {
        fun forwardError(it: PurchasesError) = onError(it)

    }

    /**
     * Orders by purchaseTime, oldest first.
     */
    private class PurchaseDateComparator : Comparator<PurchaseRecord> {
        override fun compare(first: PurchaseRecord, second: PurchaseRecord) = compareValues(first.purchaseTime, second.purchaseTime)
    }
    private class AlreadyInProgressAction(val listener: MakePurchaseListener) {
        fun run() {
            val error = PurchasesError(PurchasesErrorCode.OperationAlreadyInProgressError).also {
                it.log()
            }
            listener.onError(error, false)
        }
    }
    private class RestoreFailedAction(val listener: ReceivePurchaserInfoListener, private val error: PurchasesError) {
        fun run() {
            listener.onError(error)
        }
    }
    private class RestoreErrorAction(val listener: ReceivePurchaserInfoListener?, private val error: PurchasesError) {
        fun run() {
            listener?.onError(error)
        }
    }
    /**
     * Mirrors fetchSubscriber's error path: it clears the pending subscriber under the deviceCache
     * lock, then reports on the main thread.
     */
    private class RestoreErrorHandler(private val outer: PurchaseModule, val listener: ReceivePurchaserInfoListener) {
        fun handleRestoreError(error: PurchasesError) {
            logInfo("Purchases:Error fetching subscriber data: $error")
            synchronized(outer.deviceCache) {
                outer.deviceCache.pendingSubscriber = null
            }
            val action = RestoreErrorAction(listener, error)
            outer.runOnMainThread {
                action.run()
            }
        }
    }

    private class RestoredSubscriberAction(val listener: ReceivePurchaserInfoListener, private val subscriber: IapIap.Subscriber?) {
        fun run() {
            listener.onReceived(subscriber)
        }
    }
    private class RestoredPurchaseHandler(
        private val outer: PurchaseModule,
        private val record: PurchaseRecord,
        val listener: ReceivePurchaserInfoListener
    ) {
        /**
         * The listener is scheduled first and the cache is written afterwards. Off the main
         * thread, the write can happen before the listener runs.
         */
        fun handleRestoredSubscriber(subscriberDTO: IapIap.Subscriber?) {
            outer.runOnMainThread {
                RestoredSubscriberAction(listener, subscriberDTO).run()
            }
            outer.deviceCache.storePurchase(record.sku, record.purchaseToken)
        }
    }
    /**
     * A false result reaches the listener as onFail with a fixed message, not a backend message.
     */
    private class UploadResultAction(private val success: Boolean,val listener: UploadUserInfoListener?) {
        fun run() {
            if(success){
                listener?.onSuccess()
            } else{
                listener?.onFail("fail")
            }

        }
    }
    /**
     * Only logs the result; nothing changes on failure, so a later pending-purchase query has to
     * route the purchase back through postPurchases.
     */
    private class ConsumeCallback (private val  wrapper: PurchaseWrapper) {

        fun onConsumeResult(billingResult: BillingResult, purchaseToken: String) {
            if(billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                logInfo("consuming purchase successfully:${wrapper.purchaseToken}")
            } else {
                logInfo("Error consuming purchase. Will retry next queryPurchases. ${describeResult(billingResult)}")
            }

        }
    }

    private fun createPurchaseListener() = object  : BillingWrapper.PurchaseUpdateListener {
        override fun onPurchasesUpdated(purchases: List<PurchaseWrapper>) {
            // When Appflow.isEnableObserver() is true, updates are ignored entirely: no
            // verification, consume or listener call.
            if(Appflow.isEnableObserver()){
                return
            }
            val appUserId = synchronized(this@PurchaseModule) { UserIdentity.getAppUserID() }
            postPurchases(purchases,appUserId,
                onPurchaseCompleted,
                onPurchaseFailed
            )
        }

        // The failure is not tied to one sku, so every waiting listener fails. Each gets its own
        // error object built from the same code and message.
        override fun onPurchasesFailed(purchases: List<Purchase>?, responseCode: Int, message: String) {
            if(Appflow.isEnableObserver()){
                return
            }
            val purchaseCallbacksCopy: Map<String, MakePurchaseListener>
            // Copying and clearing the map under one lock means each listener is taken exactly
            // once, even if a completion races with this failure. The listener calls happen
            // outside the lock.
            synchronized(this@PurchaseModule) {
                purchaseCallbacksCopy = state.purchaseCallbacks
                state = state.copy(
                    purchaseCallbacks = emptyMap()
                )
            }
            purchaseCallbacksCopy.forEach { (_: String, value: MakePurchaseListener) ->
                val error = PurchasesErrorFactory.create(responseCode, message).also { it.log() }
                runOnMainThread {
                    PurchaseErrorAction(value,error).run()
                }
            }
        }
    }
    private class QueryResultHandler(private val outer: PurchaseModule) {
        fun handleQueryResult(subResult: BillingWrapper.QueryResult, inappResult: BillingWrapper.QueryResult) {
            // deviceCache.queryPurchases combines the subscription and in-app results into the
            // wrappers that postPurchases needs.
            val purchasesList = outer.deviceCache.queryPurchases(subResult.purchases, inappResult.purchases)
            val appUserId = synchronized(outer) { UserIdentity.getAppUserID() }
            outer.postPurchases(purchasesList, appUserId,null,null)
        }
    }

    companion object {
        /**
         * Public and settable; setting it directly skips the reset that the singleton setter does.
         */
        var instance : PurchaseModule? = null

        @JvmStatic
        var store: PlatformInfo = PlatformInfo(
            "native",
            null
        )

        /**
         * Reads and writes go straight to ConfigurationState; nothing in this file sets it.
         */
        @JvmStatic
        var isConfigured: Boolean
            get() = ConfigurationState.isConfigured
            set(value) {
                ConfigurationState.isConfigured = value
            }

        /**
         * Throws until configure or a direct assignment has run. Replacing the instance resets the
         * old one first, so its lifecycle observer and billing listener are detached.
         */
        @JvmStatic
        var singleton: PurchaseModule
            get() = instance
                ?: throw UninitializedPropertyAccessException("There is no singleton instance. Make sure you configure" +
                        " Purchases before trying to get the default instance.")
            set(value) {
                instance?.reset()
                instance = value
            }

        /**
         * configure checks that the application context is an Application before calling this, so
         * the cast only runs after that check.
         */
        private fun Context.toApplication(): Application = applicationContext as Application

        private fun Context.hasPermission(permission: String): Boolean {
            val result = checkCallingOrSelfPermission(permission)
            return result == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Core size 1 and maximum 2, with an unbounded LinkedBlockingQueue. Threads beyond the
         * core one start only when the queue is full, so dispatched tasks run one after another on
         * a single thread.
         */
        private fun createExecutor(): ExecutorService =
            ThreadPoolExecutor(1, 2, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())

        @JvmStatic
        @JvmOverloads
        fun configure(
            context: Context,
            appflowConfig: AppflowConfig,
            token: String,
            cache: AuthToken,
            service: ExecutorService = createExecutor()
        ): PurchaseModule {
            // All three checks throw IllegalArgumentException before any object is built, so a
            // failed configure leaves the current singleton unchanged.
            require(context.hasPermission(Manifest.permission.INTERNET)) { "Purchases requires INTERNET permission." }
            require(token.isNotBlank()) { "Token must be set. Get this from the AppFlow web app"}
            require(context.applicationContext is Application) { "Needs an application context." }
            val application = context.toApplication()
            val appConfig = AppConfig(context, store)
            val dispatcher = ExecutorDispatcher(service)
            val factory = BillingWrapper.BillingClientFactory(application)
            val billingWrapper =
                BillingWrapper(factory, Handler(application.mainLooper))

            val backend = IapService(token, appflowConfig.host, appflowConfig.port)

            val purchases = PurchaseModule(
                application,
                appflowConfig.appUserID,
                backend,
                billingWrapper,
                cache,
                dispatcher,
                appConfig
            )

            // The setter resets any earlier instance before storing this one.
            singleton = purchases

            return purchases
        }
    }
}
