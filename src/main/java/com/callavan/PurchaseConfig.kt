/*
 * Holds fixed purchase settings: a 300000 ms (five-minute) timeout, retry limit and event-name
 * prefix.
 */
package com.callavan

internal object PurchaseConfig {
    const val timeoutMillis: Int = 5 * 60 * 1000

    const val maxRetries: Int = 3

    const val purchaseEventPrefix: String = "ai.appflow.purchases."
}
