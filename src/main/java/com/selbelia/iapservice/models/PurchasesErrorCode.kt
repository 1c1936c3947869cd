/*
 * Lists the purchase engine's error kinds, each with the description PurchasesError uses when no
 * message is given. PurchasesErrorFactory maps store codes onto some of them.
 * ReceiptAlreadyInUseError, NetworkError, PaymentPendingError, OperationAlreadyInProgressError and
 * UnknownBackendError never come from that mapping.
 */
package com.selbelia.iapservice.models

enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    ProductAlreadyPurchasedError("This product is already active for the user."),
    ReceiptAlreadyInUseError("There is already another active subscriber using the same receipt."),
    NetworkError("Error performing request."),
    PaymentPendingError("The payment is pending."),
    OperationAlreadyInProgressError("The operation is already in progress."),
    UnknownBackendError("There was an unknown backend error.")
}
