/*
 * Sends purchase-flow analytics events through Analytics.trackPurchase, filling price, an id and
 * currency fields from the ProductDetails found under the sku id. Each event comes in two
 * variants. One reads subscription-offer details through getSubscriptionPrice, getOfferId,
 * getCurrencyCode and getCurrencySymbol. The other reads one-time purchase details through
 * getOneTimePrice, getProductId and the one-time currency helpers. The caller picks the variant
 * that matches the product's kind. If the sku id is missing from the map, the event is still sent
 * with the sku id, and every looked-up field is an empty string.
 */
package com.dream.girlfriendapp.utils

import com.android.billingclient.api.ProductDetails
import com.dream.girlfriendapp.sub.getCurrencyCode
import com.dream.girlfriendapp.sub.getCurrencySymbol
import com.dream.girlfriendapp.sub.getOfferId
import com.dream.girlfriendapp.sub.getOneTimeCurrencyCode
import com.dream.girlfriendapp.sub.getOneTimeCurrencySymbol
import com.dream.girlfriendapp.sub.getProductId
import com.dream.girlfriendapp.sub.getOneTimePrice
import com.dream.girlfriendapp.sub.getSubscriptionPrice

/**
 * Reports a cancelled payment using the subscription-offer details, with an empty entrance.
 */
fun trackCancelPay(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    // A missing sku makes p null, so this and each following lookup falls back to "" instead of
    // failing.
    val price = p?.let { getSubscriptionPrice(it) } ?: ""
    // The subscriptionId field carries the offer id.
    val subscriptionId = p?.let { getOfferId(it) } ?: ""
    val currency = p?.let { getCurrencyCode(it) } ?: ""
    val curSymbol = p?.let { getCurrencySymbol(it) } ?: ""
    Analytics.trackPurchase(
        name = "cancel_pay",
        entrance = "",
        price = price,
        productId = skuId,
        subscriptionID = subscriptionId,
        currencyCode = currency,
        currency = curSymbol
    )
}

/**
 * One-time purchase counterpart of trackCancelPay; here the subscriptionID field carries the
 * product id from getProductId, not an offer id.
 */
fun trackCancelPayAlt(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.let { getOneTimePrice(it) } ?: ""
    val subscriptionId = p?.let { getProductId(it) } ?: ""
    val currency = p?.let { getOneTimeCurrencyCode(it) } ?: ""
    val curSymbol = p?.let { getOneTimeCurrencySymbol(it) } ?: ""
    Analytics.trackPurchase(
        name = "cancel_pay",
        entrance = "",
        price = price,
        productId = skuId,
        subscriptionID = subscriptionId,
        currencyCode = currency,
        currency = curSymbol
    )
}

/**
 * Uses the one-time purchase details and sends from as the entrance.
 */
fun trackPaySuccess(from: String, skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.let { getOneTimePrice(it) } ?: ""
    // As in trackCancelPayAlt, subscriptionID receives the product id for one-time purchases.
    val subscriptionId = p?.let { getProductId(it) } ?: ""
    val currency = p?.let { getOneTimeCurrencyCode(it) } ?: ""
    val curSymbol = p?.let { getOneTimeCurrencySymbol(it) } ?: ""
    Analytics.trackPurchase(
        name = "pay_success",
        entrance = from,
        price = price,
        productId = skuId,
        subscriptionID = subscriptionId,
        currencyCode = currency,
        currency = curSymbol
    )
}

/**
 * Subscription-offer counterpart of trackPaySuccess; it keeps the caller's from as the entrance
 * and sends the offer id as subscriptionID.
 */
fun trackPaySuccessAlt(from: String, skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.let { getSubscriptionPrice(it) } ?: ""
    val subscriptionId = p?.let { getOfferId(it) } ?: ""
    val currency = p?.let { getCurrencyCode(it) } ?: ""
    val curSymbol = p?.let { getCurrencySymbol(it) } ?: ""
    Analytics.trackPurchase(
        name = "pay_success",
        entrance = from,
        price = price,
        productId = skuId,
        subscriptionID = subscriptionId,
        currencyCode = currency,
        currency = curSymbol
    )
}

/**
 * Uses the one-time purchase details with an empty entrance, the same field mapping as
 * trackCancelPayAlt.
 */
fun trackRechargeTotalSuccess(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.let { getOneTimePrice(it) } ?: ""
    val subscriptionId = p?.let { getProductId(it) } ?: ""
    val currency = p?.let { getOneTimeCurrencyCode(it) } ?: ""
    val curSymbol = p?.let { getOneTimeCurrencySymbol(it) } ?: ""
    Analytics.trackPurchase(
        name = "recharge_total_success",
        entrance = "",
        price = price,
        productId = skuId,
        subscriptionID = subscriptionId,
        currencyCode = currency,
        currency = curSymbol
    )
}

/**
 * Uses the subscription-offer details with an empty entrance, the same field mapping as
 * trackCancelPay.
 */
fun trackIapTotalSuccess(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.let { getSubscriptionPrice(it) } ?: ""
    val subscriptionId = p?.let { getOfferId(it) } ?: ""
    val currency = p?.let { getCurrencyCode(it) } ?: ""
    val curSymbol = p?.let { getCurrencySymbol(it) } ?: ""
    Analytics.trackPurchase(
        name = "iap_total_success",
        entrance = "",
        price = price,
        productId = skuId,
        subscriptionID = subscriptionId,
        currencyCode = currency,
        currency = curSymbol
    )
}
