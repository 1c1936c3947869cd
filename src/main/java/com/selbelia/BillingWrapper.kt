/*
 * Keeps one Play BillingClient and runs every store call through a queue of requests that need a
 * ready client. Callers reach the store only through executeRequest: it queues a request, and the
 * queue is drained on the main thread once the client is ready, either straight away or after
 * onBillingSetupFinished reports OK. The store's replies arrive in the lambdas passed to each
 * call. New purchases arrive in onPurchasesUpdated, which labels each one with a kind from
 * productTypes, recorded when launchBilling started its flow.
 */
package com.selbelia

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.callavan.logInfo
import com.selbelia.iapservice.models.PurchaseType
import com.selbelia.iapservice.models.PurchaseWrapper
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.ReplaceSkuInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Wraps the Play BillingClient as PurchaseModule calls it. The client connects when a purchase
 * listener is set and disconnects when it is cleared; requests made before the connection wait for
 * it and run on the main thread.
 */
class BillingWrapper(
    private val clientFactory: BillingClientFactory,
    private val mainHandler: Handler
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Building the client is kept here so that the wrapper never constructs a BillingClient
     * itself.
     */
    class BillingClientFactory(private val context: Context) {
        fun buildClient(listener: PurchasesUpdatedListener): BillingClient =
            BillingClient.newBuilder(context).enablePendingPurchases().setListener(listener).build()
    }

    /**
     * Called once per successful setup, before the queued requests run.
     */
    interface StateListener {
        fun onConnected()
    }

    /**
     * Receives the outcome of purchase flows: wrapped purchases on success, or the raw list
     * (possibly null) with the store's code otherwise.
     */
    interface PurchaseUpdateListener {
        fun onPurchasesUpdated(purchases: List<PurchaseWrapper>)
        fun onPurchasesFailed(purchases: List<Purchase>?, responseCode: Int, message: String)
    }

    /**
     * One query's response code and its purchases, which may be null.
     */
    class QueryResult(val responseCode: Int, val purchases: List<Purchase>?)

    /**
     * Touched only inside main-thread posts, so creation, reuse and clearing never overlap.
     */
    private var billingClient: BillingClient? = null
    /**
     * Requests wait here until a ready client drains them; ending the connection does not empty
     * the queue, so requests left here run after the next connection.
     */
    private val serviceRequests = ConcurrentLinkedQueue<(BillingClient) -> Unit>()
    /** The kind of each product a billing flow was launched for, to tell the kind of its purchase. */
    private val productTypes = ConcurrentHashMap<String, String>()

    /**
     * Told only of successful setups; a failed setup reaches no listener.
     */
    var stateListener: StateListener? = null

    var purchaseListener: PurchaseUpdateListener? = null
        set(value) {
            field = value
            // Replacing one listener with another keeps the connection; only null ends it.
            if (value != null) startConnection() else endConnection()
        }

    private fun startConnection() {
        mainHandler.post {
            // Reuses the client if one exists, so repeated calls never build a second client.
            val client = billingClient ?: clientFactory.buildClient(this).also { billingClient = it }
            // A client that is already ready is left alone; one that lost its connection is
            // connected again.
            if (!client.isReady) client.startConnection(this)
        }
    }

    private fun endConnection() {
        mainHandler.post {
            billingClient?.endConnection()
            // Cleared so the next startConnection builds a new client and drains find none
            // meanwhile.
            billingClient = null
        }
    }

    private fun executeRequest(request: (BillingClient) -> Unit) {
        serviceRequests.add(request)
        // When not ready, the request waits for onBillingSetupFinished to drain the queue.
        if (isConnected()) executePendingRequests() else startConnection()
    }

    private fun executePendingRequests() {
        mainHandler.post {
            // With no client, the queue is kept intact for a later connection.
            val client = billingClient ?: return@post
            // Stops when the queue is empty or the client stops being ready; each request only
            // starts its asynchronous call here.
            while (client.isReady) {
                val request = serviceRequests.poll() ?: break
                request(client)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            logInfo("Billing Service Setup finished")
            stateListener?.onConnected()
            // The drain follows onConnected, so the state listener hears of the connection before
            // any queued request runs.
            executePendingRequests()
        } else {
            logInfo("Billing Service Setup finished with error code: ${billingResult.debugMessage}")
        }
    }

    /**
     * Nothing reconnects here; a later executeRequest finds the client not ready and starts the
     * connection again.
     */
    override fun onBillingServiceDisconnected() {
        logInfo("Billing Service disconnected")
    }

    fun isConnected(): Boolean = billingClient?.isReady ?: false

    /**
     * Subscriptions are queried first and in-app purchases only in its reply; the in-app query
     * runs even if the subscription one failed, and onResult gets (subs, inapp).
     */
    fun queryPurchases(onResult: (QueryResult, QueryResult) -> Unit) {
        executeRequest { client ->
            client.queryPurchasesAsync(params(BillingClient.ProductType.SUBS)) { subsResult, subs ->
                client.queryPurchasesAsync(params(BillingClient.ProductType.INAPP)) { inappResult, inapp ->
                    onResult(QueryResult(subsResult.responseCode, subs), QueryResult(inappResult.responseCode, inapp))
                }
            }
        }
    }

    private fun params(type: String) = QueryPurchasesParams.newBuilder().setProductType(type).build()

    private fun queryHistory(
        type: String,
        onReceive: (List<PurchaseRecord>) -> Unit,
        onError: (PurchasesError) -> Unit
    ) {
        executeRequest { client ->
            client.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType(type).build()
            ) { result, records ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A null record list becomes an empty one, so success always delivers a list.
                    onReceive(records.orEmpty().map { PurchaseRecord(it) })
                } else {
                    onError(PurchasesErrorFactory.create(result.responseCode, result.debugMessage))
                }
            }
        }
    }

    /** The purchase history of both kinds, subscriptions first. */
    fun queryAllPurchases(
        onReceivePurchaseHistory: (List<PurchaseRecord>) -> Unit,
        onReceivePurchaseHistoryError: (PurchasesError) -> Unit
    ) {
        // A subscription error stops here and the in-app history is never queried; either error
        // goes to the same callback.
        queryHistory(BillingClient.ProductType.SUBS, { subs ->
            queryHistory(BillingClient.ProductType.INAPP, { inapp ->
                onReceivePurchaseHistory(subs + inapp)
            }, onReceivePurchaseHistoryError)
        }, onReceivePurchaseHistoryError)
    }

    /**
     * The store's result is passed on whatever its code, and the record is null when the store
     * gave no list or no record's first product id equals sku.
     */
    fun findPurchaseInHistory(type: String, sku: String, onCompletion: (BillingResult, PurchaseRecord?) -> Unit) {
        executeRequest { client ->
            client.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType(type).build()
            ) { result, records ->
                onCompletion(result, records?.map { PurchaseRecord(it) }?.firstOrNull { it.sku == sku })
            }
        }
    }

    fun consume(token: String, onConsumed: (BillingResult, String) -> Unit) {
        executeRequest { client ->
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(), onConsumed)
        }
    }

    /**
     * The store's listener gets only the result, so the token is captured and handed back with it.
     */
    fun acknowledge(token: String, onAcknowledged: (BillingResult, String) -> Unit) {
        executeRequest { client ->
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()) {
                onAcknowledged(it, token)
            }
        }
    }

    fun querySkuDetails(
        type: String,
        ids: List<String>,
        onReceive: (List<ProductDetails>) -> Unit,
        onError: (PurchasesError) -> Unit
    ) {
        // The product list is built now, before the request waits in the queue.
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        executeRequest { client ->
            client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build()
            ) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReceive(details)
                } else {
                    onError(PurchasesErrorFactory.create(result.responseCode, result.debugMessage))
                }
            }
        }
    }

    /**
     * Subscriptions need an offer token: without one given, the product's first offer is bought.
     * The app user id goes to the store as the obfuscated account id.
     */
    fun launchBilling(
        activity: Activity,
        appUserID: String,
        product: ProductDetails,
        offerToken: String?,
        replaceSkuInfo: ReplaceSkuInfo?,
        presentedOfferingIdentifier: String?
    ) {
        // Recorded before launching so onPurchasesUpdated can tell the kind; a later launch of the
        // same product id overwrites it.
        productTypes[product.productId] = product.productType
        // An in-app product has no subscription offers, so the token stays null and none is set.
        val token = offerToken ?: product.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        token?.let { productParams.setOfferToken(it) }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
            .setObfuscatedAccountId(appUserID)
        // Replacing a subscription sends the old purchase's token; the proration mode is set only
        // when given.
        replaceSkuInfo?.let { info ->
            val update = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(info.oldPurchase.purchaseToken)
            info.prorationMode?.let { update.setReplaceProrationMode(it) }
            params.setSubscriptionUpdateParams(update.build())
        }
        logInfo("launching billing for ${product.productId} (offering $presentedOfferingIdentifier)")
        // The parameters are built when the request runs; a failed launch is only logged and
        // reaches no purchase listener.
        executeRequest { client ->
            val result = client.launchBillingFlow(activity, params.build())
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                logInfo("Failed to launch billing intent: ${result.debugMessage}")
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // An OK code with a null list counts as a failure and goes to onPurchasesFailed.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseListener?.onPurchasesUpdated(purchases.map { PurchaseWrapper(it, typeOf(it)) })
        } else {
            purchaseListener?.onPurchasesFailed(
                purchases, billingResult.responseCode,
                "Error updating purchases. ${billingResult.debugMessage}"
            )
        }
    }

    /**
     * Purchases of products not launched through this instance since it was created map to
     * UNKNOWN.
     */
    private fun typeOf(purchase: Purchase): PurchaseType = when (productTypes[purchase.skus.firstOrNull()]) {
        BillingClient.ProductType.SUBS -> PurchaseType.SUBS
        BillingClient.ProductType.INAPP -> PurchaseType.INAPP
        else -> PurchaseType.UNKNOWN
    }
}
