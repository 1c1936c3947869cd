package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A builder for [FirebaseCrashlytics] custom keys. Usage:
 *
 * ```
 * val customKeysBuilder = CustomKeysBuilder(crashlytics).apply {
 *     setBoolean("my_boolean_key", true)
 *     setDouble("my_double_key", 1.0)
 *     setFloat("my_float_key", 1.0f)
 *     setInt("my_int_key", 1)
 *     setLong("my_long_key", 1L)
 *     setString("my_string_key", "one")
 * }
 * ```
 */
class CustomKeysBuilder(private val crashlytics: FirebaseCrashlytics) {

    /**
     * Sets a Double value to be associated with the given custom key.
     *
     * @see FirebaseCrashlytics.setCustomKey
     */
    fun setDouble(key: String, value: Double) {
        // The builder keeps no state of its own; each setter calls setCustomKey immediately,
        // picking the overload that matches the value's type.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a Float value to be associated with the given custom key.
     *
     * @see FirebaseCrashlytics.setCustomKey
     */
    fun setFloat(key: String, value: Float) {
        // Float has its own overload, so the value is not widened to Double here.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a Int value to be associated with the given custom key.
     *
     * @see FirebaseCrashlytics.setCustomKey
     */
    fun setInt(key: String, value: Int) {
        // Int goes to the Int overload rather than being widened to Long.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a Long value to be associated with the given custom key.
     *
     * @see FirebaseCrashlytics.setCustomKey
     */
    fun setLong(key: String, value: Long) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a String value to be associated with the given custom key.
     *
     * @see FirebaseCrashlytics.setCustomKey
     */
    fun setString(key: String, value: String) {
        // Keys of different types share one key space in setCustomKey; only the overload differs.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a Boolean value to be associated with the given custom key.
     *
     * @see FirebaseCrashlytics.setCustomKey
     */
    fun setBoolean(key: String, value: Boolean) {
        crashlytics.setCustomKey(key, value)
    }
}
