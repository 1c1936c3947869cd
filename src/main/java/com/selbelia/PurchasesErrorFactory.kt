/*
 * Turns billing library response codes into the SDK's own error kinds, and into constant names for
 * logs. create sorts the store's codes into groups, each with one PurchasesErrorCode, and keeps
 * the caller's message. describeResponseCode stands alone and never builds an error.
 */
package com.selbelia

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.PurchasesErrorCode

/** Turns the store's response codes into PurchasesErrors. */
object PurchasesErrorFactory {

    fun create(responseCode: Int, message: String): PurchasesError {
        // Several store codes share one kind, so callers can't tell them apart by code. For
        // example SERVICE_TIMEOUT, SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE and ERROR all become
        // StoreProblemError. OK has no branch here, so create(OK, ...) falls to UnknownError like
        // any code not listed.
        val code = when (responseCode) {
            BillingResponseCode.USER_CANCELED -> PurchasesErrorCode.PurchaseCancelledError
            BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.BILLING_UNAVAILABLE -> PurchasesErrorCode.PurchaseNotAllowedError
            BillingResponseCode.SERVICE_TIMEOUT,
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR -> PurchasesErrorCode.StoreProblemError
            BillingResponseCode.ITEM_UNAVAILABLE -> PurchasesErrorCode.ProductNotAvailableForPurchaseError
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ITEM_NOT_OWNED -> PurchasesErrorCode.PurchaseInvalidError
            BillingResponseCode.ITEM_ALREADY_OWNED -> PurchasesErrorCode.ProductAlreadyPurchasedError
            else -> PurchasesErrorCode.UnknownError
        }
        // The given message is kept as it is, so the code's default description is used only when
        // a caller builds a PurchasesError without one.
        return PurchasesError(code, message)
    }

    /**
     * A code with no branch is written as its decimal number, so -5 gives "-5" rather than a name.
     */
    fun describeResponseCode(code: Int): String = when (code) {
        BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingResponseCode.OK -> "OK"
        BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingResponseCode.ERROR -> "ERROR"
        BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        else -> "$code"
    }
}
