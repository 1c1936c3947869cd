package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/**
 * The library name.
 */
const val LIBRARY_NAME = "fire-cls-ktx"

/**
 * Returns the default [FirebaseCrashlytics] instance.
 */

fun Firebase.crashlytics(): FirebaseCrashlytics {
    // The receiver is not read; every call returns the default Crashlytics instance.
    return FirebaseCrashlytics.getInstance()
}

/**
 * Builds and sets [FirebaseCrashlytics] custom keys using [CustomKeysBuilder].
 *
 * Example usage:
 *
 * ```
 * crashlytics.setCustomKeys {
 *     setBoolean("my_boolean_key", true)
 *     setDouble("my_double_key", 1.0)
 *     setFloat("my_float_key", 1.0f)
 *     setInt("my_int_key", 1)
 *     setLong("my_long_key", 1L)
 *     setString("my_string_key", "one")
 * }
 * ```
 *
 * @see FirebaseCrashlytics.setCustomKey
 */
fun FirebaseCrashlytics.setCustomKeys(block: CustomKeysBuilder.() -> Unit) {
    // A new builder wraps this instance on each call, so each key is set as block runs and nothing
    // is batched.
    block(CustomKeysBuilder(this))
}
