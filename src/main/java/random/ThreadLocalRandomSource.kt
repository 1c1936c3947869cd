/*
 * Serves Kotlin's Random API from the calling thread's ThreadLocalRandom. Each override and the
 * impl getter call ThreadLocalRandom.current() on every use, so no generator instance is held or
 * shared across threads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Implements the Kotlin random generator in terms of Java's [ThreadLocalRandom].
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)


    /**
     * ThreadLocalRandom requires from < until, and the result lies in from until-1 inclusive.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)


    override val impl: Random
        get() {
            return ThreadLocalRandom.current()
        }
}
