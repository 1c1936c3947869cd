package com.callavan;

import android.app.Application;
import android.content.Context;

/**
 * The SDK's global state once started: the application, the server's host and port, the access
 * token, and the debuggable switch under which events are not reported.
 */
public class AppContext {
    private static Application context;
    private static String host;
    public static int port;
    public static String accessToken;
    private static boolean debuggable;

    /** Also installs the SDK's crash handler. */
    public static void init(Application application, AppflowConfig config, String token) {
        context = application;
        host = config.getHost();
        port = config.getPort();
        accessToken = token;
        new CrashHandler(application);
    }

    public static Context getContext() {
        return context;
    }

    public static String getHost() {
        return host;
    }

    public static String getAppUserId() {
        return AppflowFacade.INSTANCE.getAppUserId();
    }

    public static void setDebuggable(boolean enabled) {
        debuggable = enabled;
    }

    public static boolean isReportDisabled() {
        return debuggable;
    }
}
