/*
 * Value type pairing a flavor with an optional version; equality compares both.
 */
package com.callavan

data class PlatformInfo(
    val flavor: String,
    val version: String?
)
