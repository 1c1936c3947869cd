/*
 * Drives MainActivity under Robolectric. launch sets the activity up and then idles the main
 * looper, so whatever it posted has run before any assert. Without the guide flags written, the
 * activity starts GuideActivity and finishes. With both flags false, home is on top, and each show
 * or open method puts its screen over home, which back removes again. After every action the
 * looper is idled before the top fragment is read.
 */
package com.dream.girlfriendapp

import android.Manifest
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.dream.girlfriendapp.ChatServers.top
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.ui.home.ChatFragment
import com.dream.girlfriendapp.ui.home.HomeFragment
import com.dream.girlfriendapp.ui.home.RoleFragment
import com.dream.girlfriendapp.ui.set.DownloadFragment
import com.dream.girlfriendapp.ui.set.SetFragment
import com.dream.girlfriendapp.ui.sub.SubFragment
import com.dream.girlfriendapp.ui.web.WebFragment
import com.dream.girlfriendapp.utils.MmkvStore
import com.dream.girlfriendapp.utils.resetChatPrologue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher, with the real App: the guide first, then home and the screens over it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun grantInstallPermissions() {
        // Granted at install on a device; the SDK that App starts requires it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
    }

    private fun launch(): MainActivity {
        // setup() takes the activity through create, start, resume and visible; the idle after it
        // runs what those steps posted to the main looper.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun firstRunOpensTheGuide() {
        val activity = launch()
        // Unlike the next test, this one writes no guide flag before launching, so the launcher is
        // expected to start GuideActivity and finish itself.
        assertEquals(GuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeAndEveryScreenOpenOnceTheGuideIsDone() {
        // The flags are written before launch() because they are read while the activity is set
        // up; with GUIDE_STATE unset the launcher would hand over to the guide, as in the first
        // test.
        MmkvStore.putBoolean(MainActivity.GUIDE_STATE, false)
        MmkvStore.putBoolean("sk_first_app_mainpage_state", false) // home only, whatever roles are loaded
        val activity = launch()
        assertTrue(activity.top() is HomeFragment)

        // The role is built in place, so chat and profile get a Parcelable under "TYPE_ROLE"
        // without any server; resetChatPrologue gets its roleId before the chat screen opens.
        val role = AvatarData("aria.default", "aria", true, "Aria", "A nurse", "", "", "", 0L, 24, "kind", listOf("Hi"))
        resetChatPrologue(role.roleId)
        val roleArgs = Bundle().apply { putParcelable("TYPE_ROLE", role) }
        // Each pair is an action and the Fragment class expected on top after it; the list order
        // is the order in which the screens are opened.
        val screens = listOf<Pair<() -> Unit, Class<out Fragment>>>(
            { activity.showChat(roleArgs) } to ChatFragment::class.java,
            { activity.showProfile(roleArgs) } to RoleFragment::class.java,
            { activity.showVip() } to SubFragment::class.java,
            { activity.showSettingsPage() } to SetFragment::class.java,
            { activity.showPhoto(Bundle().apply { putInt("type_role_img", R.drawable.ic_fg_aria) }) } to DownloadFragment::class.java,
            { activity.openTerms() } to WebFragment::class.java,
        )
        // Each round opens one screen, checks its class, then presses back and checks home, so
        // every screen is opened from home and a screen that back fails to remove stops the loop
        // at once.
        for ((open, screen) in screens) {
            open()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.top()
            assertEquals(screen, shown?.javaClass)
            // A non-null view shows the fragment's view was created, not only that the fragment
            // was added.
            assertNotNull(shown!!.view)
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.top() is HomeFragment)
        }
    }
}
