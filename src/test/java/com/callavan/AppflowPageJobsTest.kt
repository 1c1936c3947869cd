/*
 * Tests, under Robolectric, the screens and push handling the SDK drives from its server, using
 * ServerCase's initSdk, waitFor, app and server. Each test starts the SDK, triggers a page or a
 * push, then polls until a started activity, the WebView's data or the server's records show the
 * result. Shown pages are compared with the stubs/server files. Pushes go through a
 * FirebaseMsgService set up by Robolectric, with a listener that collects each message and its
 * in-app flag.
 */
package com.callavan

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.selbelia.firebase.FirebaseMsgService
import com.selbelia.page.inappmsg.InAppMsgActivity
import com.selbelia.page.paywall.PaywallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welcome.WelcomeView
import java.io.File

/** The pages the server's config and messages feed: paywall, welcome page, in-app messages, pushes. */
@RunWith(RobolectricTestRunner::class)
class AppflowPageJobsTest : ServerCase() {
    /**
     * Each pushed message with its in-app flag, in arrival order. JUnit makes a new test instance
     * per test, so each test starts with an empty list.
     */
    private val messages = mutableListOf<Pair<RemoteMessage, Boolean>>()

    /**
     * Without this, the listener set by push would outlive its test and keep adding to that test's
     * list.
     */
    @After
    fun cleanListener() = Appflow.cleanFirebaseMsgListener()

    /**
     * Null until the WebView has been given data through loadDataWithBaseURL. A page loaded by URL
     * would leave this null.
     */
    private fun loaded(webView: WebView): String? = shadowOf(webView).lastLoadDataWithBaseURL?.data

