/*
 * Launches MainActivity with the guide done against the replacement servers and checks the home
 * screen: the role grid, which screen the first visit leaves open, the VIP button after a
 * subscription change, a chat's image for aria's role under the id nova, the path from a profile
 * to its chat, and the chat_show event reaching the Segment replacement. The servers start once
 * per class, and each test begins through AppServers from a reset device and the in-memory state
 * of a fresh process. Most tests wait in grid until the roles loaded from the server are laid out.
 */
package com.dream.girlfriendapp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dream.girlfriendapp.ChatServers.openChat
import com.dream.girlfriendapp.ChatServers.top
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.api.UserSessionManager
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.ui.home.ChatFragment
import com.dream.girlfriendapp.ui.home.HomeFragment
import com.dream.girlfriendapp.ui.home.RoleFragment
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.MmkvStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.segment.SegmentServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home screen once the guide is done, against the replacement servers. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = AppServers.start()
        @JvmStatic @AfterClass fun stopServers() = AppServers.stop()
    }

    @Before
    fun setUp() {
        AppServers.device()
        AppServers.newProcess()
        MmkvStore.putBoolean(MainActivity.GUIDE_STATE, false)
    }

    /**
     * The chat and profile screens get their role as a parcelable TYPE_ROLE argument; this reads
     * it back.
     */
    private fun Fragment.role(): AvatarData = requireArguments().getParcelable("TYPE_ROLE")!!

    private fun grid(activity: MainActivity): RecyclerView {
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment }
        val grid = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for all eight roles and for position 2 to be laid out, because
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out, and the
        // tests read bound rows.
        AppServers.waitFor("the roles in the grid") { grid.adapter?.itemCount == 8 && grid.findViewHolderForAdapterPosition(2) != null }
        return grid
    }

    @Test
    fun theFirstVisitShowsTheRolesAndOpensTheChosenRolesChat() {
        // A role chosen before launch makes the first visit open that role's chat over home.
        AvatarHelper.setCurrentRole("Lucy", "", "lucy")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = grid(activity)
        val names = (0 until 3).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name).text }
        // The names of the first three rows, in adapter order.
        assertEquals(listOf("Aria", "Samantha", "Lucy"), names)
        val chat = activity.top()
        assertEquals(ChatFragment::class.java, chat?.javaClass)
        assertEquals("lucy", chat!!.role().roleId)
    }

    @Test
    fun theFirstVisitWithNoRoleChosenStaysHome() {
        // No role is chosen, so the first visit opens no chat and home stays on top.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        grid(activity)
        assertTrue(activity.top() is HomeFragment)
    }

    @Test
    fun homeShownAgainStillFollowsTheSubscription() {
        // Set to false here, while the first-visit tests leave it as the reset left it.
        MmkvStore.putBoolean("sk_first_app_mainpage_state", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The roles loaded first, home shown again takes them from the cache: no request outlives the test.
        grid(activity)
        val home = activity.top()!!
        // Detaching and attaching destroys and rebuilds the home view, so the check below runs on
        // the view created when home is shown again.
        activity.supportFragmentManager.beginTransaction().detach(home).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(home).commitNow()
        // The state turns pro after the rebuild, so a hidden VIP button shows that the new view
        // still follows the subscription.
        SubscriptionManager.updateState(3)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.vipBtn).visibility)
    }

    @Test
    fun aChatWithARoleOfTheServersOwnShowsItsImage() {
        MmkvStore.putBoolean("sk_first_app_mainpage_state", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The role carries aria's data under the id nova; the test passes once the role image has
        // any drawable.
        val chat = activity.openChat(ChatServers.role("aria").copy(roleId = "nova"))
        val image = chat.requireView().findViewById<ImageView>(R.id.roleImg)
        AppServers.waitFor("the role's image") { image.drawable != null }
    }

    @Test
    fun aRoleTapOpensItsProfileWhichLeadsToItsChat() {
        MmkvStore.putBoolean("sk_first_app_mainpage_state", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The role at position 3 is sophie, as the check below confirms; tapping its image opens
        // the profile.
        grid(activity).findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.img).performClick()
        AppServers.waitFor("the profile") { activity.top() is RoleFragment }
        assertEquals("sophie", activity.top()!!.role().roleId)

        // Tapping the name on the profile opens the chat, and a chat opened this way is not marked
        // as opened from home.
        activity.top()!!.requireView().findViewById<View>(R.id.name).performClick()
        AppServers.waitFor("the chat") { activity.top() is ChatFragment }
        assertEquals("sophie", activity.top()!!.role().roleId)
        assertFalse(activity.top()!!.requireArguments().getBoolean(ChatFragment.FROM_HOME_ARG_KEY))
    }

    @Test
    fun openingAChatIsTrackedToSegmentWithTheCommonParams() {
        AvatarHelper.setCurrentRole("Lucy", "", "lucy")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppServers.waitFor("the chat") { activity.top() is ChatFragment }
        AppServers.waitFor("the user") { UserSessionManager.userId.isNotEmpty() }
        // The core uploads every 30 s: the test flushes it.
        val manager = Analytics::class.java.getDeclaredField("segment").apply { isAccessible = true }.get(null)
        val core = manager.javaClass.getDeclaredField("analytics").apply { isAccessible = true }.get(manager)
                as com.segment.analytics.kotlin.core.Analytics
        // Each poll flushes again, so events queued after an earlier flush are sent as well; a
        // match needs chat_show to carry the session's user id.
        AppServers.waitFor("chat_show at the Segment server") {
            core.flush()
            AppServers.segment.events(SegmentServer.APP_WRITE_KEY).any {
                it.get("event")?.asString == "chat_show" && it.getAsJsonObject("properties").get("user_id").asString == UserSessionManager.userId
            }
        }
        val event = AppServers.segment.events(SegmentServer.APP_WRITE_KEY).last { it.get("event")?.asString == "chat_show" }
        // Checks the common params on the event: type track, user_status Free for a free user, and
        // the app's id and version.
        assertEquals("track", event.get("type").asString)
        val properties = event.getAsJsonObject("properties")
        assertEquals("Free", properties.get("user_status").asString)
        assertEquals(BuildConfig.APPLICATION_ID, properties.get("app_bundleId").asString)
        assertEquals("1.0", properties.get("app_version").asString)
    }
}
