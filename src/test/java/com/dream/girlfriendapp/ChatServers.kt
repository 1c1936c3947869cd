package com.dream.girlfriendapp

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.utils.MmkvStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.chatserver.ChatServer
import java.time.Duration
import kotlin.concurrent.thread

/**
 * What the end-to-end tests of the app's jobs share: the chat server replacement, a host with a
 * validated network, the guide done, and waiting for the app's asynchronous work.
 */
object ChatServers {
    /** One for the whole run: ApiMgr keeps the user and token it got from it in memory. */
    private val server = ChatServer()

    /** The running server (started again if a test stopped it). */
    val chat: ChatServer get() = server.start()

    val app: Context get() = RuntimeEnvironment.getApplication()

    /** The host as a device online with the guide done; launches MainActivity at home. */
    fun launchHome(): MainActivity {
        chat
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        MmkvStore.putBoolean(MainActivity.GUIDE_STATE, false)
        MmkvStore.putBoolean("sk_first_app_mainpage_state", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(20)
        }
    }

    /** Room refuses the main thread, which is the test's. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** The server's role as the app loads it. */
    fun role(roleId: String): AvatarData {
        var roles: List<AvatarData>? = null
        AvatarHelper.loadAvatarList({ roles = it }, { throw AssertionError(it.toString()) })
        waitFor("the roles") { roles != null }
        return roles!!.first { it.roleId == roleId }
    }

    fun MainActivity.top(): Fragment? = supportFragmentManager.findFragmentByTag(MainActivity.ROOT_TAG)

    fun MainActivity.openChat(role: AvatarData): Fragment {
        showChat(Bundle().apply { putParcelable("TYPE_ROLE", role) })
        idle()
        return top()!!
    }

    /** A safe-click view lets a click through only 500 ms after its last one. */
    fun View.tap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Thread.sleep(510)
        performClick()
        idle()
    }

    /** The texts the view shows (the tests run on a tall screen, so a chat fits on it). */
    fun View.texts(): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return found
    }
}
