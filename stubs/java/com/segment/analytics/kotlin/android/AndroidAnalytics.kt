// Stand-in for Segment's Android entry point (com.segment.analytics.kotlin:android, not served): it
// hands on to the served core, com.segment.analytics.kotlin:core. It builds the core's
// Configuration for the write key with the application as its `application`, applies the caller's
// settings, then points both Segment hosts (events API and settings CDN) at this machine, where
// stubs.segment.SegmentServer replaces Segment's servers, so nothing leaves it. The Android-only
// plugins of the real artifact (device context, lifecycle events) are not part of this stand-in.
package com.segment.analytics.kotlin.android

import android.content.Context
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration

/** This machine, at the port of stubs.segment.SegmentServer. */
const val LOCAL_SEGMENT_HOST = "localhost:8443/v1"

fun Analytics(
    writeKey: String,
    context: Context,
    configs: Configuration.() -> Unit
): Analytics {
    val configuration = Configuration(writeKey = writeKey, application = context.applicationContext)
    configuration.configs()
    configuration.apiHost = LOCAL_SEGMENT_HOST
    configuration.cdnHost = LOCAL_SEGMENT_HOST
    return Analytics(configuration)
}
