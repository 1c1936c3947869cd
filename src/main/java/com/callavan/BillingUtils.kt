/*
 * Small helpers for billing: result checks and log descriptions, price conversion, locale and app
 * version lookup, and Base64 digests of text.
 */
package com.callavan

import android.content.Context
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.selbelia.PurchasesErrorFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

internal fun isOk(billingResult: BillingResult): Boolean = billingResult.responseCode == BillingClient.BillingResponseCode.OK

internal fun describeResult(billingResult: BillingResult): String =
    "DebugMessage: ${billingResult.debugMessage}. ErrorCode: ${PurchasesErrorFactory.describeResponseCode(billingResult.responseCode)}."

/**
 * Only the first sku of the purchase is included.
 */
internal fun describePurchase(purchase: Purchase): String = "${purchase.skus[0]} ${purchase.orderId} ${purchase.purchaseToken}"

internal fun describeHistoryRecord(purchaseHistoryRecord: PurchaseHistoryRecord): String =
    "${purchaseHistoryRecord.skus[0]} ${purchaseHistoryRecord.purchaseTime} ${purchaseHistoryRecord.purchaseToken}"

internal fun SkuDetails.priceAmount(): Double {
    // Divides micros by one million, so 1990000 gives 1.99.
    return priceAmountMicros / 1000000.0
}

/**
 * Index 0 is the highest-priority locale in the current configuration.
 */
internal fun getPrimaryLocale(context: Context): Locale? = context.resources.configuration.locales[0]

/**
 * Hashes the UTF-8 bytes of text and Base64-encodes the digest with NO_WRAP, giving one line with
 * no newline. A 20-byte SHA-1 digest yields 28 characters.
 */
internal fun sha1Base64(text: String): String = String(Base64.encode(MessageDigest.getInstance("SHA-1")
    .digest(text.toByteArray()), Base64.NO_WRAP))

@Throws(NoSuchAlgorithmException::class)
internal fun sha256Base64(text: String): String = String(Base64.encode(MessageDigest.getInstance("SHA-256")
        .digest(text.toByteArray()), Base64.NO_WRAP))

internal fun getVersionName(context: Context): String? {
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
