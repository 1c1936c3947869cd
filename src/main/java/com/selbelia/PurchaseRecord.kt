package com.selbelia

import com.android.billingclient.api.PurchaseHistoryRecord

/** A record of the store's purchase history, by its first product id. */
class PurchaseRecord(val containedRecord: PurchaseHistoryRecord) {
    val sku: String
        get() = containedRecord.skus[0]

    val purchaseToken: String
        get() = containedRecord.purchaseToken

    val purchaseTime: Long
        get() = containedRecord.purchaseTime
}
