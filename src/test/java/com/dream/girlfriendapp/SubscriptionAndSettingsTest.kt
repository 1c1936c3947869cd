/*
 * Tests the subscription and settings screens, reached from home through ChatServers.launchHome.
 * Play Billing is answered by the BillingClient stub, and in the restore test by an AppflowServer
 * the test starts. launchWithSdk and loadCatalogue handle SDK and manager state that is shared
 * across the JVM, so each test works with its own App's SDK and a catalogue asked for again.
 * tearDown stops any AppflowServer and empties BillingClient.ownedPurchases. click and text look
 * views up only in the fragment that ChatServers.top returns.
 */
package com.dream.girlfriendapp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dream.girlfriendapp.ChatServers.launchHome
import com.dream.girlfriendapp.ChatServers.tap
import com.dream.girlfriendapp.ChatServers.top
import com.dream.girlfriendapp.ChatServers.waitFor
import com.dream.girlfriendapp.sub.PurchaseManager
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.ui.set.SetFragment
import com.dream.girlfriendapp.ui.sub.SubFragment
import com.dream.girlfriendapp.ui.web.WebFragment
import com.selbelia.PurchaseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.appflow.AppflowServer

/** The subscription and settings screens, against the SDK's server replacement and the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionAndSettingsTest {
    /**
     * This stays null unless a test starts the server, which only the restore test does; tearDown
     * then skips the stop.
     */
    private var appflow: AppflowServer? = null

    @After
    fun tearDown() {
        appflow?.stop()
        // ownedPurchases is static, so a purchase added by one test would otherwise still be owned
        // in every later test.
        BillingClient.ownedPurchases.clear()
    }

    private fun MainActivity.click(id: Int) = top()!!.requireView().findViewById<View>(id).tap()

    private fun MainActivity.text(id: Int) = top()!!.requireView().findViewById<TextView>(id).text.toString()

    /** Home, once this App's SDK is up (until then the SDK of an earlier test's App may answer). */
    private fun launchWithSdk(): MainActivity {
        val before = PurchaseModule.instance
        val activity = launchHome()
        // Identity, not equality, tells this App's SDK instance apart from the earlier one.
        waitFor("the SDK") { PurchaseModule.instance !== before }
        return activity
    }

    /**
     * The catalogue as App's start asks for it. The managers ask once at a time, flagged JVM-wide,
     * and an earlier test's App may have asked the SDK it tore down, which never answers; so this
     * asks again.
     */
    private fun loadCatalogue() {
        for ((manager, flag) in listOf(SubscriptionManager to "fetchingSkus", PurchaseManager to "loading")) {
            // The flags are reached by name, so fetchingSkus and loading must match the managers'
            // field declarations, or getDeclaredField throws NoSuchFieldException.
            manager.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(manager, false)
        }
        SubscriptionManager.fetchSkuDetails()
        PurchaseManager.loadProducts()
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // the start command's screen
    fun theSubscriptionScreenShowsTheCataloguesPricesAndAPurchaseEndsUnpaid() {
        val activity = launchWithSdk()
        loadCatalogue()
        activity.showVip()
        ChatServers.idle()
        // The wait ends only when both prices show; the year price is then read without waiting,
        // so it must be set by the same time.
        waitFor("the prices") { activity.text(R.id.monthPrice) == "$9.99" && activity.text(R.id.lifetimePrice) == "$99.99" }
        assertEquals("$59.99", activity.text(R.id.yearPrice))
        // The screen is the decor view's size at the origin. Each button and price must be shown,
        // non-empty and wholly inside it at this qualifier's 360 by 760 dp, so none is cut off.
        val screen = activity.window.decorView.let { Rect(0, 0, it.width, it.height) }
        for (id in listOf(R.id.yearBtn, R.id.yearPrice, R.id.monthBtn, R.id.monthPrice, R.id.lifetimeBtn, R.id.lifetimePrice)) {
            val view = activity.top()!!.requireView().findViewById<View>(id)
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val rect = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            assertTrue("$rect within $screen", view.isShown && !rect.isEmpty && screen.contains(rect))
        }

        activity.click(R.id.monthBtn)
        // The stub's launchBillingFlow posts BILLING_UNAVAILABLE to the purchases listener, so the
        // expected answer is a failure toast naming the monthly product, with the screen still
        // open and no Pro state.
        waitFor("the purchase's answer") { ShadowToast.getTextOfLatestToast()?.startsWith("Monthly Pro (Girlfriend App) failed") == true }
        assertTrue(activity.top() is SubFragment)
        assertFalse(SubscriptionManager.isPro())
    }

    @Test
    fun restoreAsksTheServerAndShowsTheResult() {
        appflow = AppflowServer().start()
        // The purchase is added before launch, so the App's start already finds it owned: token-1
        // for lifetime_pro, not yet acknowledged.
        BillingClient.ownedPurchases += Purchase("""{"productId":"lifetime_pro","purchaseToken":"token-1",
            "purchaseState":0,"purchaseTime":1,"acknowledged":false}""", "signature")
        val activity = launchWithSdk()
        activity.showSettingsPage()
        ChatServers.idle()
        activity.click(R.id.restoreBtn)
        waitFor("the restore's answer") { ShadowToast.getTextOfLatestToast() == App.context.getString(R.string.restore_success) }
        // The restore must have sent the stub's purchase token as the receipt for lifetime_pro in
        // one of the server's subscriber queries.
        assertTrue(appflow!!.subscriberQueries.all().any { it.receipt == "token-1" && it.subscriptionId == "lifetime_pro" })
        assertEquals("token-1", appflow!!.receipts.await(1, 10_000).first().receipt)
        assertFalse(SubscriptionManager.isPro()) // the server verifies no receipt
    }

    @Test
    fun settingsOpenTheSubscriptionScreenTheTermsThePrivacyPolicyMailAndTheStore() {
        val activity = launchHome()
        activity.showSettingsPage()
        ChatServers.idle()
        activity.click(R.id.unlockBtn)
        // Opened from settings, the subscription screen gets "settings" as TYPE_FROM in its
        // arguments.
        assertEquals("settings", (activity.top() as SubFragment).requireArguments().getString("TYPE_FROM"))
        activity.onBackPressed()
        ChatServers.idle()

        for ((button, page) in listOf(R.id.termsBtn to "terms-of-use", R.id.policyBtn to "privacy-policy")) {
            activity.click(button)
            assertTrue(activity.top()!!.requireArguments().getString(WebFragment.URL_KEY)!!.endsWith(page))
            activity.onBackPressed()
            ChatServers.idle()
        }
        assertTrue(activity.top() is SetFragment)

        // The mail and store starts below are read in order from the App's shadow: the first
        // nextStartedActivity is the mail intent, the second the store's.
        val started = shadowOf(App.instance)
        activity.click(R.id.contactBtn)
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(Uri.parse("mailto:contact@mail.example"), it.data)
        }

        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${App.context.packageName}"))
        shadowOf(App.context.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        activity.click(R.id.rateBtn)
        assertEquals(store.data, started.nextStartedActivity.data)
    }
}
