/*
 * Wraps EventTable calls on one SQLiteOpenHelper in synchronized methods, so calls on the same
 * EventStore run one at a time. Null records and empty timestamps are rejected before the database
 * is touched.
 */
package com.callavan;

import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.List;

public class EventStore {

    public SQLiteOpenHelper helper;

    public EventStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * A null record is ignored without error.
     */
    public synchronized void save(EventRecord record) {
        if (record == null) {
            return;
        }
        EventTable.insert(helper, record);
    }

    /**
     * Check whether a record with this timestamp exists
     */
    public synchronized boolean exists(String timestamp) {
        // TextUtils.isEmpty treats null as empty, so a null or empty timestamp returns false
        // without running a query.
        if (TextUtils.isEmpty(timestamp)) {
            return false;
        }
        return EventTable.exists(helper, timestamp);
    }

    /**
     * Returns null both for an empty key and when no row matches.
     */
    public synchronized EventRecord findByTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return null;
        }
        return EventTable.findByTimestamp(helper, timestamp);
    }

    public synchronized void deleteByTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return;
        }
        EventTable.deleteByTimestamp(helper, timestamp);
    }

    public synchronized List<EventRecord> getAll() {
        return EventTable.queryAll(helper);
    }


    public synchronized void clear() {
        EventTable.deleteAll(helper);
    }

    public synchronized void insertOrReplace(EventRecord record) {
        if (record == null) {
            return;
        }
        EventTable.insertOrReplace(helper, record);
    }

}