    /**
     * nextStartedActivity removes the intent it returns, so the lambda stores it before the null
     * check; otherwise the intent would be lost between polls.
     */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor("a started activity") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * The listener is set before the message is handed over so the message can't be missed. The
     * RemoteMessage is built from a Bundle of the given string pairs, as a push's data arrives.
     */
    private fun push(vararg data: Pair<String, String>): FirebaseMsgService {
        Appflow.setFirebaseMsgListener(object : Appflow.FirebaseMsgListener {
            override fun onMessageReceived(message: RemoteMessage, isInAppMsg: Boolean) { messages += message to isInAppMsg }
            override fun onNewToken(token: String) {}
        })
        val service = Robolectric.setupService(FirebaseMsgService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        return service
    }

    @Test
    fun showPaywallRendersTheServersPaywallWhoseBridgeSellsTheCatalogueUnpaid() {
        initSdk()
        // A failure or a completed payment fails the test; a close is allowed.
        Appflow.showPaywall(app, object : Appflow.PaywallListener {
            override fun onFail(message: String) = throw AssertionError(message)
            override fun onPurchaseCompleted(purchase: Purchase) = throw AssertionError("paid")
            override fun onClose() {}
        })
        val intent = nextStarted()
        assertEquals(PaywallActivity::class.java.name, intent.component?.className)
        // The paywall appears by starting PaywallActivity, so the test builds that activity itself
        // from the captured intent.
        val activity = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        waitFor("paywall page") { loaded(webView) != null }
        assertEquals(File("stubs/server/paywall.html").readText(), loaded(webView))

        // The page's JavaScript bridge is registered as Imp and is the activity itself, so calling
        // its methods acts as the page would.
        val bridge = shadowOf(webView).getJavascriptInterface("Imp") as PaywallActivity
        // getSkuDetails answers a JSON array with one object per product; comparing sets ignores
        // their order.
        val details = JsonParser.parseString(bridge.getSkuDetails()).asJsonArray.map { it.asJsonObject }
        assertEquals(server.productIds().toSet(), details.map { it["productId"].asString }.toSet())
        assertEquals("Lifetime Pro (Girlfriend App)",
            details.single { it["productId"].asString == "lifetime_pro" }["title"].asString)

        bridge.purchase("lifetime_pro")
        // The unpaid purchase is reported back to the page by evaluating purchaseCallback with the
        // product id and false.
        waitFor("purchase callback") { shadowOf(webView).lastEvaluatedJavascript != null }
        assertEquals("javascript:purchaseCallback('lifetime_pro',false)", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun welcomeViewShowsTheWelcomePageOfTheAppConfig() {
        initSdk()
        val view = WelcomeView(app)
        val webView = view.findViewById<WebView>(R.id.webView)
        waitFor("welcome page") { loaded(webView) != null }
        assertEquals(File("stubs/server/welcome.html").readText(), loaded(webView))
    }

    @Test
    fun newPushTokenReachesUploadDeviceToken() {
        initSdk()
        Robolectric.setupService(FirebaseMsgService::class.java).onNewToken("fcm-token-e2e")
        // The server holds tokens per device id; single() checks the token arrived exactly once
        // for this install.
        waitFor("UploadDeviceToken") { server.deviceTokens.all().isNotEmpty() }
        assertEquals("fcm-token-e2e", server.deviceTokens.get(AppflowFacade.getDeviceId()).single().deviceToken)
    }

    @Test
    fun inAppAlertFetchesTheMessageAndShowsItsHtml() {
        initSdk()
        // An in-app alert push makes the SDK start InAppMsgActivity, which must show the html that
        // in-app-messages.json holds under spring_offer.
        push("appflow_id" to "spring_offer", "appflow_alert_type" to "ALERT_TYPE_IN_APP")
        val intent = nextStarted()
        assertEquals(InAppMsgActivity::class.java.name, intent.component?.className)
        val html = JsonParser.parseString(File("stubs/server/in-app-messages.json").readText())
            .asJsonObject["spring_offer"].asJsonObject["html"].asString
        val activity = Robolectric.buildActivity(InAppMsgActivity::class.java, intent).setup().get()
        assertEquals(html, loaded(activity.findViewById(R.id.webView)))
        waitFor("listener") { messages.isNotEmpty() }
        // The app's listener is still told of the push, with the in-app flag true.
        assertEquals(listOf(true), messages.map { it.second })
    }

    @Test
    fun aNotificationsActivityTracksItsClickOnceAlsoWhenRecreated() {
        initSdk()
        val device = AppflowFacade.getDeviceId()
        // Counts the events with this name that the server holds for this device.
        fun sent(name: String) = server.events.get(device).count { it.event.name == name }
        // Once the marker event has arrived, reports sent before it have had their chance to
        // arrive too; the 300 ms pause leaves extra time for a late one.
        fun sendAndWait(marker: String) {
            Appflow.sendEvent(marker)
            waitFor(marker) { sent(marker) == 1 }
            Thread.sleep(300)
        }
        // Extras of a tapped notification: its id and the html to show.
        val intent = Intent(app, InAppMsgActivity::class.java)
            .putExtra("appflow_notification_id", "n-9").putExtra("type_msg", "<p>offer</p>")
        val activity = Robolectric.buildActivity(InAppMsgActivity::class.java, intent).setup()
        sendAndWait("ev_after_create")
        val clicks = sent("ev_clicked_notification")
        assertTrue(clicks > 0)
        // Recreation runs onCreate again with the same intent, so the click must not be counted a
        // second time.
        activity.recreate()
        sendAndWait("ev_after_recreate")
        assertEquals(clicks, sent("ev_clicked_notification"))
    }

    @Test
    fun otherPushesReachTheAppsListener() {
        initSdk()
        // A notification push is not shown as an in-app message; it only reaches the app's
        // listener, with the flag false.
        push("appflow_id" to "n-7", "appflow_alert_type" to "ALERT_TYPE_NOTIFICATION")
        waitFor("listener") { messages.isNotEmpty() }
        val (message, isInAppMsg) = messages.single()
        assertEquals("n-7", message.data["appflow_id"])
        assertEquals(false, isInAppMsg)
    }
}
