/*
 * Drives the chat screen through MainActivity against the chat server replacement that ChatServers
 * keeps running, and checks what the app stores, what the server holds and what the screen shows.
 * Tests open a role's chat with chatWith, type and tap through send, and poll with waitFor, which
 * idles the main looper until the condition holds. Stored chats are read off the main thread
 * through offMain and filtered to those created since the test instance was made, so messages from
 * earlier tests don't count. After each test the subscription state returns to free and the server
 * is started again if a test stopped it.
 */
package com.dream.girlfriendapp

import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.dream.girlfriendapp.ChatServers.chat
import com.dream.girlfriendapp.ChatServers.launchHome
import com.dream.girlfriendapp.ChatServers.offMain
import com.dream.girlfriendapp.ChatServers.openChat
import com.dream.girlfriendapp.ChatServers.role
import com.dream.girlfriendapp.ChatServers.tap
import com.dream.girlfriendapp.ChatServers.texts
import com.dream.girlfriendapp.ChatServers.top
import com.dream.girlfriendapp.ChatServers.waitFor
import com.dream.girlfriendapp.api.ChatMgr
import com.dream.girlfriendapp.api.ChatTimesManager
import com.dream.girlfriendapp.data.ChatData
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.ui.set.DownloadFragment
import com.dream.girlfriendapp.ui.sub.SubFragment
import com.dream.girlfriendapp.utils.DeviceId
import com.dream.girlfriendapp.utils.MmkvStore
import com.dream.girlfriendapp.utils.resetChatPrologue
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
import java.io.ByteArrayOutputStream

