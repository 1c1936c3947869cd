/*
 * Runs the first-run guide against AppServers, which are started once for the class and stopped
 * after it, with AppServers.device and AppServers.newProcess called before each test. guide()
 * launches MainActivity and builds GuideActivity from the intent the launcher started, so the
 * guide gets the launcher's own extras. top reads the fragment under GuideActivity.ROOT_TAG, and
 * tap clicks a view and then idles the main looper so the click's work has run. The tests cover
 * choosing a role and reaching the subscription, a screen kept over the guide across recreation,
 * and the privacy and terms links.
 */
package com.dream.girlfriendapp

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dream.girlfriendapp.ui.guide.GuideFragment
import com.dream.girlfriendapp.ui.sub.SubFragment
import com.dream.girlfriendapp.ui.web.WebFragment
import com.dream.girlfriendapp.utils.DeviceId
import com.dream.girlfriendapp.utils.MmkvStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guide of a first run, against the replacement servers. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = AppServers.start()
        @JvmStatic @AfterClass fun stopServers() = AppServers.stop()
    }

    @Before
    fun setUp() {
        AppServers.device()
        AppServers.newProcess()
    }

    private fun guide(): GuideActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(GuideActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * The tests expect both the guide and any screen over it under this one tag, and rely on the
     * screen on top being the one found.
     */
    private fun GuideActivity.top() = supportFragmentManager.findFragmentByTag(GuideActivity.ROOT_TAG)

    private fun GuideActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nextOnAFreeRoleChoosesItsAvatarAndOpensTheSubscriptionWhoseSkipLeadsHome() {
        val guide = guide()
        val pager = guide.top()!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // The pager fills only once the roles arrive, so the test waits for its eight pages
        // instead of idling for a fixed time.
        AppServers.waitFor("the server's roles") { pager.adapter?.itemCount == 8 }
        // Index 1 is the second page; the asserts below expect its role to be samantha.
        pager.currentItem = 1
        guide.tap(R.id.nextBtn)
        AppServers.waitFor("the subscription screen") { guide.top() is SubFragment }

        // The avatar whose url matches the chosen page's (from getAvatars) is the user's on the server.
        assertEquals("samantha.default", AppServers.chat.userByLogin(DeviceId.emailAddress)!!.avatarId)
        assertEquals("samantha", MmkvStore.getString("sk_role_id", ""))
        // With true as the default, this fails both when the flag was never written and when it
        // was written true.
        assertFalse(MmkvStore.getBoolean(MainActivity.GUIDE_STATE, true))

        guide.tap(R.id.skipBtn)
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun aScreenOverTheGuideStaysOnTopWhenTheGuideIsRecreated() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The controller is kept, not only its activity, because recreate() on it destroys and
        // rebuilds GuideActivity from its saved state.
        val controller = Robolectric.buildActivity(GuideActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        controller.get().tap(R.id.privacy)
        val guide = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // WebFragment is back on top after recreation, and back still returns to the guide, so the
        // fragment back stack came through the rebuild.
        assertTrue(guide.top() is WebFragment)
        guide.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.top() is GuideFragment)
    }

    @Test
    fun privacyAndTermsOpenTheWebScreen() {
        val guide = guide()
        // Only the end of each URL is asserted; its host part is not checked.
        for ((id, page) in listOf(R.id.privacy to "privacy-policy", R.id.terms to "terms-of-use")) {
            guide.tap(id)
            // The cast comes right after tap's idle, so the web screen must already be on top by
            // then.
            val web = guide.top() as WebFragment
            assertTrue(web.requireArguments().getString(WebFragment.URL_KEY)!!.endsWith(page))
            guide.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(guide.top() is GuideFragment)
        }
    }
}
