package com.selbelia.iapservice.models

/** An upgrade asked for: the product id of the subscription to replace and the store's proration mode. */
class UpgradeInfo @JvmOverloads constructor(val oldSku: String, val prorationMode: Int? = null)
