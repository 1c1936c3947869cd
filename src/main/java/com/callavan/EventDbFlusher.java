package com.callavan;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends again, off the calling thread, the events saved in appflow_event_info, deleting each one
 * the server takes; it stops at the first that fails. One flush runs at a time.
 */
public class EventDbFlusher {
    private static final AtomicBoolean flushing = new AtomicBoolean(false);

    public static void flush(final Context context) {
        if (!flushing.compareAndSet(false, true)) {
            return;
        }
        AppflowThreads.execute(() -> {
            try {
                EventStore store = EventDbManager.getInstance(context).getStore();
                GrpcEventReporter reporter = new GrpcEventReporter();
                for (EventRecord record : store.getAll()) {
                    if (!reporter.reportEvent(record.name, record.value, null, null)) {
                        break;
                    }
                    store.deleteByTimestamp(String.valueOf(record.timestamp));
                }
            } finally {
                flushing.set(false);
            }
        });
    }
}
