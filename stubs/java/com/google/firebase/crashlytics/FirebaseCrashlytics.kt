// Stand-in for Firebase Crashlytics, which the registry doesn't serve: the default instance keeps
// the custom keys set on it in memory, with nothing sent anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val customKeys = HashMap<String, Any>()

    fun setCustomKey(key: String, value: Boolean) = put(key, value)
    fun setCustomKey(key: String, value: Double) = put(key, value)
    fun setCustomKey(key: String, value: Float) = put(key, value)
    fun setCustomKey(key: String, value: Int) = put(key, value)
    fun setCustomKey(key: String, value: Long) = put(key, value)
    fun setCustomKey(key: String, value: String) = put(key, value)

    private fun put(key: String, value: Any) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
