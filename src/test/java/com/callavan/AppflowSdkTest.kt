/*
 * Runs the SDK's local work under Robolectric with no server reachable: init, config fetches,
 * event storage, crash reports, the product catalogue, purchases and logging. Tests that need the
 * SDK first wait for the application's own init, then call Appflow.init and poll with waitFor.
 * waitFor idles the main looper between checks, so posted callbacks run. Network failures are
 * checked through their fallbacks: events kept in the EventDbManager store, errors passed to
 * listeners, and the app user id left unchanged.
 */
package com.callavan

import android.Manifest
import android.app.Activity
import android.os.Parcel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.selbelia.PurchaseModule
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.PurchasesErrorCode
import com.selbelia.iapservice.models.UpgradeInfo
import iap.IapIap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The SDK's local jobs, with its server unreachable (the manifest points it at localhost). */
@RunWith(RobolectricTestRunner::class)
class AppflowSdkTest {
    /**
     * Read on each use, since Robolectric makes a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Granted at install on a device; the purchase module requires it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // Clears EventDbManager.INSTANCE so getInstance builds one against this test's application
        // instead of reusing the last test's.
        EventDbManager.INSTANCE = null
    }

    @After
    fun logsOff() {
        // Logging is switched on process-wide, so it is turned off after each test to keep one
        // test's setting from reaching the next.
        Appflow.setLogEnable(false)
    }

    /**
     * Polls for up to 30 s. Each pass runs due main-looper tasks, then sleeps 20 ms so background
     * threads can progress. A condition still false at the deadline fails with the name of what
     * was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun initSdk() {
        // App.onCreate's own init ends first, so that it can't replace the modules of this one.
        waitFor("App's own init") { PurchaseModule.instance?.application === app }
        // Set by init's completion callback; waitFor idles the main looper so a callback posted
        // there gets to run.
        var finished = false
        Appflow.init(app, AppflowConfig.Builder().build()) { finished = true }
        waitFor("init") { finished }
    }

    private fun catalogue(): HashMap<String, ProductDetails> {
        var received: HashMap<String, ProductDetails>? = null
        // Asks for the three catalogue ids; any error fails the test at once.
        Appflow.getSkuDetails(listOf("monthly_pro", "yearly_pro", "lifetime_pro"), object : SkuDetailsListener {
            override fun onReceived(map: HashMap<String, ProductDetails>) { received = map }
            override fun onError(error: PurchasesError) = throw AssertionError(error.toString())
        })
        waitFor("product details") { received != null }
        return received!!
    }

    @Test
    fun initCompletesWithTheServerUnreachable() {
        initSdk()
        // Init assigns both ids even without the server, so neither is empty.
        assertNotEquals("", AppflowFacade.getAppUserId())
        assertNotEquals("", AppflowFacade.getInstallId())
        assertEquals("localhost", AppContext.getHost())
        // Init installs CrashHandler as the process-wide default handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
    }

    @Test
    fun appConfigListenerThatStartsAFetchIsAnswered() {
        initSdk()
        val errors = mutableListOf<Throwable>()
        val listener = object : AppConfigManager.AppConfigListener {
            override fun onConfigReceived(welcomePage: String?, paywallPage: String?, productIds: List<String>) =
                throw AssertionError("no server")
            override fun onConfigError(t: Throwable) { errors += t }
        }
        AppConfigManager.registerListener(listener) // may wait for the fetch init started
        waitFor("first config error") { errors.size == 1 }
        AppConfigManager.registerListener(listener) // starts a fetch of its own
        waitFor("second config error") { errors.size == 2 }
    }

    @Test
    fun crashReportToAStalledServerEndsAndIsStored() {
        initSdk()
        // Takes connections and never answers; the crash report gives up at its deadline.
        ServerSocket(443).use {
            // Cleared so the report opens a new connection during this test, to the socket bound
            // here.
            BaseEventReporter.grpcChannel = null
            var sent: Boolean? = null
            // The report runs on a daemon thread so a hang can't keep the JVM alive. join waits up
            // to 30 s, and sent stays null if the report hasn't ended by then.
            thread(isDaemon = true) { sent = CrashEventReporter().reportEvent("fatal_crash", "trace", null) {} }
                .join(30_000)
            assertEquals(false, sent)
        }
        // The failed crash report is kept in the event store with the trace as its value.
        assertTrue(EventDbManager.getInstance(app).getStore().getAll().any { it.value == "trace" })
    }

    @Test
    fun jsonObjectParcelsAsItsJsonText() {
        val parcel = Parcel.obtain()
        with(JsonObjectCreator) { JSONObject("""{"a":1,"b":"x"}""").write(parcel, 0) }
        // Rewinds the parcel to its start, so create reads what write put there.
        parcel.setDataPosition(0)
        assertEquals("""{"a":1,"b":"x"}""", JsonObjectCreator.create(parcel).toString())
    }

    @Test
    fun sendEventWithTheServerUnreachableIsStored() {
        initSdk()
        Appflow.sendEvent("ev_offline_test")
        val store = EventDbManager.getInstance(app).getStore()
        waitFor("stored event") { store.getAll().any { it.name == "ev_offline_test" } }
    }

    @Test
    fun getSkuDetailsDeliversTheCatalogue() {
        initSdk()
        val details = catalogue()
        assertEquals(setOf("monthly_pro", "yearly_pro", "lifetime_pro"), details.keys)
        assertEquals(BillingClient.ProductType.SUBS, details["yearly_pro"]!!.productType)
        assertEquals(1, details["monthly_pro"]!!.subscriptionOfferDetails!!.size)
        // Prices are in micros: 99_990_000 is 99.99 in the price's currency.
        assertEquals(99_990_000L, details["lifetime_pro"]!!.oneTimePurchaseOfferDetails!!.priceAmountMicros)
    }

    @Test
    fun purchasePackageAnswersUnpaidAlsoAfterAFailedUpgrade() {
        initSdk()
        val product = catalogue()["yearly_pro"]!!
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun purchase(upgrade: UpgradeInfo?): PurchasesError {
            var error: PurchasesError? = null
            val listener = object : MakePurchaseListener {
                override fun onCompleted(p: Purchase) = throw AssertionError("unpaid")
                override fun onError(e: PurchasesError, userCancelled: Boolean) {
                    assertFalse(userCancelled)
                    error = e
                }
            }
            // With an upgrade, the overload that takes UpgradeInfo is called; otherwise the plain
            // one.
            if (upgrade == null) Appflow.purchasePackage(activity, product, listener)
            else Appflow.purchasePackage(activity, product, upgrade, listener)
            waitFor("purchase answer") { error != null }
            return error!!
        }
        // monthly_pro isn't owned: the upgrade fails, and the product is free to buy again.
        assertEquals(PurchasesErrorCode.PurchaseInvalidError, purchase(UpgradeInfo("monthly_pro")).code)
        // PurchaseNotAllowedError is the kind PurchasesErrorFactory gives for
        // FEATURE_NOT_SUPPORTED and BILLING_UNAVAILABLE.
        assertEquals(PurchasesErrorCode.PurchaseNotAllowedError, purchase(null).code)
        // Neither attempt left a purchase with the store.
        assertTrue(BillingClient.ownedPurchases.isEmpty())
    }

    @Test
    fun getSubscriberInfoWithTheServerUnreachableFailsAndKeepsTheUser() {
        initSdk()
        val user = AppflowFacade.getAppUserId()
        var error: PurchasesError? = null
        Appflow.getSubscriberInfo(object : ReceivePurchaserInfoListener {
            override fun onReceived(subscriber: IapIap.Subscriber?) = throw AssertionError("no server")
            override fun onError(e: PurchasesError) { error = e }
        })
        waitFor("subscriber error") { error != null }
        // The unreachable server shows as UnknownBackendError, and the app user id stays the same.
        assertEquals(PurchasesErrorCode.UnknownBackendError, error!!.code)
        assertEquals(user, AppflowFacade.getAppUserId())
    }

    @Test
    fun setLogEnableMakesTheSdkLog() {
        Appflow.setLogEnable(true)
        initSdk()
        // Logging is enabled before init, so init's host line is written under the Appflow_Appflow
        // tag.
        assertTrue(ShadowLog.getLogsForTag("Appflow_Appflow").any { it.msg == "host:localhost" })
    }
}
