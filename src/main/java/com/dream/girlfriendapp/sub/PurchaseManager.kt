/*
 * Loads Google Play product details for a fixed list of product ids through Appflow, caches them,
 * and runs purchases only for ids already in the cache. A successful load fills productDetailsMap
 * and then notifies the registered ProductListeners. A purchase checks the cache, launches the
 * flow, and reports the result to the caller's listener. On success it also reports to every
 * registered PurchaseListener. The listener queues are changed and walked under a lock on this
 * object.
 */
package com.dream.girlfriendapp.sub

import android.app.Activity
import app.util.showNetworkError
import app.util.showToast
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.callavan.Appflow
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import com.dream.girlfriendapp.utils.trackCancelPayAlt
import com.dream.girlfriendapp.utils.trackRechargeTotalSuccess
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 订阅管理器
 * 
 * 负责管理应用内购买：
 * 1. 加载商品信息
 * 2. 处理购买流程
 */
object PurchaseManager {

    /**
     * Receives the whole cached map, both when it is registered and after each successful load.
     */
    interface ProductListener {
        fun onProductsReceived(productGroupMap: Map<String, ProductDetails>)
    }

    interface PurchaseListener {
        fun onPurchaseResult(isPurchase: Boolean, userCancelled: Boolean)
    }

    /**
     * Stays true while a request is in flight, so repeated loadProducts calls send no second
     * request.
     */
    private var loading = false

    /**
     * Only these ids are requested, so the map can never hold any other product.
     */
    private val PRO_SKUS = listOf(
        "lifetime_pro"
    )

    /**
     * Entries are added or overwritten by putAll and are never removed.
     */
    private val productDetailsMap = mutableMapOf<String, ProductDetails>()

    private val productListeners = ConcurrentLinkedQueue<ProductListener>()
    private val purchaseListeners = ConcurrentLinkedQueue<PurchaseListener>()

    private fun notifyProductListeners(productGroup: Map<String, ProductDetails>) {
        synchronized(this) {
            for (listener in productListeners) {
                listener?.onProductsReceived(productGroup)
            }
        }
    }

    private fun notifyPurchaseListeners(isPurchase: Boolean, userCancelled: Boolean) {
        synchronized(this) {
            for (listener in purchaseListeners) {
                listener?.onPurchaseResult(isPurchase, userCancelled)
            }
        }
    }

    fun purchase(
        activity: Activity, skuId: String, listener: PurchaseListener
    ) {
        // For example, purchase("lifetime_pro") before any successful load shows the network error
        // and returns (false, false) without starting a flow.
        if (!productDetailsMap.contains(skuId)) {
            activity.showNetworkError()
            listener.onPurchaseResult(false, false)
            return
        }
        launchPurchaseFlow(activity, skuId, listener)
    }

    private fun launchPurchaseFlow(activity: Activity, skuId: String, listener: PurchaseListener) {
        val productDetails = productDetailsMap[skuId]
        Appflow.purchasePackage(activity, productDetails, object : MakePurchaseListener {
            override fun onCompleted(purchase: Purchase) {
                // SubscriptionManager.updateState(3) runs only for ids that SubscriptionManager
                // reports as lifetime or subscription products. The caller hears the result first,
                // then the global listeners, then tracking.
                if (SubscriptionManager.isLifetimeProduct(skuId) || SubscriptionManager.isSubscriptionProduct(skuId)) SubscriptionManager.updateState(3)
                listener.onPurchaseResult(true, false)
                notifyPurchaseListeners(true, false)
                trackRechargeTotalSuccess(skuId, productDetailsMap)
            }

            // On failure only the caller's listener is told. Registered PurchaseListeners hear
            // about successes only.
            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                if (!userCancelled) {
                    activity.showToast("${productDetails!!.title} failed（${error.message}）")
                }
                if (userCancelled) {
                    trackCancelPayAlt(skuId, productDetailsMap)
                }
                listener.onPurchaseResult(false, userCancelled)
            }
        })
    }

    /**
     * Returns an empty string when the product has no one-time offer, for example a subscription.
     */
    fun getPriceText(productDetails: ProductDetails): String {
        return productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    }

    private var onSuccessCallback: (() -> Unit)? = null
    private var onFailureCallback: (() -> Unit)? = null

    /**
     * The callbacks are stored before the loading check, so a call made during an in-flight load
     * replaces them, and that response invokes the newest pair. Each callback is cleared after
     * use, so it runs at most once.
     */
    fun loadProducts(onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        this.onSuccessCallback = onSuccess
        this.onFailureCallback = onFailure

        if (loading) return
        loading = true
        Appflow.getSkuDetails(PRO_SKUS, object : SkuDetailsListener {
            override fun onReceived(map: HashMap<String, ProductDetails>) {
                productDetailsMap.putAll(map)

                // 触发加载成功回调
                onSuccessCallback?.invoke()
                onSuccessCallback = null
                loading = false

                // Listeners receive the live cache map, not a copy.
                notifyProductListeners(productDetailsMap)
            }

            // The cache keeps its earlier contents and ProductListeners are not notified.
            override fun onError(error: PurchasesError) {
                onFailureCallback?.invoke()
                onFailureCallback = null

                loading = false
            }
        })
    }

    fun hasProducts(): Boolean {
        return productDetailsMap.isNotEmpty()
    }

    fun addProductListener(listener: ProductListener) {
        // The current map is delivered at once, outside the lock, and may still be empty if no
        // load has succeeded yet.
        listener.onProductsReceived(productDetailsMap)
        synchronized(this) {
            productListeners.add(listener)
        }
    }

    fun removeProductListener(listener: ProductListener) {
        synchronized(this) {
            if (productListeners.isEmpty()) return
            productListeners.remove(listener)
        }
    }

    fun addPurchaseListener(listener: PurchaseListener) {
        synchronized(this) {
            purchaseListeners.add(listener)
        }
    }

    fun removePurchaseListener(listener: PurchaseListener) {
        synchronized(this) {
            if (purchaseListeners.isEmpty()) return
            purchaseListeners.remove(listener)
        }
    }
}
