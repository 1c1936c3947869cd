package com.dream.girlfriendapp

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.callavan.AppContext
import com.dream.girlfriendapp.api.ApiMgr
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.utils.MmkvStore
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.appflow.AppflowServer
import stubs.chatserver.ChatServer
import stubs.segment.SegmentServer

/**
 * The end-to-end setup: the three replacement servers on this machine (started before the App of a test
 * class is created), a device as the app finds it on a fresh install (INTERNET granted, a validated
 * network, no session record), and the app's singletons as a new process finds them.
 */
object AppServers {
    lateinit var chat: ChatServer
    lateinit var appflow: AppflowServer
    lateinit var segment: SegmentServer

    fun start() {
        chat = ChatServers.chat
        appflow = AppflowServer().start()
        segment = SegmentServer().start()
    }

    /** Also leaves the app's objects unserved, as the next test class expects them. */
    fun stop() {
        chat.stop()
        appflow.stop()
        segment.stop()
        reset("", "", "", "", 1)
    }

    fun device() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The Realtime Database stand-in outlives a test here; it holds no session of an earlier test's server.
        Firebase.database.reference.setValue(null)
    }

    /**
     * Robolectric keeps one JVM (and the app's Kotlin objects) for many tests: this gives the
     * objects' in-memory state the values a new process would start with from this test's files.
     */
    fun newProcess() {
        MmkvStore.initialize(RuntimeEnvironment.getApplication())
        reset(MmkvStore.getString("sk_guser_tk", ""), MmkvStore.getString("sk_guser_di", ""),
            MmkvStore.getString("sk_role_id", ""), MmkvStore.getString("sk_role_url", ""), MmkvStore.getInt("sk_bus_setat", 1))
        // The SDK App started ends its start on the main thread; until then its objects are the last test's.
        waitFor("the SDK's start") { AppContext.getContext() === RuntimeEnvironment.getApplication() }
    }

    private fun reset(token: String, userId: String, roleId: String, roleUrl: String, state: Int) {
        set(ApiMgr, "token", token)
        set(ApiMgr, "userId", userId)
        for (name in listOf("config", "rolePage", "clothesPage", "pendingCallback")) set(ApiMgr, name, null)
        set(ApiMgr, "initializing", false)
        (get(AvatarHelper, "avatarList") as MutableList<*>).clear()
        set(AvatarHelper, "roleId", roleId)
        set(AvatarHelper, "roleUrl", roleUrl)
        SubscriptionManager.state = state
        App::class.java.getDeclaredField("activityCount").apply { isAccessible = true }.setInt(null, 0)
    }

    private fun set(obj: Any, name: String, value: Any?) =
        obj.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    private fun get(obj: Any, name: String): Any? =
        obj.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(null)

    fun waitFor(what: String, condition: () -> Boolean) = ChatServers.waitFor(what, condition)
}
