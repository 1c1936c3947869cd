/*
 * Checks how ApiMgr keeps its session with the server: the token in MmkvStore under sk_guser_tk,
 * the user id under sk_guser_di, and both in a Realtime Database record keyed by the device's user
 * id. call makes one authenticated request and blocks in AppServers.waitFor until either callback
 * has run. The first test calls again after AppServers.newProcess, once with the files kept and
 * once with MMKV deleted, and expects the same token with no new user or token on the server. The
 * second calls chat.expireTokens and expects one refused call and then a fresh login.
 */
package com.dream.girlfriendapp

import com.dream.girlfriendapp.api.ApiMgr
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.data.GtiData
import com.dream.girlfriendapp.utils.DeviceId
import com.dream.girlfriendapp.utils.MmkvStore
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.options
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The user's session with the app's server: kept, restored after a restart, renewed when refused. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = AppServers.start()
        @JvmStatic @AfterClass fun stopServers() = AppServers.stop()
    }

    private val chat get() = AppServers.chat

    @Before
    fun setUp() {
        AppServers.device()
        AppServers.newProcess()
    }

    /** An authenticated call (the avatars of a role); its error, null when it succeeds. */
    private fun call(): ErrorMsg? {
        // Both callbacks set answered, so the wait ends on success and on failure alike; error
        // stays null on success.
        var answered = false
        var error: ErrorMsg? = null
        ApiMgr.getAvatars("aria", { answered = true }, { error = it; answered = true })
        AppServers.waitFor("the server's answer") { answered }
        return error
    }

    private fun storedToken() = MmkvStore.getString("sk_guser_tk", "")

    @Test
    fun theSessionIsKeptAndSurvivesARestart() {
        assertNull(call())
        val user = chat.userByLogin(DeviceId.emailAddress)!!
        val token = storedToken()
        // The stored token maps on the server to the user found by the device's email, and that
        // user's id is what is stored locally.
        assertEquals(user.id, chat.tokens[token]!!.userId)
        assertEquals(user.id, MmkvStore.getString("sk_guser_di", ""))
        val projectId = Firebase.options.projectId!!
        // The path is project id, then "<projectId>-guser-ol-data", then the device's user id. The
        // Tasks API allows result only on a completed task, so get() is expected to have completed
        // by the time it returns here.
        val record = Firebase.database.reference.child(projectId).child("$projectId-guser-ol-data")
            .child(DeviceId.userId).get().result!!.value
        // The record holds the JSON string Gson makes of GtiData(token, userId).
        assertEquals(Gson().toJson(GtiData(token, user.id)), record)

        // Counts are taken before both restarts; equal counts at the end show that neither restart
        // logged in anew or created a user.
        val issued = chat.tokens.size
        val users = chat.users.size
        AppServers.newProcess() // the same files
        assertNull(call())
        File(RuntimeEnvironment.getApplication().filesDir, "mmkv").deleteRecursively()
        // With MMKV gone, the same token is stored again at the end, so it was recovered from the
        // database record and not issued anew.
        AppServers.newProcess() // MMKV lost, the Realtime Database record kept
        assertNull(call())
        assertEquals(token, storedToken())
        assertEquals(issued, chat.tokens.size)
        assertEquals(users, chat.users.size)
    }

    @Test
    fun aTokenTheServerNoLongerAcceptsIsClearedAndTheNextCallLogsInAgain() {
        assertNull(call())
        val refused = storedToken()
        chat.expireTokens()
        // The refusal reaches the caller as an error with code 16, and the stored token is
        // emptied, which is what lets the next call log in again.
        assertEquals(16, call()!!.code)
        assertEquals("", storedToken())

        assertNull(call())
        assertNotEquals(refused, storedToken())
        // The new token is checked against the server's own rule at the current time.
        assertTrue(chat.tokens[storedToken()]!!.isValid(System.currentTimeMillis()))
    }
}
