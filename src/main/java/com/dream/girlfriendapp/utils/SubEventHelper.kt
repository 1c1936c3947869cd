package com.dream.girlfriendapp.utils

import com.android.billingclient.api.ProductDetails
import com.dream.girlfriendapp.sub.getCurrencyCode
import com.dream.girlfriendapp.sub.getCurrencySymbol
import com.dream.girlfriendapp.sub.getOfferId
import com.dream.girlfriendapp.sub.getOneTimeCurrencyCode
import com.dream.girlfriendapp.sub.getOneTimeCurrencySymbol
import com.dream.girlfriendapp.sub.getOneTimeOfferId
import com.dream.girlfriendapp.sub.getOneTimePrice
import com.dream.girlfriendapp.sub.getSubscriptionPrice

/**
 * Reports a cancelled subscription purchase. An skuId missing from the map is still reported, with
 * price, offer and currency sent as empty strings.
 */
fun trackCancelPay(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.getSubscriptionPrice() ?: ""
    // The userId field carries the offer id.
    val userId = p?.getOfferId() ?: ""
    val currency = p?.getCurrencyCode() ?: ""
    val curSymbol = p?.getCurrencySymbol() ?: ""
    Analytics.instance.trackPurchase(
        key = "cancel_pay",
        `package` = "",
        price = price,
        skuId = skuId,
        userId = userId,
        currency = currency,
        curSymbol = curSymbol
    )
}

/**
 * Same cancel_pay event, but its fields come from the product's one-time purchase details.
 */
fun trackCancelPayAlt(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.getOneTimePrice() ?: ""
    val userId = p?.getOneTimeOfferId() ?: ""
    val currency = p?.getOneTimeCurrencyCode() ?: ""
    val curSymbol = p?.getOneTimeCurrencySymbol() ?: ""
    Analytics.instance.trackPurchase(
        key = "cancel_pay",
        `package` = "",
        price = price,
        skuId = skuId,
        userId = userId,
        currency = currency,
        curSymbol = curSymbol
    )
}

/**
 * Uses the one-time purchase details and sends form as the package field.
 */
fun trackPaySuccess(form: String, skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.getOneTimePrice() ?: ""
    val userId = p?.getOneTimeOfferId() ?: ""
    val currency = p?.getOneTimeCurrencyCode() ?: ""
    val curSymbol = p?.getOneTimeCurrencySymbol() ?: ""
    Analytics.instance.trackPurchase(
        key = "pay_success",
        `package` = form,
        price = price,
        skuId = skuId,
        userId = userId,
        currency = currency,
        curSymbol = curSymbol
    )
}

/**
 * Subscription version of pay_success. Its fields come from the subscription details.
 */
fun trackPaySuccessAlt(form: String, skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.getSubscriptionPrice() ?: ""
    val userId = p?.getOfferId() ?: ""
    val currency = p?.getCurrencyCode() ?: ""
    val curSymbol = p?.getCurrencySymbol() ?: ""
    Analytics.instance.trackPurchase(
        key = "pay_success",
        `package` = form,
        price = price,
        skuId = skuId,
        userId = userId,
        currency = currency,
        curSymbol = curSymbol
    )
}

/**
 * The recharge total comes from one-time purchase details. Compare trackIapTotalSuccess, which
 * reads subscription details.
 */
fun trackRechargeTotalSuccess(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.getOneTimePrice() ?: ""
    val userId = p?.getOneTimeOfferId() ?: ""
    val currency = p?.getOneTimeCurrencyCode() ?: ""
    val curSymbol = p?.getOneTimeCurrencySymbol() ?: ""
    Analytics.instance.trackPurchase(
        key = "recharge_total_success",
        `package` = "",
        price = price,
        skuId = skuId,
        userId = userId,
        currency = currency,
        curSymbol = curSymbol
    )
}

/**
 * The iap total comes from subscription details. A missing skuId gives empty fields.
 */
fun trackIapTotalSuccess(skuId: String, productGroupMap: Map<String, ProductDetails>) {
    val p = productGroupMap[skuId]
    val price = p?.getSubscriptionPrice() ?: ""
    val userId = p?.getOfferId() ?: ""
    val currency = p?.getCurrencyCode() ?: ""
    val curSymbol = p?.getCurrencySymbol() ?: ""
    Analytics.instance.trackPurchase(
        key = "iap_total_success",
        `package` = "",
        price = price,
        skuId = skuId,
        userId = userId,
        currency = currency,
        curSymbol = curSymbol
    )
}
