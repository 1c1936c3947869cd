/*
 * Sends SDK logging through AppflowLog under the tag "Purchases": info goes to verbose, warning
 * and PurchasesError to debug, and error to warn.
 */
package com.callavan

import com.selbelia.iapservice.models.PurchasesError

internal const val TAG = "Purchases"

internal fun logInfo(message: String) {
    AppflowLog.verbose(TAG, message)
}

internal fun logWarning(message: String) {
    AppflowLog.debug(TAG, message)
}

internal fun logError(message: String) {
    AppflowLog.warn(TAG, message)
}

internal fun logPurchasesError(error: PurchasesError) {
    AppflowLog.debug(TAG, error.toString())
}
