/*
 * Wraps a BillingClient that reports purchases to a PurchaseListener by two paths. Live updates
 * from the store go to onPurchasesUpdated, and queries made after connecting go to
 * onPurchasesRestored. connect starts the client and queries owned purchases once setup succeeds.
 * queryOrConnect reuses a ready client or connects again.
 */
package com.callavan

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams

internal class BillingManager(context: Context, private val listener: PurchaseListener) {

    interface PurchaseListener {
        fun onPurchasesUpdated(purchases: List<Purchase>)
        fun onPurchasesRestored(purchases: List<Purchase>)
    }

    /**
     * Failed results and empty or null lists are dropped, so the listener never receives an empty
     * update.
     */
    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            AppflowLog.verbose("ObserverBilling", "PurchasesUpdated:$purchases")
            listener.onPurchasesUpdated(purchases)
        }
    }

    private var bm = BillingClient.newBuilder(context)
        .setListener(purchasesListener)
        .enablePendingPurchases()
        .build()

    fun connect() {
        bm.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup result leaves the client unconnected and runs no query.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) queryPurchases()
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun queryOrConnect() {
        if(bm.isReady) {
            queryPurchases()
        } else {
            connect()
        }
    }

    fun queryPurchases() {
        AppflowThreads.execute {
            val purchases = mutableListOf<Purchase>()
            // Subscriptions are queried first and in-app products inside its callback, so both
            // lists are merged before the single restore callback. A failed query adds nothing.
            // For example, 1 subscription and 0 in-app purchases yield one call with a list of 1.
            queryPurchasesAsync(BillingClient.ProductType.SUBS) { billingResult, query ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchases.addAll(query)
                queryPurchasesAsync(BillingClient.ProductType.INAPP) { billingResult1, query1 ->
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK) purchases.addAll(query1)
                    // No callback is made when neither query returned a purchase.
                    if (purchases.size > 0) {
                        AppflowLog.verbose("ObserverBilling", "queryPurchases subsPurchasesResult:${query.toString()}")
                        AppflowLog.log(AppflowLog.LEVEL_VERBOSE, "ObserverBilling", "queryPurchases inAppPurchasesResult:${query1.toString()}")
                        listener.onPurchasesRestored(purchases)
                    }
                }
            }
        }
    }

    /**
     * Builds the query params for one product type and passes the client's callback through
     * unchanged.
     */
    private fun queryPurchasesAsync(productType: String, onAction: (BillingResult, List<Purchase>) -> Unit) {
        bm.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { billingResult, purchases ->
            onAction.invoke(billingResult, purchases)
        }
    }
}
