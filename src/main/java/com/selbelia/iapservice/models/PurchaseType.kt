package com.selbelia.iapservice.models

/** The store's kind of a purchase. */
enum class PurchaseType {
    INAPP,
    SUBS,
    UNKNOWN
}
