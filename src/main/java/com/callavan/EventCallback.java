/*
 * Callback that receives a TrackingRecord as the result of reporting an event.
 */
package com.callavan;

public interface EventCallback {

    void onResult(TrackingRecord info);
}
