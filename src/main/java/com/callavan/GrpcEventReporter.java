/*
 * Sends a single event to the server with a blocking gRPC call. It builds ext info and the request
 * through the base-class helpers, attaches the stored access token as call credentials, waits at
 * most ten seconds and returns the server's status.
 */
package com.callavan;

import android.content.Context;

import com.selbelia.event.EventConstants;

import io.grpc.CallCredentials;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import protocol.EventdGrpc;

public class GrpcEventReporter extends BaseEventReporter {


    @Override
    public boolean reportEvent(String eventName, String value, HashMap<String, Object> params, EventCallback callback) {
        // Counts as delivered while reporting is disabled, so callers do not retry.
        if(AppContext.isReportDisabled()) return true;
        Context context = AppContext.getContext();
        try {
            String carrier = getCarrierName(context);

            ensureChannel();

            // Credentials are rebuilt per call, so a refreshed AppContext.accessToken applies to
            // the next event.
            CallCredentials credentials = new AccessCredentials(AppContext.accessToken);
            EventdGrpc.BlockingStub eventdBlockingStub = EventdGrpc.newBlockingStub(grpcChannel).withCallCredentials(credentials);
            protocol.EventOuterClass.EventExtInfo.EventExtInfoBuilder extInfoBuilder = buildExtInfo(context, carrier);

            protocol.EventOuterClass.Event.EventBuilder eventBuilder = protocol.EventOuterClass.Event.newBuilder();
            eventBuilder.setName(eventName)
                    .setValue(value);

            long utcTimestamp = System.currentTimeMillis();

            protocol.EventOuterClass.EventRequest.EventRequestBuilder eventRequestBuilder = buildEventRequest(context, extInfoBuilder, eventBuilder, utcTimestamp);

            // The blocking stub holds the calling thread until the response arrives or the
            // 10-second deadline throws.
            protocol.EventOuterClass.EventResponse eventResponse = eventdBlockingStub.withDeadlineAfter(10, TimeUnit.SECONDS).fireEvent(eventRequestBuilder.build());
            AppflowLog.verbose("Event_Performance",  "result:"+eventResponse.getStatus());
            // Runs once any response arrives, whether its status is true or false.
            EventConstants.flush();
            return eventResponse.getStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}
