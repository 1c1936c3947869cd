// Stand-in for Firebase Remote Config (firebase-config), which can't be had here: the defaults come
// from the app's XML defaults resource (<defaultsMap><entry><key/><value/></entry>...), and
// fetchAndActivate has no server to ask, so it activates nothing new and answers false; getLong
// reads the active value (the defaults), 0 when the key is missing or not a number, as the real
// library does.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()

    fun setDefaultsAsync(resourceId: Int): Task<Void> =
        try {
            val parsed = HashMap<String, String>()
            val parser = context.resources.getXml(resourceId)
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null) parsed[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                parser.next()
            }
            parser.close()
            synchronized(defaults) { defaults.putAll(parsed) }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    /** No server to fetch from: nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getLong(key: String): Long =
        synchronized(defaults) { defaults[key] }?.toLongOrNull() ?: 0L

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val context = FirebaseApp.getInstance().applicationContext
            instance?.let { if (it.context === context) return it }
            return FirebaseRemoteConfig(context).also { instance = it }
        }
    }
}
