/*
 * Holds one shared default value, 30, for observer code.
 */
package com.callavan

internal const val DEFAULT_INTERVAL = 30
