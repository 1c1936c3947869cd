package network

import com.dream.girlfriendapp.bean.ErrorMsg
import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * Turns a failed call's error body, `{code, message, details}`, into an ErrorMsg. A missing,
 * empty or unreadable body gives ErrorMsg() (code -1).
 */
object ErrorMapper {
    private val gson = Gson()

    fun map(body: ResponseBody?): ErrorMsg =
        try {
            body?.use { gson.fromJson(it.charStream(), ErrorMsg::class.java) } ?: ErrorMsg()
        } catch (e: Exception) {
            ErrorMsg()
        }

    fun parseError(body: ResponseBody?): ErrorMsg = map(body)
}
