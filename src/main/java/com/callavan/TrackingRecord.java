/*
 * Holds one call's name, status code and duration in milliseconds. CrashEventReporter sets the
 * status to 0 or 1 from the server reply, or to a gRPC status code number on failure.
 */
package com.callavan;

public class TrackingRecord {
    public String name;
    public int status;
    public int durationMs;

    public TrackingRecord(String name, int status, int duration) {
        setName(name);
        setStatus(status);
        setDurationMs(duration);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getDurationMs() {
        return durationMs;
    }

    public int getStatus() {
        return status;
    }

    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
