package optional

import java.util.Optional

/**
 * Returns a sequence containing either zero or one element: the wrapped value
 * of this [Optional].
 *
 * If this [Optional] is not present, the sequence will be empty.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.asSequence(): Sequence<T> {
    // isPresent is checked first because get() throws on an empty Optional.
    return if (isPresent) sequenceOf(get()) else emptySequence()
}

/**
 * Returns the wrapped value if present, or the given [defaultValue] otherwise.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefault(defaultValue: T): T {
    // defaultValue is evaluated by the caller even when a value is present; getOrDefaultLazy
    // defers it.
    return if (isPresent) get() else defaultValue
}

/**
 * Returns the value if the [Optional] is present, or the result of the
 * [defaultValue] function.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefaultLazy(defaultValue: () -> T): T {
    // The lambda runs only when the Optional is empty.
    return if (isPresent) get() else defaultValue()
}

/**
 * Converts this [Optional] to a nullable value by either returning the
 * contained value, or null otherwise.
 */
@SinceKotlin("1.8")
fun <T> Optional<T>.orNull(): T? {
    // An Optional never holds null, so a null result always means it was empty.
    return this.orElse(null)
}

/**
 * Appends the wrapped value to the given [destination].
 *
 * If this [Optional] is not present, nothing is appended.
 */
@SinceKotlin("1.8")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // When empty, nothing is added, but destination is still returned so calls can be chained.
    if (isPresent) {
        destination.add(get())
    }
    return destination
}

/**
 * Converts this [Optional] to a [List] containing the wrapped value.
 *
 * If this [Optional] is not present, the returned [List] is empty.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> {
    // The present case gives a read-only list of size 1.
    return if (isPresent) listOf(get()) else emptyList()
}

/**
 * Converts this [Optional] to a [Set] containing the wrapped value.
 *
 * If this [Optional] is not present, the returned [Set] is empty.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> {
    return if (isPresent) setOf(get()) else emptySet()
}
