/*
 * Groups available SKU details, keyed by a string identifier.
 */
package com.selbelia.iapservice.models

import com.android.billingclient.api.SkuDetails

data class ProductGroup (
    val availablePackages: HashMap<String, SkuDetails>
)
