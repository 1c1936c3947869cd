/*
 * Holds one paywall product entry: text copied from ProductDetails, price and period fields, raw
 * offer details, and an isActive flag that PaywallManager sets once purchaser entitlements arrive.
 */
package com.selbelia.page.paywall

import com.android.billingclient.api.ProductDetails

data class PaywallSkuDetail(
    val productId: String,
    val type: String,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val description: String,
    val subscriptionPeriod: String,
    val freeTrialPeriod: String,
    var isActive: Boolean,
    val name: String,
    var subscriptionOfferDetails: List<ProductDetails.SubscriptionOfferDetails>?,
    var oneTimePurchaseOfferDetails: ProductDetails.OneTimePurchaseOfferDetails?,
    var version: Int
)
