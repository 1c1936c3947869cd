package plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin

/**
 * The app's own step in Segment's event pipeline, added once by AnalyticsManager.setup. It runs
 * before the destinations and hands every event on as it is (the app's common properties are
 * already put on the event by Analytics).
 */
class AnalyticsPlugin : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent = event
}
