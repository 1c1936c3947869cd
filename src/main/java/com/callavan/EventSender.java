/*
 * Sends one custom event to the Eventd gRPC service and reports the outcome through EventCallback.
 * reportEvent combines app-wide extra info with the event's name, optional value and JSON-encoded
 * params, then fires the request asynchronously with a 10-second deadline. A response reports
 * status 0 or 1 together with the elapsed time. Failures other than INVALID_ARGUMENT are reported
 * with their gRPC code and saved to the local event database, and a completed call flushes that
 * database.
 */
package com.callavan;

import android.content.Context;

import com.google.gson.Gson;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import protocol.EventOuterClass;
import protocol.EventdGrpc;

/**
 * 事件上报
 */
public class EventSender extends BaseEventReporter {

    @Override
    public boolean reportEvent(final String name, final String value, final HashMap<String
            , Object> params, final EventCallback callback) {
        // Returns true at once when reporting is disabled, and the callback never fires; the
        // return value carries no send result.
        if (AppContext.isReportDisabled()) {
            return true;
        }

        // Taken before channel setup and request building, so the durations passed to the callback
        // include that work as well as the round trip.
        final long startSendTs = System.currentTimeMillis();
        final Context context = AppContext.getContext();
        String carrierName = getCarrierName(context);

        // 初始化 Eventd 上报流程相关对象
        ensureChannel();
        final EventdGrpc.AsyncStub stub = EventdGrpc.newStub(grpcChannel)
                .withCallCredentials(new AccessCredentials(AppContext.accessToken));
        // 填入应用与本次上报相关的公共属性
        EventOuterClass.EventExtInfo.EventExtInfoBuilder extInfo = buildExtInfo(context, carrierName);

        // 填入本次上报的自定义事件相关参数
        EventOuterClass.Event.EventBuilder event = EventOuterClass.Event.newBuilder();
        event.setName(name);
        // An empty value is left unset, while params, when present, are sent as a single JSON
        // string produced by Gson.
        if (value != null && !value.isEmpty()) {
            event.setValue(value);
        }
        if (params != null) {
            event.setParam(new Gson().toJson(params));
        }

        // 构造上送请求包体
        EventOuterClass.EventRequest.EventRequestBuilder request = buildEventRequest(context, extInfo, event
                , System.currentTimeMillis());
        // 发送请求
        stub.withDeadlineAfter(10L, TimeUnit.SECONDS).fireEvent(request.build()
                , new StreamObserver<EventOuterClass.EventResponse>() {

                    @Override
                    public void onNext(EventOuterClass.EventResponse response) {
                        AppflowLog.verbose("Event"
                                , name + " result:" + response.getStatus());
                        // 通知上层上报结果
                        callback.onResult(new TrackingRecord("Eventd.FireEvent"
                                , response.getStatus() ? 0 : 1
                                , (int) (System.currentTimeMillis() - startSendTs)));
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof StatusRuntimeException) {
                            // An INVALID_ARGUMENT rejection is only logged: the callback is not
                            // called and nothing is saved, so such an event is not stored for
                            // later.
                            if (Status.Code.INVALID_ARGUMENT == ((StatusRuntimeException) t).getStatus().getCode()) {
                                AppflowLog.debug("Event", name + " INVALID_ARGUMENT");
                                return;
                            }
                        }

                        // 通知上层上报结果
                        callback.onResult(new TrackingRecord("Eventd.FireEvent"
                                , ((StatusRuntimeException) t).getStatus().getCode().value()
                                , (int) (System.currentTimeMillis() - startSendTs)));

                        // 保存到数据库
                        EventDbManager.getInstance(context).getStore().save(new EventRecord(name
                                , null == params ? "" : new Gson().toJson(params)
                                , System.currentTimeMillis()));
                        AppflowLog.debug("Event"
                                , name + " send failed, save to db; Throwable:" + t.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        // This runs only on completion, so the database flush follows a successful
                        // exchange, not an error.
                        EventDbFlusher.flush(context);
                    }
                });

        return true;
    }
}
