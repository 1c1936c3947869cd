/*
 * Opens a gRPC channel to the configured host and port. On a task passed to
 * AppflowThreads.execute, it sends device, locale, user and package details, with the app key as
 * call credentials, to fetch a tag. The tag is kept in a shared static field and passed to a
 * callback. init must run before fetchInitInfo, because the request reads the channel and appKey
 * that init stores. Both getters return the same static tag.
 */
package com.callavan;

import android.os.Build;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.stub.StreamObserver;

import iap.IAPServiceGrpc;
import iap.IapIap;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 调用 init 接口，通过 API-key 和设备信息获取 Tag。
 */
public class AppflowInitializer {
    /**
     * Null until a response arrives or setTag is called; it is overwritten on each successful
     * fetch.
     */
    public static String tag;
    public static String appKey;
    public static ManagedChannel channel;

    public static String getTag() {
        return tag;
    }

    public static String getCachedTag() {
        return tag;
    }

    public static String setTag(String tag) {
        AppflowInitializer.tag = tag;
        return tag;
    }

    /**
     * Stores the key and channel in static fields first, because fetchInitInfo reads both from
     * there rather than taking them as arguments.
     */
    public static void init(AppflowConfig config, String appKey, InitCallback callback) {
        AppflowInitializer.appKey = appKey;

        String host = config.getHost();
        int port = config.getPort();

        // grpc client
        channel = ManagedChannelBuilder.forAddress(host, port).build();
        fetchInitInfo(callback);
    }


    public static void fetchInitInfo(final InitCallback callback) {
        AppflowThreads.execute(() -> {
            AppflowFacade appflow = AppflowFacade.INSTANCE;
            String anid = appflow.getAppUserId();
            IapIap.GetInitInfoRequest.Builder requestBuilder = IapIap.GetInitInfoRequest.newBuilder()
                    .setOs("android")
                    .setDeviceModel(Build.MODEL)
                    .setDeviceBrand(Build.BRAND)
                    .setTimezone(TimeZone.getDefault().getID())
                    .setTzAbv(TimeZoneUtil.getTimeZoneName())
                    .setLanguage(Locale.getDefault().getLanguage())
                    .setUserId(anid)
                    .setPackageName(Appflow.appContext.getPackageName())
                    .setSdkVersion("1.1.5").setDeviceId(appflow.getDeviceId());

            // The deadline comes from Timeouts.TIMEOUT_SECONDS. AppKeyCredentials attaches the app
            // key to this one call.
            IAPServiceGrpc.IAPServiceStub stub = IAPServiceGrpc.newStub(channel)
                    .withDeadlineAfter(Timeouts.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .withCallCredentials(new AppKeyCredentials(appKey));

            stub.init(requestBuilder.build(), new StreamObserver<IapIap.GetInitInfoResponse>() {
                @Override
                public void onNext(IapIap.GetInitInfoResponse value) {
                    // The field is set before the callback runs, so getTag inside the callback
                    // already returns the new value.
                    tag = value.getTag();
                    if (callback != null) {
                        callback.onInitialized(tag);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // A failed call still notifies the callback, with whatever tag is already
                    // held; that is null if nothing succeeded earlier and setTag was never called.
                    if (callback != null) {
                        callback.onInitialized(tag);
                    }
                }

                @Override
                public void onCompleted() {
                }
            });
        });
    }

    public interface InitCallback {
        /**
         * @param tag 用户 tag
         */
        void onInitialized(String tag);
    }
}
