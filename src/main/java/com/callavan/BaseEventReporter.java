/*
 * Shared base for reporters that send events over gRPC: subclasses implement reportEvent, and the
 * helpers here assemble the request. buildExtInfo gathers OS, package, locale, time zone, screen
 * and storage details, and buildEventRequest wraps that with the event, a timestamp and the SDK's
 * user, device and install identifiers. The install source is kept in Prefs, and ensureChannel
 * lazily creates one gRPC channel that every reporter instance shares.
 */
package com.callavan;

import android.content.Context;
import android.telephony.TelephonyManager;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.HashMap;
import java.util.TimeZone;

import protocol.EventOuterClass;

public abstract class BaseEventReporter {

    public static final String INSTALL_SOURCE = "install_source";
    public static final String APP_USER_ID = "app_user_id";


    /**
     * Static, so all reporters share one channel; it stays null until ensureChannel first runs.
     */
    public static ManagedChannel grpcChannel;


    /**
     * Joins the caller-built ext info and event with identifiers read from AppContext and
     * AppflowFacade at call time; the acquisition source comes from Prefs and is empty until
     * saveInstallSource has stored a value.
     */
    public EventOuterClass.EventRequest.EventRequestBuilder buildEventRequest(Context context, EventOuterClass.EventExtInfo.EventExtInfoBuilder extInfoBuilder, protocol.EventOuterClass.Event.EventBuilder eventBuilder, long utcTimestamp) {
        EventOuterClass.EventRequest.EventRequestBuilder eventRequestBuilder = EventOuterClass.EventRequest.newBuilder();
        eventRequestBuilder.setExtInfo(extInfoBuilder)
                .setEvent(eventBuilder)
                .setTimestamp(utcTimestamp)
                .setAcquisitionClickID(AppContext.getAppUserId().isEmpty() ? "" : AppContext.getAppUserId())
                .setAdvertiserId(AppflowFacade.INSTANCE.getInstallId())
                .setAppUserId(AppflowFacade.INSTANCE.getAppUserId())
                .setDeviceId(AppflowFacade.INSTANCE.getDeviceId())
                .setSDKVersion("1.1.5")
                .setAcquisitionSource(getInstallSource(context));
        return eventRequestBuilder;
    }

    /**
     * Sends one event and returns whether it counts as delivered.
     */
    public abstract boolean reportEvent(String eventName, String value, HashMap<String, Object> params, EventCallback callback);

    /**
     * Network operator name from TelephonyManager, used by subclasses as the carrier field of the
     * ext info.
     */
    public String getCarrierName(Context context) {
        TelephonyManager tel = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        return tel.getNetworkOperatorName();
    }

    /**
     * Persists the source under INSTALL_SOURCE so later requests pick it up through
     * getInstallSource.
     */
    public void saveInstallSource(Context context, String source) {
        Prefs.putString(INSTALL_SOURCE, source);
    }

    /**
     * Final so every subclass reads the same key; returns an empty string when nothing was saved.
     */
    public final String getInstallSource(Context context) {
        return Prefs.getString(INSTALL_SOURCE, "");
    }

    public EventOuterClass.EventExtInfo.EventExtInfoBuilder buildExtInfo(Context context, String carrier) {
        EventOuterClass.EventExtInfo.EventExtInfoBuilder extInfoBuilder = EventOuterClass.EventExtInfo.newBuilder();
        extInfoBuilder.setOS("android")
                .setOsVersion(android.os.Build.VERSION.RELEASE)
                .setPackageName(context.getPackageName())
                .setPackageVersion(DeviceUtils.getPackageVersion(context))
                .setDeviceModel(android.os.Build.MODEL)
                .setCarrier(carrier)
                .setLocale(context.getResources().getConfiguration().locale.toString())
                .setTimeZone(TimeZone.getDefault().getID())
                .setTimeZoneAbv(TimeZoneUtil.getTimeZoneName())
                .setScreenWidth(ScreenUtils.getScreenWidth(context))
                .setScreenHeight(ScreenUtils.getScreenHeight(context))
                .setScreenDensity(ScreenUtils.getScreenDensity(context))
                .setAvailableStorageSize(StorageUtils.getAvailableStorageSize())
                .setExtStorageSize(StorageUtils.getExtStorageSize())
                .setDeviceBrand(android.os.Build.BRAND);
        return extInfoBuilder;
    }

    /**
     * Builds the channel only on the first call, from AppContext's host and port at that moment; a
     * later host change does not reach an existing channel.
     */
    public void ensureChannel() {
        if(grpcChannel == null) {
            grpcChannel = ManagedChannelBuilder.forAddress(AppContext.getHost(), AppContext.port).build();
        }
    }
}
