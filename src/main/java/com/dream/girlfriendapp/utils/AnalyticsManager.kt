package com.dream.girlfriendapp.utils

import android.content.Context
import com.segment.analytics.kotlin.core.a_2
import com.segment.analytics.kotlin.core.utilities.j_2
import kotlinx.serialization.json.buildJsonObject
import plugins.AnalyticsPlugin

class AnalyticsManager {

    /**
     * setup must run before identify or track, or this lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analytics: a_2

    fun identify(id: String) {
        analytics.K(id)
    }

    fun setup(context: Context) {
        analytics = com.segment.analytics.kotlin.android.a_2.b("YOUR_SEGMENT_WRITE_KEY", context) {
            T(true)
        }
        analytics.i(AnalyticsPlugin())
    }

    fun track(name: String, params: Map<String, Any?>) {
        // Every entry is converted through j_2.E, including entries whose value is null.
        analytics.i0(name, buildJsonObject {
            params.forEach {
                put(it.key, j_2.E(it.value))
            }
        })
    }
}
