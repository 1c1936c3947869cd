/*
 * Holds the settings read by Appflow.init: app user ID, server host and port, and observer mode.
 * Instances come only from Builder; host has no setter, but Appflow.init overwrites it by
 * reflection when the manifest metadata gives a non-empty "isolated_host".
 */
package com.callavan;

public class AppflowConfig {


    /**
     * App User ID
     */
    private String appUserID;
    private String host = "gw.service.example";
    private int port = ReportConstants.DEFAULT_PORT;

    /**
     * Observer mode switch, off by default.
     */
    private boolean enableObserver = false;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isEnableObserver() {
        return enableObserver;
    }

    public String getAppUserID() {
        return appUserID;
    }

    private AppflowConfig() {};

    public static class Builder {
        public AppflowConfig config = new AppflowConfig();

        /**
         * Returns the same instance on every call, so setters used after build still change a
         * config already handed out.
         */
        public AppflowConfig build() {
            return config;
        }

        public Builder setAppUserID(String appUserID) {
            config.appUserID = appUserID;
            return this;
        }

        public Builder setObserverEnable(boolean enable) {
            config.enableObserver = enable;
            return this;
        }
    }
}
