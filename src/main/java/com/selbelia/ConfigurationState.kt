package com.selbelia

/** Whether the purchase engine counts as configured. */
object ConfigurationState {
    var isConfigured: Boolean = false
}
