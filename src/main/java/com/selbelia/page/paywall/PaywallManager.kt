/*
 * Loads the paywall's products and reports them to a PaywallListener through a chain of
 * asynchronous callbacks. The chain runs from remote config to billing product details to
 * purchaser entitlements. The singleton keeps the last config's paywall page and product ids in
 * shared fields, and later steps read them. Each product becomes a PaywallSkuDetail entry, and
 * entries with an active entitlement are flagged before delivery. Any failure along the chain ends
 * in onError instead.
 */
package com.selbelia.page.paywall

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.callavan.AppConfigManager
import com.callavan.AppflowFacade
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import iap.IapIap

object PaywallManager {
    private var paywallPage: String? = null
    private var productIds = mutableListOf<String>()


    /**
     * Copies the identifying text and offer details, leaves the price, period and trial fields
     * blank or zero, and starts isActive as false so that only markProductActive can set it.
     */
    private fun toPaywallSkuDetail(skuDetail: ProductDetails): PaywallSkuDetail {
        return PaywallSkuDetail(
            skuDetail.productId,
            skuDetail.productType,
            skuDetail.title,
            "",
            0L,
            "",
            skuDetail.description,
            "",
            "",
            false,
            skuDetail.name,
            (skuDetail.subscriptionOfferDetails),
            skuDetail.oneTimePurchaseOfferDetails,
            5
        )
    }


    /**
     * 发起购买
     */
    fun purchase(
        activity: Activity,
        packageToPurchase: ProductDetails,
        offerToken: String?,
        listener: MakePurchaseListener
    ) {
        // Delegates straight to AppflowFacade, so the purchase outcome arrives only through the
        // listener.
        AppflowFacade
            .purchase(activity, packageToPurchase, offerToken, listener)
    }

    private fun fetchProductGroup(
        callback: PaywallListener
    ) {
        // Every call registers a new config listener, and the config result is what starts the
        // rest of the loading chain.
        AppConfigManager.registerListener(object : AppConfigManager.AppConfigListener {
            override fun onConfigReceived(welcomePage: String?, paywallPage: String?, productIdsList: List<String>) {
                // A missing page stops the chain here, leaving the previously stored ids and page
                // untouched.
                if (paywallPage == null) {
                    callback.onError("productGroup is null")
                    return
                }
                // Clearing first replaces ids instead of accumulating them: stored [a, b] followed
                // by a new list [c] gives [c].
                productIds.clear()
                productIds.addAll(productIdsList)
                // The qualified name is needed because the callback parameter shadows the
                // property.
                PaywallManager.paywallPage = paywallPage
                fetchSkuDetails(callback)
            }

            override fun onConfigError(t: Throwable) {
                callback.onError(t.toString())
            }
        })

    }



    private fun markProductActive(
        allSkuDetails: List<PaywallSkuDetail>,
        productId: String
    ) {

        // Stops at the first entry with a matching productId, so a duplicate id later in the list
        // stays inactive.
        for (detail in allSkuDetails) {
            if (detail.productId.contentEquals(productId)) {

                    detail.isActive = true
                    break
                }

        }
    }

    private fun fetchPurchaserInfo(
        skuDetails: List<ProductDetails>,
        allSkuDetails: List<PaywallSkuDetail>,
        callback: PaywallListener
    ) {
        AppflowFacade.fetchPurchaserInfo(object : ReceivePurchaserInfoListener {
            // An entitlement failure does not fail the paywall: the products are still delivered,
            // just with no entry marked active.
            override fun onError(error: PurchasesError) {
                callback.onSkuDetailsLoaded(
                    skuDetails,
                    allSkuDetails,
                    paywallPage!!
                )
            }

            override fun onReceived(subscriber: IapIap.Subscriber) {
                // Only active entitlements flag a product, and one whose productId matches no
                // entry changes nothing.
                for (entitlement in subscriber.entitlementsOrBuilderList) {
                    if (entitlement.getIsActive()) {
                        markProductActive(allSkuDetails, entitlement.productId)
                    }
                }

                // The !! relies on fetchProductGroup having stored a non-null page before starting
                // this chain.
                callback.onSkuDetailsLoaded(skuDetails, allSkuDetails, paywallPage!!)

            }
        })
    }

    /**
     * 加载Paywall
     */
    fun loadPaywall(

        listener: PaywallListener
    ) {
        fetchProductGroup(listener)
    }

    private fun fetchSkuDetails(
        callback: PaywallListener

    ) {

        // With no ids, the chain reports an error without calling billing.
        if (productIds.size == 0) {
            callback.onError("product ids is null")
            return
        }

        AppflowFacade.fetchSkuDetails(productIds, object : SkuDetailsListener {

            override fun onError(error: PurchasesError) {
                callback.onError(error.message)
            }

            override fun onReceived(skuDetailsMap: java.util.HashMap<String, ProductDetails>) {
                var detail = mutableListOf<ProductDetails>()
                var allSkuDetail = mutableListOf<PaywallSkuDetail>()
                // Both lists are filled in the same iteration order, so index i in each refers to
                // the same product.
                for (skuDetail in skuDetailsMap.entries) {
                    detail.add(skuDetail.value)
                    allSkuDetail.add(toPaywallSkuDetail(skuDetail.value))
                }

                fetchPurchaserInfo(detail, allSkuDetail, callback)
            }
        })

    }

    /**
     * Receives the outcome of loadPaywall, and onError gets message text from the config, billing,
     * or the empty-input checks.
     */
    interface PaywallListener {
        /**
         * Called when the product details and their [PaywallSkuDetail] entries
         * for the configured product ids have been loaded.
         */
        fun onSkuDetailsLoaded(

            skuDetails: List<ProductDetails>,
            paywallSkuDetail: List<PaywallSkuDetail>,
            paywallPage: String
        )

        fun onError(msg: String)

    }

}
