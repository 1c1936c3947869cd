/*
 * Checks that MainActivity starting, and later returning from the background, asks the SDK's
 * replacement server for the subscriber and takes its state, which overwrites a local pro state
 * the server doesn't confirm. The servers run once per class. Before each test the device and the
 * app's objects are reset to what a fresh process finds, and the guide is marked done.
 */
package com.dream.girlfriendapp

import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.utils.MmkvStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app coming to the foreground asks the SDK's server for the subscriber and takes its pro state. */
@RunWith(RobolectricTestRunner::class)
class ForegroundTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = AppServers.start()
        @JvmStatic @AfterClass fun stopServers() = AppServers.stop()
    }

    @Before
    fun setUp() {
        AppServers.device()
        AppServers.newProcess()
        MmkvStore.putBoolean(MainActivity.GUIDE_STATE, false)
        MmkvStore.putBoolean("sk_first_app_mainpage_state", false)
    }

    @Test
    fun comingToTheForegroundSyncsTheProStateWithTheSdkServer() {
        val queries = AppServers.appflow.subscriberQueries
        SubscriptionManager.updateState(3) // pro here; the server knows no active entitlement
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppServers.waitFor("the server's state") { !SubscriptionManager.isPro() }
        // A stored state of 1 shows that the free state was also saved, not only held in memory.
        assertEquals(1, MmkvStore.getInt("sk_bus_setat", 0))

        app.pause().stop()
        SubscriptionManager.updateState(3)
        // Counts the queries before the return, so a new query can be told apart from those of the
        // first launch.
        val asked = queries.all().size
        app.restart().resume()
        AppServers.waitFor("the server's state on return") { !SubscriptionManager.isPro() }
        assertTrue(queries.all().size > asked)
    }
}
