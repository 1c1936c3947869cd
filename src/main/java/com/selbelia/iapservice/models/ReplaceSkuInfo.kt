package com.selbelia.iapservice.models

import com.selbelia.PurchaseRecord

/** The purchase a new subscription replaces, with the store's proration mode. */
class ReplaceSkuInfo(val oldPurchase: PurchaseRecord, val prorationMode: Int? = null)
