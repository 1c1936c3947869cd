package com.callavan;

/** One row of appflow_event_info: an event whose send failed. */
public class EventRecord {
    public long timestamp;
    public String name;
    public String value;

    public EventRecord() {
    }

    public EventRecord(String name, String value, long timestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }
}
