// Stand-in for the Adjust SDK 4.x LogLevel (see Adjust.java).
package com.adjust.sdk;

public enum LogLevel {
    INFO, SUPRESS
}
