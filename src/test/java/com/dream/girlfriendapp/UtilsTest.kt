/*
 * Checks two helpers without Android: concat of no arrays gives an empty array, and 1500 formats
 * as 12.0 Kb/s, which is 1500 times 8 over 1000.
 */
package com.dream.girlfriendapp

import app.util2.ArrayUtils
import com.dream.girlfriendapp.utils.formatBitrate
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's small helpers. */
class UtilsTest {
    @Test
    fun concatOfNoArraysGivesAnEmptyArrayOfTheElementType() {
        val none: Array<String> = ArrayUtils.concat()
        assertEquals(0, none.size)
    }

    @Test
    fun aBitrateIsShownInBitsPerSecond() {
        assertArrayEquals(arrayOf("12.0", "Kb/s"), formatBitrate(1500))
    }
}
