package stubs.chatserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A user is created, logs in and chats; an unknown or expired token is refused with UNAUTHENTICATED. */
class ChatServerTest {
    private val server = ChatServer().start()
    private val client = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun post(path: String, body: String, token: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder().url("http://localhost:8089/$path")
            .post(RequestBody.create(MediaType.get("application/json"), body))
        token?.let { request.header("Authorization", "bearer $it") }
        client.newCall(request.build()).execute().use {
            return it.code() to JsonParser.parseString(it.body()!!.string()).asJsonObject
        }
    }

    @Test
    fun userLogsInAndGetsAReplyAndAnExpiredTokenIsRefused() {
        val login = "device-1@aibf.xy"
        val user = post("v1/users/create", """{"user":{"id":"","name":"","email":"$login","password":""}}""").second
        val auth = post("v1/users/authenticate", """{"login":"$login","token":"","deviceId":"device-1"}""").second
        val token = auth["token"].asJsonObject["token"].asString
        assertEquals(user["id"], auth["user"].asJsonObject["id"])

        val conversation = post("v1/conversations/by-role", """{"roleId":["aria"]}""", token).second
            .getAsJsonArray("userConversations")[0].asJsonObject["id"].asString
        val (status, chat) = post("v1/chat/send", """{"message":{"conversationId":"$conversation","content":"Hi Aria"},"roleId":""}""", token)
        assertEquals(200, status)
        assertTrue(chat["message"].asJsonObject["content"].asString.contains("Hi Aria"))
        assertEquals(listOf("Hi Aria", chat["message"].asJsonObject["content"].asString),
            server.conversations[conversation]!!.messages.map { it["content"].asString })

        assertEquals(16, post("v1/config/get", """{"id":"v1"}""", "unknown").second["code"].asInt)
        server.expireTokens()
        val (refused, error) = post("v1/config/get", """{"id":"v1"}""", token)
        assertEquals(401, refused)
        assertEquals(16, error["code"].asInt)
    }
}
