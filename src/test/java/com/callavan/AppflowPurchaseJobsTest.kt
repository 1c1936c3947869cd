/*
 * Checks the purchase paths that pass through the SDK's server, using ServerCase's fixtures.
 * paidPurchase puts a purchase among those the store reports as owned, and
 * BillingClient.ownedPurchases shows what the store holds afterwards, including whether each
 * purchase was acknowledged.
 */
package com.callavan

import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.models.PurchasesError
import iap.IapIap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Entitlements and receipts: the server answers inactive entitlements and refuses every receipt. */
@RunWith(RobolectricTestRunner::class)
class AppflowPurchaseJobsTest : ServerCase() {

    @Test
    fun subscriberInfoPurchaserInfoAndRestoreAnswerTheServersInactiveEntitlements() {
        initSdk()
        // All three calls take the same listener type, so one loop checks each alike. A new
        // subscriber variable per pass keeps one call's answer from satisfying the next wait.
        val calls = listOf<(ReceivePurchaserInfoListener) -> Unit>(
            Appflow::getSubscriberInfo, Appflow::getPurchaserInfo, Appflow::restorePurchases)
        for (call in calls) {
            var subscriber: IapIap.Subscriber? = null
            call(object : ReceivePurchaserInfoListener {
                override fun onReceived(s: IapIap.Subscriber?) { subscriber = s }
                override fun onError(error: PurchasesError) = throw AssertionError(error.toString())
            })
            waitFor("subscriber") { subscriber != null }
            // One entitlement per product, in the order of server.productIds().
            assertEquals(server.productIds(), subscriber!!.entitlementsList.map { it.productId })
            assertFalse(subscriber!!.entitlementsList.any { it.isActive })
        }
    }

    @Test
    fun aPaidPurchaseIsRefusedByVerifyReceiptAndLeftUnacknowledged() {
        // Seeded before init, so the store already holds the purchase when the billing connection
        // is made.
        paidPurchase("lifetime_pro", "token-paid-1")
        initSdk() // the billing connection queries the store's pending purchases
        waitFor("VerifyReceipt") { server.receipts.all().isNotEmpty() }
        val receipt = server.receipts.get(AppflowFacade.getAppUserId()).first()
        assertEquals("token-paid-1", receipt.receipt)
        assertEquals("lifetime_pro", receipt.subscriptionId)
        // Runs pending main-thread work first, so an acknowledgement posted there would have
        // happened before the check.
        ShadowLooper.idleMainLooper()
        assertFalse(BillingClient.ownedPurchases.single().isAcknowledged)
    }

    @Test
    fun observerModeSendsOwnedPurchasesToVerifyReceiptAndSchedulesTheObserver() {
        // Runs androidx startup so WorkManager is initialized before init schedules its work.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dream.girlfriendapp.androidx-startup")
        paidPurchase("monthly_pro", "token-observed-1")
        paidPurchase("lifetime_pro", "token-observed-2")
        initSdk(AppflowConfig.Builder().setObserverEnable(true).build())
        val tokens = setOf("token-observed-1", "token-observed-2")
        // Compared as a set, since the two receipts may reach the server in either order.
        waitFor("VerifyReceipt of both") { server.receipts.get(AppflowFacade.getAppUserId()).map { it.receipt }.toSet() == tokens }
        // ENQUEUED means the unique work waits for its next run; single() also checks that only
        // one such work exists.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UNIQUE_WORK_NAME).get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        // Verification leaves both observed purchases unacknowledged.
        assertEquals(2, BillingClient.ownedPurchases.count { !it.isAcknowledged })
    }
}
