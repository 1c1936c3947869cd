/*
 * Process-wide holder that builds one EventDbHelper and wraps it in the EventStore handed out to
 * callers.
 */
package com.callavan;

import android.content.Context;

public class EventDbManager {

    public volatile static EventDbManager INSTANCE;

    public EventStore store;
    /**
     * Locks on every call; the context is used only when the first instance is created, and later
     * calls ignore it.
     */
    public static EventDbManager getInstance(Context context) {
        synchronized (EventDbManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new EventDbManager(context);
            }
        }
        return INSTANCE;
    }


    public EventDbManager(Context context) {
        EventDbHelper dbHelper = new EventDbHelper(context);
        store = new EventStore(dbHelper);
    }

    public EventStore getStore() {
        return store;
    }
}