/** The chat with a role, against the chat server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChatFlowTest {
    /**
     * Taken when JUnit creates the instance, which it does for each test method, so stored() sees
     * only this test's chats.
     */
    private val since = System.currentTimeMillis()

    @After
    fun backToFree() {
        // SubscriptionManager is an object, so a pro state set by a test would outlive it; state 1
        // puts it back to free.
        if (SubscriptionManager.isPro()) SubscriptionManager.updateState(1)
        chat // running again, should a test have stopped it
    }

    /**
     * Tests destructure the result as first and second message, so they rely on the order
     * getChatsByRole returns.
     */
    private fun stored(roleId: String): List<ChatData> =
        offMain { ChatMgr.getChatsByRole(roleId).filter { it.createdAt >= since } }

    /**
     * Fills the input and taps the send button; tap waits past the click guard, so each send takes
     * over half a second.
     */
    private fun Fragment.send(text: String) {
        requireView().findViewById<EditText>(R.id.editText).setText(text)
        requireView().findViewById<View>(R.id.seedBtn).tap()
    }

    /**
     * Only visible text views are collected, so hidden rows and views are left out of the result.
     */
    private fun Fragment.shown(): List<String> = requireView().findViewById<View>(R.id.recyclerView).texts()

    /** Opens the role's chat, past its greeting (or with it, if greeting is true). */
    private fun MainActivity.chatWith(roleId: String, greeting: Boolean = false): Fragment {
        val role = role(roleId)
        // Skipping the greeting keeps its two stored items from mixing with the test's own
        // messages.
        if (!greeting) resetChatPrologue(roleId)
        return openChat(role)
    }

    @Test
    fun theGreetingEndsWithTheLockedPhoto() {
        val screen = launchHome().chatWith("aria", greeting = true)
        // The greeting is stored as two chats: the prologue line, then a locked image.
        waitFor("the greeting") { stored("aria").size == 2 }
        val (line, photo) = stored("aria")
        assertEquals(App.context.getString(R.string.prologue_1), line.content)
        assertEquals(ChatData.TYPE_IMG, photo.type)
        assertTrue(photo.isLock)
        waitFor("the greeting shown") { line.content in screen.shown() }
    }

    @Test
    fun aMessageGetsTheServersReplyKeptAndShownAgain() {
        val activity = launchHome()
        activity.chatWith("samantha").send("Do you like running?")
        waitFor("the reply") { stored("samantha").size == 2 }
        val (question, reply) = stored("samantha")
        // The server keys a conversation by its user, found here by the login the app used (the
        // device's email address), and by the role id.
        val conversation = chat.conversation(chat.userByLogin(DeviceId.emailAddress).id, "samantha")!!
        // The server's last two messages must match the two stored chats in content and order, so
        // the app stored the reply as the server sent it.
        assertEquals(listOf(question.content, reply.content), conversation.messages.takeLast(2).map { it["content"].asString })
        assertTrue(reply.content.contains("Do you like running?"))

        // Leaving and reopening the chat checks that the exchange is shown again in a new chat
        // screen.
        activity.onBackPressed()
        val again = activity.openChat(role("samantha"))
        waitFor("the chat shown again") { again.shown().containsAll(listOf(question.content, reply.content)) }
    }

    @Test
    fun anEmptyInputIsNotSent() {
        val screen = launchHome().chatWith("lucy")
        // Total messages on the server across all conversations, taken before the empty send.
        val before = chat.conversations.values.sumOf { it.messages.size }
        screen.send("")
        // Nothing is sent, so there is no event to wait for; the test allows half a second and a
        // looper idle before checking that nothing changed.
        Thread.sleep(500)
        ChatServers.idle()
        assertEquals(emptyList<ChatData>(), stored("lucy"))
        assertEquals(before, chat.conversations.values.sumOf { it.messages.size })
    }

    @Test
    fun withTheServerDownTheMessageIsMarkedForRetryAndARetrySendsIt() {
        val screen = launchHome().chatWith("sophie")
        // With the server down the send fails, but the message is still stored, with refresh set
        // and the retry button shown.
        chat.stop()
        screen.send("Are you there?")
        waitFor("the retry mark") { stored("sophie").singleOrNull()?.refresh == true }
        val retry = screen.requireView().findViewById<View>(R.id.refreshBtn)
        assertEquals(View.VISIBLE, retry.visibility)

        chat.start()
        // With the server back, the retry button sends the stored message again; the same stored
        // item then has refresh cleared and a reply follows it.
        retry.tap()
        waitFor("the reply") { stored("sophie").size == 2 }
        assertFalse(stored("sophie")[0].refresh)
        assertTrue(stored("sophie")[1].content.contains("Are you there?"))
    }

    @Test
    fun atTheFreeMessageLimitTheSubscriptionScreenOpens() {
        val activity = launchHome()
        waitFor("the stored count") { MmkvStore.getBoolean("sk_cghetat_ustimesage", false) }
        // Sets the used count equal to the limit, so the next message is the first one past it.
        MmkvStore.putInt("sk_ustichatmesage", ChatTimesManager.readCtlTimes().toInt()) // Remote Config's limit
        activity.chatWith("mocha").send("One more?")
        // Past the limit, the send opens SubFragment with TYPE_FROM chatlimit and stores nothing.
        waitFor("the subscription screen") { activity.top() is SubFragment }
        assertEquals("chatlimit", activity.top()!!.requireArguments().getString("TYPE_FROM"))
        assertEquals(emptyList<ChatData>(), stored("mocha"))
    }

    /** The greeting's photo, once shown with its like and unlike buttons. */
    private fun MainActivity.greetingPhoto(roleId: String): View {
        // Opens the chat with the greeting, which supplies the photo, and returns the list so the
        // caller can find the photo's buttons in it.
        val screen = chatWith(roleId, greeting = true)
        waitFor("the photo") { stored(roleId).any { it.type == ChatData.TYPE_IMG } }
        val list = screen.requireView().findViewById<View>(R.id.recyclerView)
        waitFor("the photo shown") { list.findViewById<View>(R.id.likeBtn)?.visibility == View.VISIBLE }
        return list
    }

    private fun chooseFromPopup(item: Int) {
        // The like and unlike buttons open a popup; the test waits until Robolectric's latest
        // popup window is showing, then taps the chosen item in it.
        waitFor("the menu") { shadowOf(App.instance).latestPopupWindow?.isShowing == true }
        shadowOf(App.instance).latestPopupWindow.contentView.findViewById<View>(item).tap()
    }

    @Test
    fun aLikeAndAnUnlikeOnPhotosAreSaved() {
        val activity = launchHome()
        activity.greetingPhoto("olivia").findViewById<View>(R.id.likeBtn).tap()
        chooseFromPopup(R.id.love)
        // last() is the photo, the greeting's final item, so its likeState shows the choice was
        // saved.
        waitFor("the like saved") { stored("olivia").last().likeState == ChatData.STATE_LIKE }

        // A second role gives a fresh greeting photo for the unlike.
        activity.greetingPhoto("ella").findViewById<View>(R.id.unlikeBtn).tap()
        chooseFromPopup(R.id.boring)
        waitFor("the unlike saved") { stored("ella").last().likeState == ChatData.STATE_UNLIKE }
    }

    @Test
    fun aLockedPhotoOpensTheSubscriptionScreenAndAnUnlockedOneThePhotoScreen() {
        val activity = launchHome()
        val photo = activity.greetingPhoto("charlotte").findViewById<View>(R.id.img)
        // The greeting photo is locked, so while the user is free the tap opens SubFragment with
        // TYPE_FROM pic.
        photo.tap()
        assertTrue(activity.top() is SubFragment)
        assertEquals("pic", activity.top()!!.requireArguments().getString("TYPE_FROM"))
        activity.onBackPressed()
        // Idling lets the back navigation finish before the same view is tapped again.
        ChatServers.idle()

        // Pro, as a completed purchase leaves it: the billing stand-in completes none, and the SDK's
        // server verifies no receipt, so no owned purchase makes the app pro by itself.
        SubscriptionManager.updateState(3)
        photo.tap()
        // The same locked photo, tapped as pro, now opens DownloadFragment.
        assertTrue(activity.top() is DownloadFragment)
    }

    @Test
    fun thePhotoScreensDownloadSavesTheImage() {
        val activity = launchHome()
        val url = role("charlotte").url
        // Opens the photo screen directly with the role's image URL.
        activity.showPhoto(Bundle().apply { putString("type_role_url", url) })
        ChatServers.idle()
        val resolver = shadowOf(activity.contentResolver)
        val gallery = ByteArrayOutputStream()
        // Registers a buffer with Robolectric's content resolver for the images URI with id 1, so
        // the bytes the download writes there land in the buffer.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        activity.top()!!.requireView().findViewById<View>(R.id.downloadBtn).tap()
        val saved = App.context.getString(R.string.download_photo_succeed)
        waitFor("the photo saved") { ShadowToast.getTextOfLatestToast() == saved }
        // The saved bytes must equal the bytes fetched again from the same URL.
        assertTrue(java.net.URL(url).readBytes().contentEquals(gallery.toByteArray()))
    }
}
