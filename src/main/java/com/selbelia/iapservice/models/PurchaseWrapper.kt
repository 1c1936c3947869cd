package com.selbelia.iapservice.models

import com.android.billingclient.api.Purchase

/** A store purchase with its kind. */
class PurchaseWrapper(val containedPurchase: Purchase, val type: PurchaseType) {
    val purchaseToken: String
        get() = containedPurchase.purchaseToken

    val sku: String
        get() = containedPurchase.skus[0]

    /**
     * Nothing sold here is consumed: lifetime_pro is a one-time purchase kept for good, the rest are
     * subscriptions.
     */
    fun isConsumable(): Boolean = false

    override fun toString(): String = "PurchaseWrapper(type=$type, sku=$sku, purchaseToken=$purchaseToken)"
}
