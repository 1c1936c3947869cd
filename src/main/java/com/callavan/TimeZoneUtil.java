/*
 * Returns the default zone's short standard-time name, for example "PST", or "" if the lookup
 * throws.
 */
package com.callavan;

import java.util.TimeZone;

public class TimeZoneUtil {

    public static String getTimeZoneName() {
        String tzAbv = "";
        try {
            TimeZone timeZone = TimeZone.getDefault();
            tzAbv = timeZone.getDisplayName(false, TimeZone.SHORT);
        } catch (AssertionError | Exception e) {
        }
        return tzAbv;
    }
}
