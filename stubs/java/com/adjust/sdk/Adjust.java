// Stand-in for the Adjust SDK 4.x (com.adjust.sdk:adjust-android), attribution for ads, which is
// not to be reached from here: a plain stand-in. It keeps the configuration and whether a session
// is in the foreground; with no Adjust server there is no device id (getAdid answers null, as the
// real SDK does before its server has answered) and no attribution ever arrives.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {}

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void onResume() {
        resumed = config != null;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized String getAdid() {
        return null;
    }
}
