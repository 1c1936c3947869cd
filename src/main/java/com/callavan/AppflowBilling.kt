/*
 * Connects store billing to receipt verification. init schedules the observer worker, creates the
 * IapService client and a BillingManager whose new and restored purchases both go to
 * handlePurchases. For each purchase, the product details are fetched first. Then its token,
 * product id, currency and price are sent through verifyReceipt2.
 */
package com.callavan

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import org.json.JSONArray
import org.json.JSONObject

internal object AppflowBilling {
    private var billingManager: BillingManager? = null
    private var appflowClient: IapService? = null

    fun init(token: String, appflowConfig: AppflowConfig) {
        enqueueObserver()
        appflowClient = IapService(token, appflowConfig.host, appflowConfig.port)
        billingManager = BillingManager(Appflow.appContext, object : BillingManager.PurchaseListener {
            override fun onPurchasesUpdated(purchases: List<Purchase>) {
                handlePurchases(purchases)
            }

            override fun onPurchasesRestored(purchases: List<Purchase>) {
                handlePurchases(purchases)
            }
        })
        billingManager?.connect()
    }

    fun refresh() {
        // Cancelling before enqueueing restarts the observer delay from now.
        cancelObserver()
        enqueueObserver()
        billingManager?.queryOrConnect()
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        // Nothing is verified until init has created the client.
        appflowClient?.let {
            for (purchase in purchases) {
                val productId = getProductId(purchase)
                AppflowFacade.fetchSkuDetails(listOf(productId), object : SkuDetailsListener {
                    override fun onError(error: PurchasesError) {
                    }

                    override fun onReceived(map: HashMap<String, ProductDetails>) {
                        val details = map[productId]
                        // Only one-time offer details are read, and without them currency and
                        // price are passed as null. The price stays in micros, so 1990000 becomes
                        // 1990000.0, not 1.99.
                        val currency = details?.oneTimePurchaseOfferDetails?.priceCurrencyCode
                        val price = details?.oneTimePurchaseOfferDetails?.priceAmountMicros?.toFloat()
                        it.verifyReceipt2(AppflowFacade.getAppUserId(), purchase.purchaseToken, productId, currency, price)
                    }
                })
            }
        }
    }

    // Reads the first product id from the purchase JSON, or "" if none is present
    fun getProductId(purchase: Purchase): String {
        val obj = JSONObject(purchase.originalJson)
        // When productIds exists but is empty, the result is "" even if productId is also set.
        if (obj.has("productIds")) {
            val productIds: JSONArray = obj.optJSONArray("productIds")
            if (productIds.length() > 0) {
                return productIds.optString(0)
            }
        } else if (obj.has("productId")) {
            return obj.optString("productId")
        }
        return ""
    }
}
