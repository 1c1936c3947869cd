package coroutines.timing

import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.onTimeout

/**
 * Converts to whole milliseconds: zero or negative durations give 0, positive durations up to
 * one millisecond give 1, and durations too long for a [Long] of milliseconds give [Long.MAX_VALUE].
 */
private fun Duration.toSafeMillis(): Long =
    if (this <= Duration.ZERO) 0L
    else if (this <= ChronoUnit.MILLIS.duration) 1L
    else if (this.seconds >= Long.MAX_VALUE / 1000
        && (this.seconds != Long.MAX_VALUE / 1000 || this.nano >= 807000000)
    ) Long.MAX_VALUE
    else this.toMillis()

/**
 * [debounce] with the [timeout] given as a [Duration] and converted to milliseconds.
 */
@FlowPreview
public fun <T> Flow<T>.debounce(timeout: Duration): Flow<T> =
    debounce(timeout.toSafeMillis())

/**
 * Delays the coroutine for given time.
 *
 * @see delay
 */
public suspend fun delayFor(duration: Duration) =
    delay(duration.toSafeMillis())

/**
 * Timeout clause with the [duration] given as a [Duration] and converted to milliseconds.
 *
 * @see onTimeout
 */
public fun <R> SelectBuilder<R>.onTimeout(duration: Duration, block: suspend () -> R) =
    onTimeout(duration.toSafeMillis(), block)

/**
 * [sample] with the [period] given as a [Duration] and converted to milliseconds.
 */
@FlowPreview
public fun <T> Flow<T>.sample(period: Duration): Flow<T> =
    sample(period.toSafeMillis())

/**
 * [kotlinx.coroutines.withTimeout] with the timeout given as a [Duration] and converted to milliseconds.
 */
public suspend fun <T> withTimeout(
    duration: Duration,
    block: suspend CoroutineScope.() -> T
): T {
    // The name is fully qualified because this function shares the name and the library one is not
    // imported. Through toSafeMillis, Duration.ofNanos(500) becomes 1 ms rather than 0, a negative
    // duration becomes 0 and times out at once, and a duration beyond Long.MAX_VALUE milliseconds
    // is capped instead of overflowing.
    return kotlinx.coroutines.withTimeout(duration.toSafeMillis(), block)
}

/**
 * [kotlinx.coroutines.withTimeoutOrNull] with the timeout given as a [Duration] and converted to milliseconds.
 */
public suspend fun <T> withTimeoutOrNull(
    duration: Duration,
    block: suspend CoroutineScope.() -> T
): T? =
    kotlinx.coroutines.withTimeoutOrNull(duration.toSafeMillis(), block)
