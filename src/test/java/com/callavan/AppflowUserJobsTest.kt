/*
 * Drives the SDK's public calls against the in-process replacement server that ServerCase starts,
 * and checks what each call leaves there: the init and its tag, fired events, an event kept
 * offline and flushed later, uploaded user attributes, forwarded attribution data, and a user
 * reset. Every test except the referrer parse first runs initSdk, which lets the app's own init
 * finish before starting another. Each test then acts through Appflow and polls with waitFor,
 * which idles the main looper until the server's records or a callback show the result. The server
 * records by device id or by app user id, so lookups use the ids AppflowFacade reports.
 */
package com.callavan

import com.adjust.sdk.AdjustAttribution
import com.google.gson.JsonParser
import com.selbelia.iapservice.interfaces.UploadUserInfoListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Init, events and the user's data reach the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AppflowUserJobsTest : ServerCase() {
    /**
     * A getter rather than a stored value, so each read asks AppflowFacade for the id the SDK
     * holds at that moment; the server's init, tag and event records are keyed by it.
     */
    private val device get() = AppflowFacade.getDeviceId()

    /**
     * The names of all events the server recorded for this device; the event tests poll on this
     * list.
     */
    private fun eventNames() = server.events.get(device).map { it.event.name }

    @Test
    fun initCallsInitAndKeepsItsTag() {
        initSdk()
        assertNotNull(AppflowInitializer.tag)
        // The tag the client keeps must equal the one the server recorded for this device.
        assertEquals(server.tags[device], AppflowInitializer.tag)
        assertEquals("com.dream.girlfriendapp", server.inits.get(device).last().packageName)
    }

    @Test
    fun sendEventReachesFireEvent() {
        initSdk()
        Appflow.sendEvent("ev_e2e_test")
        waitFor("FireEvent") { "ev_e2e_test" in eventNames() }
        assertEquals(AppflowFacade.getAppUserId(), server.events.get(device).single { it.event.name == "ev_e2e_test" }.appUserId)
    }

    @Test
    fun eventSentWhileTheServerIsDownIsStoredAndSentWhenItIsBack() {
        initSdk()
        val store = EventDbManager.getInstance(app).getStore()
        server.stop()
        Appflow.sendEvent("ev_offline_test")
        // With the server stopped the send can't get through, so the event is expected in the
        // local event store instead.
        waitFor("stored event") { store.getAll().any { it.name == "ev_offline_test" } }
        server.start()
        // The client reconnects after its back-off (1-3 s); a send that gets through flushes the store.
        waitFor("reconnect") {
            Appflow.sendEvent("ev_back_test")
            // A fresh event is sent on every round and given 300 ms to arrive, so the condition
            // holds as soon as any one send gets through.
            Thread.sleep(300)
            "ev_back_test" in eventNames()
        }
        // Both halves are needed: the event reaching the server and its removal from the store
        // together show that it was flushed.
        waitFor("flushed event") { "ev_offline_test" in eventNames() && store.getAll().none { it.name == "ev_offline_test" } }
    }

    @Test
    fun uploadUserInfoReachesTheServer() {
        initSdk()
        var uploaded = false
        Appflow.uploadUserInfo(UserAttribute.Builder().setEmail("ann@example.com").setAge(30).build(),
            object : UploadUserInfoListener {
                override fun onSuccess() { uploaded = true }
                // Throwing from the failure callback turns a failed upload into a failed test
                // rather than a 20 s timeout.
                override fun onFail(message: String?) = throw AssertionError(message)
            })
        waitFor("upload") { uploaded }
        // User info is keyed by app user id, not device id; single() also checks that exactly one
        // upload was recorded.
        val request = server.userInfos.get(AppflowFacade.getAppUserId()).single()
        val attributes = JsonParser.parseString(request.extraAttribute).asJsonObject
        assertEquals("ann@example.com", attributes["email"].asString)
        assertEquals(30, attributes["age"].asInt)
        assertEquals(device, request.deviceId)
        assertEquals(AppflowFacade.getInstallId(), request.advertiserId)
    }

    @Test
    fun updateAttributionSendsTheAdjustAttribution() {
        initSdk()
        val attribution = AdjustAttribution().apply {
            network = "Facebook Installs"; campaign = "spring"; adgroup = "ag1"; trackerToken = "abc123"
        }
        // As App forwards it: Adjust's device id is null until Adjust's server answers.
        Appflow.updateAttribution(attribution, "adjust", null)
        waitFor("GetAttribution") { server.attributions.all().isNotEmpty() }
        val request = server.attributions.get(AppflowFacade.getAppUserId()).single()
        assertEquals("adjust", request.attributionSource)
        // The null device id passed above reaches the server as an empty network user id.
        assertEquals("", request.networkUserId)
        val data = JsonParser.parseString(request.data).asJsonObject
        assertEquals("Facebook Installs", data["network"].asString)
        assertEquals("spring", data["campaign"].asString)
        // Attribution fields arrive in the data under snake_case names; for example, trackerToken
        // abc123 is read back as tracker_token.
        assertEquals("abc123", data["tracker_token"].asString)
        assertEquals(device, request.deviceId)
    }

    @Test
    fun facebookReferrerWithEmptyPairsAndBareKeysIsParsed() {
        // Covers the parser's edge cases: the empty pair between && is skipped, utm_content=a=b
        // splits only at the first =, giving a=b, the bare key ref maps to an empty string, and
        // the trailing & adds nothing. Comparing parsed JSON trees makes key order irrelevant. It
        // needs no init.
        assertEquals(JsonParser.parseString("""{"utm_source":"fb","utm_content":"a=b","ref":""}"""),
            JsonParser.parseString(AttributionManager.parseReferrer("utm_source=fb&&utm_content=a=b&ref&")))
    }

    @Test
    fun resetUserSwitchesTheUserAndFetchesItsSubscriber() {
        initSdk()
        Appflow.resetUser("user-e2e-42")
        // A subscriber query for the new id shows that the switch reached the server; the client's
        // id is checked next.
        waitFor("GetSubscriber") { server.subscriberQueries.get("user-e2e-42").isNotEmpty() }
        assertEquals("user-e2e-42", AppflowFacade.getAppUserId())
    }
}
