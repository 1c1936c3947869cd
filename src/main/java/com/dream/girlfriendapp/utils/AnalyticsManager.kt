/*
 * Wraps a Segment client that setup creates with lifecycle-event tracking and an added
 * AnalyticsPlugin; identify and track then forward to it, and track turns its map into a JSON
 * object.
 */
package com.dream.girlfriendapp.utils

import android.content.Context
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import plugins.AnalyticsPlugin

class AnalyticsManager {

    /**
     * Set only by setup, so setup must run before identify or track.
     */
    private lateinit var analytics: Analytics

    fun identify(id: String) {
        analytics.identify(id)
    }

    fun setup(context: Context) {
        analytics = com.segment.analytics.kotlin.android.Analytics("YOUR_SEGMENT_WRITE_KEY", context) {
            trackApplicationLifecycleEvents = true
        }
        analytics.add(AnalyticsPlugin())
    }

    fun track(name: String, params: Map<String, Any?>) {
        // Every entry is converted through toJsonElement, including entries whose value is null.
        analytics.track(name, buildJsonObject {
            params.forEach {
                // Null values become JsonNull, which keeps the key in the event.
                put(it.key, it.value?.toJsonElement() ?: JsonNull)
            }
        })
    }
}
