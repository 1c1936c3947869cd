package com.selbelia.iapservice.models

import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.UpdatedPurchaserInfoListener

/** PurchaseModule's state: the purchase listeners by product id in flight, and the updates listener. */
data class PurchasesState(
    val purchaseCallbacks: Map<String, MakePurchaseListener> = emptyMap(),
    val updatedPurchaserInfoListener: UpdatedPurchaserInfoListener? = null
)
