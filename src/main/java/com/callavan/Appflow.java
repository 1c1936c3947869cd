package com.callavan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.firebase.messaging.RemoteMessage;
import com.selbelia.event.EventParam;
import com.selbelia.iapservice.interfaces.MakePurchaseListener;
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener;
import com.selbelia.iapservice.interfaces.SkuDetailsListener;
import com.selbelia.iapservice.interfaces.UploadUserInfoListener;
import com.selbelia.iapservice.models.UpgradeInfo;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

/**
 * Static entry point for the SDK. Every call after init forwards to AppflowFacade.INSTANCE or
 * FirebaseMessageManager, and the listeners live in static fields shared by the whole process.
 */
public class Appflow {

    private static final String TAG = "Appflow";
    private static boolean enableObserver;
    public static Application appContext;

    public static PaywallActionListener mPaywallActionListener;

    public static InAppMsgMsgPageListener mInAppMsgPageListener;

    public static PaywallListener mPaywallListener;

    public static InAppMsgActionListener mInAppMsgActionListener;


    /**
     * Initialize Appflow SDK with the default configuration
     *
     * @param application An Android Application subclass.
     */
    public static void init(Application application) {
        init(application, new AppflowConfig.Builder().build());
    }

    /**
     * Configure and initialize Appflow SDK
     *
     * @param application An Android Application subclass. If you do not have one,
     *                   see {@link Application} for information on how to create one.
     * @param config An AppflowConfig, made with AppflowConfig.Builder, that configures Appflow
     */
    public static void init(Application application, AppflowConfig config) {
        Appflow.init(application, config, null);
    }

