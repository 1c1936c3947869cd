package com.selbelia.event

import com.callavan.AppContext
import com.callavan.AppflowLog
import com.callavan.EventCallback
import com.callavan.EventDbFlusher
import com.callavan.EventSender
import java.util.HashMap

/** The SDK's event front end: the tracker that sends events to Eventd, and the flush of saved events. */
object EventConstants {

    /** Logs the outcome of a report (0 sent, otherwise 1 or the gRPC status code). */
    @JvmField
    val LOG_CALLBACK: EventCallback = EventCallback { info ->
        AppflowLog.verbose("Event", "${info.name} status:${info.status} in ${info.durationMs} ms")
    }

    val tracker = Tracker()

    /** Sends again the events saved after a failed send. */
    @JvmStatic
    fun flush() {
        EventDbFlusher.flush(AppContext.getContext())
    }

    class Tracker internal constructor() {
        private val sender = EventSender()

        fun logEvent(eventName: String) {
            sender.reportEvent(eventName, "", null, LOG_CALLBACK)
        }

        fun trackEventWithParams(eventName: String, vararg params: EventParam) {
            val map = HashMap<String, Any>()
            params.forEach { map[it.key] = it.value }
            sender.reportEvent(eventName, "", map, LOG_CALLBACK)
        }

        fun trackEventWithMap(eventName: String, params: HashMap<String, Any>) {
            sender.reportEvent(eventName, "", params, LOG_CALLBACK)
        }
    }
}
