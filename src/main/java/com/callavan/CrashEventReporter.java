/*
 * Sends a crash report as a "fatal_crash" event over a blocking gRPC call with a 10-second
 * deadline. Each attempt that reaches the server, successful or not, gives the callback a
 * TrackingRecord of its outcome and duration. A failed send is saved to the local event store
 * unless the server rejected it as an invalid argument. When AppContext reports that reporting is
 * disabled, nothing is sent or stored.
 */
package com.callavan;

import android.content.Context;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import protocol.EventOuterClass;
import protocol.EventdGrpc;

public class CrashEventReporter extends BaseEventReporter {
    @Override
    public boolean reportEvent(String name, String value, HashMap<String, Object> context, EventCallback callback) {
        // Returning true here means a skipped report looks like a success to the caller, and
        // nothing is written to the store.
        if (AppContext.isReportDisabled()) {
            return true;
        }
        long beginTs = System.currentTimeMillis();
        Context appContext = AppContext.getContext();
        try {
            String carrier = getCarrierName(appContext);
            ensureChannel();
            EventdGrpc.BlockingStub stub = EventdGrpc.newBlockingStub(BaseEventReporter.grpcChannel)
                    .withCallCredentials(new AccessCredentials(AppContext.accessToken));
            EventOuterClass.EventExtInfo.EventExtInfoBuilder ext = buildExtInfo(appContext, carrier);

            EventOuterClass.Event.EventBuilder event = EventOuterClass.Event.newBuilder();
            // The event name is fixed to fatal_crash whatever name is passed in.
            event.setName("fatal_crash").setValue(value);
            long timestamp = System.currentTimeMillis();

            EventOuterClass.EventResponse res = stub.withDeadlineAfter(10, TimeUnit.SECONDS).fireEvent(buildEventRequest(appContext, ext, event, timestamp).build());
            long endTs = System.currentTimeMillis();
            // Status is 0 when the server answers true and 1 otherwise. The duration counts from
            // beginTs, so it includes carrier lookup and channel setup, and it is cast to int.
            TrackingRecord record = new TrackingRecord("Eventd.FireEvent", res.getStatus() ? 0 : 1, (int) (endTs - beginTs));
            callback.onResult(record);
            AppflowLog.info("Event_Crash", "result:" + res.getStatus());
            return res.getStatus();
        } catch (StatusRuntimeException e) {
            long endTs = System.currentTimeMillis();
            // On failure the status is the gRPC code number; for example, a call cut off by the
            // 10-second deadline records DEADLINE_EXCEEDED, which is 4.
            TrackingRecord record = new TrackingRecord("Eventd.FireEvent", e.getStatus().getCode().value(),
                    (int) (endTs - beginTs));
            callback.onResult(record);

            // Only an INVALID_ARGUMENT rejection is dropped without saving; every other status
            // code falls through to the store.
            if (e.getStatus().getCode() == Status.Code.INVALID_ARGUMENT) {
                AppflowLog.debug("Event_Crash", "INVALID_ARGUMENT");
                return false;
            }
            AppflowLog.debug("Event_Crash", "send failed, save to db");
            EventDbManager.getInstance(appContext).getStore().save(new EventRecord("fatal_crash", value, System.currentTimeMillis()));
        } catch (Exception e) {
            AppflowLog.debug("Event_Crash", "send failed, save to db");
            EventDbManager.getInstance(appContext).getStore().save(new EventRecord("fatal_crash", value, System.currentTimeMillis()));
            e.printStackTrace();
        }
        return false;
    }
}
