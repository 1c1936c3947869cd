package com.callavan

import android.Manifest
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.selbelia.PurchaseModule
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.appflow.AppflowServer

/**
 * Shared setup of the SDK's end-to-end tests: the replacement server (stubs.appflow.AppflowServer)
 * runs in process on localhost:443, and the SDK is initialized again on the real App, the way App
 * does, once the server is up. The SDK keeps process-wide state from its init (a loaded app config,
 * channels); a configuration of their own gives these tests a sandbox of their own, so that state
 * doesn't carry into the tests that run with the server unreachable.
 */
@Config(instrumentedPackages = ["stubs.appflow"])
abstract class ServerCase {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected val server = AppflowServer()

    @Before
    fun startServer() {
        // Granted at install on a device; the purchase module requires it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        EventDbManager.INSTANCE = null
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        BillingClient.ownedPurchases.clear()
    }

    protected fun initSdk(config: AppflowConfig = AppflowConfig.Builder().build()) {
        // App.onCreate has started the SDK already: its init ends first, so that it can't replace the
        // modules of this one afterwards.
        waitFor("App's own init") { PurchaseModule.instance?.application === app }
        var finished = false
        Appflow.init(app, config) { finished = true }
        waitFor("init") { finished }
    }

    /** Idles the main looper (where the SDK delivers its results) until the condition holds. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** A purchase the store reports as paid and not yet acknowledged (test code only). */
    protected fun paidPurchase(productId: String, token: String) = Purchase(
        """{"productId":"$productId","purchaseToken":"$token","purchaseState":0,"acknowledged":false,"purchaseTime":1}""",
        "signature"
    ).also { BillingClient.ownedPurchases.add(it) }
}
