package com.selbelia.iapservice.models

import com.callavan.logPurchasesError

/** An error of the purchase engine: its code and a message (the code's description unless given). */
class PurchasesError(val code: PurchasesErrorCode, val message: String = code.description) {

    fun log() = logPurchasesError(this)

    override fun toString(): String = "PurchasesError(code=$code, message='$message')"
}
