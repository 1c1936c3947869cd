/*
 * Maps a PurchaseType to a Play Billing SKU type string, and UNKNOWN yields null.
 */
@file:JvmName("PurchaseTypeKt")

package com.selbelia.iapservice.models

import com.android.billingclient.api.BillingClient

internal fun PurchaseType.toSKUType(): String? {
    return when (this) {
        PurchaseType.INAPP -> BillingClient.SkuType.INAPP
        PurchaseType.SUBS -> BillingClient.SkuType.SUBS
        PurchaseType.UNKNOWN -> null
    }
}
