/*
 * Holds one shared timeout value of sixty seconds.
 */
package com.callavan;

public class Timeouts {
    public static final Long TIMEOUT_SECONDS = 60L;
}
