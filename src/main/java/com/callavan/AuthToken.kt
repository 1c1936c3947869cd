package com.callavan

import com.android.billingclient.api.Purchase
import com.selbelia.iapservice.models.PurchaseType
import com.selbelia.iapservice.models.PurchaseWrapper
import iap.IapIap

/**
 * The SDK's device cache (in Prefs): the app user id and the last purchase (product id and token).
 * The subscriber being fetched is only kept in memory.
 */
class AuthToken(val token: String) {

    @Volatile
    var pendingSubscriber: IapIap.Subscriber? = null

    fun getCachedAppUserId(): String? = Prefs.getString(APP_USER_ID, null)

    fun cacheAppUserId(appUserId: String) = Prefs.putString(APP_USER_ID, appUserId)

    /** Forgets the app user id and the subscriber being fetched; the last purchase stays. */
    fun clearCache() {
        Prefs.remove(APP_USER_ID)
        pendingSubscriber = null
    }

    fun getSku(): String? = Prefs.getString(SKU, null)

    fun getPurchaseToken(): String? = Prefs.getString(PURCHASE_TOKEN, null)

    fun storePurchase(sku: String, purchaseToken: String) {
        Prefs.putString(SKU, sku)
        Prefs.putString(PURCHASE_TOKEN, purchaseToken)
    }

    /** The store's owned purchases of both kinds as PurchaseWrappers. */
    fun queryPurchases(subs: List<Purchase>?, inapp: List<Purchase>?): List<PurchaseWrapper> =
        subs.orEmpty().map { PurchaseWrapper(it, PurchaseType.SUBS) } +
            inapp.orEmpty().map { PurchaseWrapper(it, PurchaseType.INAPP) }

    private companion object {
        const val APP_USER_ID = "appflow_app_user_id"
        const val SKU = "appflow_purchase_sku"
        const val PURCHASE_TOKEN = "appflow_purchase_token"
    }
}
