/*
 * Fixed values for crash report file and directory naming, a format version, the default port 443
 * and a landing path.
 */
package com.callavan;

public class ReportConstants {

    public static final int FORMAT_VERSION = 1;

    public static final String CRASH_REPORT_DIR = "crashReports";

    public static final String CRASH_SUFFIX = "_crash";

    public static final String EXCEPTION_SUFFIX = "_exception";

    public static final String TEXT_EXTENSION = ".txt";

    public static final int DEFAULT_PORT = 443;

    public static final String LANDING_PATH = "landing";

}