    /**
     * Storage is prepared and the host override applied before the token is loaded. AppflowFacade
     * is initialized only inside the token callback, so the listener fires from there, not from
     * this method.
     */
    public static void init(Application app, AppflowConfig config, OnInitListener listener) {
        // Kept for the lifetime of the process and passed to MMKV on the next line, so it must be
        // set first.
        appContext = app;
        // Read once here. isEnableObserver returns this copy, not the config's current value.
        enableObserver = config.isEnableObserver();
        MMKV.initialize(appContext);

        try {
            ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                // A non-empty "isolated_host" meta-data entry replaces the config's host before
                // the facade sees it.
                String host = bundle.getString("isolated_host");
                if (!TextUtils.isEmpty(host)) {
                    try {
                        // AppflowConfig has no host setter, so the private field is written by
                        // name. Renaming "host" makes this throw NoSuchFieldException, which is
                        // only printed, and the default host stays.
                        Field field = config.getClass().getDeclaredField("host");
                        field.setAccessible(true);
                        field.set(config, host);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TokenLoader.loadToken(app, (token) -> {
            AppflowLog.verbose(TAG, "token found. init all sdks.");
            // The token itself is never logged: a present token shows as "***" and an absent one
            // as "".
            AppflowLog.log(AppflowLog.LEVEL_VERBOSE, TAG, "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
            AppflowLog.log(AppflowLog.LEVEL_VERBOSE, TAG, "host:"+config.getHost());
            AppflowFacade.INSTANCE.initialize(app, config, token, listener);
        });
    }


    /**
     * Returns whether observer mode is enabled.
     * The default value is false.
     *
     * @return true if it is in observer mode
     */
    public static boolean isEnableObserver() {
        return enableObserver;
    }

    /**
     * Allows to track events on Appflow.
     *
     * @param eventName the name of the event tracked
     */
    public static void sendEvent(String eventName) {
        AppflowFacade.INSTANCE.logEvent(eventName);
    }

    /**
     * Allows to track events with params on Appflow.
     *
     * @param eventName the type of the event tracked
     * @param eventParams   the params of the event tracked
     */
    public static void sendEvent(String eventName, EventParam... eventParams) {
        AppflowFacade.INSTANCE.trackEventWithParams(eventName, eventParams);
    }

    public static void sendEvent(String eventName, HashMap<String, Object> map) {
        AppflowFacade.INSTANCE.trackEventWithMap(eventName, map);
    }

    /**
     * Get IAP package
     *
     * @param productIds Google IAP Product Ids.
     */
    public static void getSkuDetails(List<String> productIds, SkuDetailsListener detailsListener) {
        AppflowFacade.INSTANCE.fetchSkuDetails(productIds, detailsListener);
    }

    /**
     * Call this method when you need to get purchased info.
     */
    public static void getSubscriberInfo(ReceivePurchaserInfoListener listener) {
        AppflowFacade.INSTANCE.fetchPurchaserInfo(listener);
    }

    /**
     * Allows to initiate purchase within the app
     *
     * @param activity the activity under which you want to initiate the
     *                 purchase. An Activity context is required in case
     *                 Google Play Billing UI needs to overlay some of your app's UI
     * @param packageConfig The product details
     */
    public static void purchasePackage(Activity activity,
                                       ProductDetails packageConfig,
                                       MakePurchaseListener listener) {
        AppflowFacade.INSTANCE.purchase(activity, packageConfig, null, listener);
    }

    /**
     * Allows to initiate purchase within the app
     *
     * @param activity the activity under which you want to initiate the
     *                 purchase. An Activity context is required in case
     *                 Google Play Billing UI needs to overlay some of your app's UI
     * @param packageConfig The product details
     * @param offerId The id of offer.
     */
    public static void purchasePackage(Activity activity,
                                       ProductDetails packageConfig,
                                       String offerId,
                                       MakePurchaseListener listener) {
        AppflowFacade.INSTANCE.purchase(activity, packageConfig, offerId, listener);
    }

    /**
     * Allows to initiate upgrade within the app
     *
     * @param activity the activity under which you want to initiate the
     *                 purchase. An Activity context is required in case
     *                 Google Play Billing UI needs to overlay some of your app's UI
     * @param packageConfig The product details
     * @param offerId The id of offer.
     */
    public static void purchasePackage(Activity activity,
                                       ProductDetails packageConfig,
                                       String offerId,
                                       UpgradeInfo upgradeInfo,
                                       MakePurchaseListener listener) {
        AppflowFacade.INSTANCE.purchaseWithUpgrade(activity, packageConfig, offerId, upgradeInfo, listener);
    }

    /**
     * Allows to initiate upgrade within the app
     *
     * @param activity the activity under which you want to initiate the
     *                 purchase. An Activity context is required in case
     *                 Google Play Billing UI needs to overlay some of your app's UI
     * @param packageConfig The product details
     * @param upgradeInfo upgrade info
     */
    public static void purchasePackage(Activity activity,
                                       ProductDetails packageConfig,
                                       UpgradeInfo upgradeInfo,
                                       MakePurchaseListener listener) {
        AppflowFacade.INSTANCE.purchaseWithUpgrade(activity, packageConfig, null, upgradeInfo, listener);
    }

    /**
     * Fetches the purchaser info.
     */
    public static void getPurchaserInfo(ReceivePurchaserInfoListener listener) {
        AppflowFacade.INSTANCE.fetchPurchaserInfo(listener);
    }

    /**
     * Attaches attribution data to the subscriber
     *
     * @param data the data mapping network to attribution data
     * @param network the ID of the network attribution is coming from
     */
    public static void updateAttribution(Object data, String network) {
        // An empty networkUserId stands for "none given".
        AppflowFacade.INSTANCE.setAttribution(data, network, "");
    }

    public static void updateAttribution(Object data, String network, String networkUserId) {
        AppflowFacade.INSTANCE.setAttribution(data, network, networkUserId);
    }

    /**
     * Restores the user's purchases.
     */
    public static void restorePurchases(ReceivePurchaserInfoListener listener) {
        AppflowFacade.INSTANCE.subscribePurchaserInfo(listener);
    }

    /**
     * Enable Appflow internal logs
     *
     * @param enabled Whether Appflow internal logs shall be visible
     */
    public static void setLogEnable(boolean enabled) {
        AppflowLog.setEnabled(enabled);
    }

    public static void setDebuggable(boolean enabled) {
        AppContext.setDebuggable(enabled);
    }

    /**
     * Reset the user
     *
     * @param appUserId the new user Id
     */
    public static void resetUser(String appUserId) {
        AppflowFacade.INSTANCE.setAppUserId(appUserId);
    }

    /**
     * Set Firebase Cloud Message Listener
     *
     */
    public static void setFirebaseMsgListener(FirebaseMsgListener listener) {
        FirebaseMessageManager.INSTANCE.setListener(listener);
    }

    /**
     * Clean Firebase Cloud Message Listener
     *
     */
    public static void cleanFirebaseMsgListener() {
        FirebaseMessageManager.INSTANCE.clearListener();
    }

    /**
     * Sets whether received in app messages are shown automatically.
     * @param show
     */
    public static void setAppMsgAutoShow(boolean show) {
        FirebaseMessageManager.INSTANCE.setAutoShow(show);
    }

    /**
     * Only one paywall listener is held at a time. A second call replaces the first, and the
     * reference stays until cleanPaywallListener.
     */
    public static void showPaywall(Context activity,
        @NonNull PaywallListener listener) {
        mPaywallListener = listener;
        AppflowFacade.INSTANCE.openPaywall(activity);
    }

    /**
     * Same single-slot rule as showPaywall, cleared by cleanInAppMsgPageListener.
     */
    public static void showInAppMsgPage(Context activity, @NonNull InAppMsgMsgPageListener listener) {
        mInAppMsgPageListener = listener;
        FirebaseMessageManager.INSTANCE.showInAppMessage(activity);
    }

    public static void closePaywall() {
        // Copied to a local so a clean call running between the check and the call cannot cause a
        // null dereference. This does nothing if no action listener is set.
        PaywallActionListener listener = mPaywallActionListener;
        if(listener != null) listener.onClose();
    }

    public static void closeInAppMsgPage() {
        // Same local-copy pattern as closePaywall.
        InAppMsgActionListener listener = mInAppMsgActionListener;
        if(listener != null) listener.onClose();
    }

    public static void cleanPaywallActionListener() {
        mPaywallActionListener = null;
    }

    public static void cleanInAppMsgActionListener() {
        mInAppMsgActionListener = null;
    }

    public static void cleanPaywallListener() {
        mPaywallListener = null;
    }

    public static void cleanInAppMsgPageListener() {
        mInAppMsgPageListener = null;
    }

    /**
     * Upload user info
     */
    public static void uploadUserInfo(UserAttribute attribute, UploadUserInfoListener listener) {
        AppflowFacade.INSTANCE.uploadUserAttribute(attribute, listener);
    }

    public interface OnInitListener {

        void onInitFinished();
    }

    public interface PaywallListener {

        void onFail(String message);
        void onPurchaseCompleted(@NonNull Purchase purchase);
        void onClose();
    }

    public interface PaywallActionListener {
        public void onClose();
    }

    public interface InAppMsgMsgPageListener {

        void onClose();
        void onFail(String message);
        void onShow();
    }

    public interface InAppMsgActionListener {
        public void onClose();
    }

    /**
     * isInAppMsg tells apart in-app messages from other pushes delivered through the same
     * callback.
     */
    public interface FirebaseMsgListener {

        void onMessageReceived(RemoteMessage message, boolean isInAppMsg);

        void onNewToken(String token);
    }



}
