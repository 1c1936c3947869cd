/*
 * Installs itself as the process-wide default uncaught exception handler. It reports the crash
 * stack trace through CrashEventReporter on the crashing thread, then passes the crash on.
 */
package com.callavan;

import android.content.Context;

import com.selbelia.event.EventConstants;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        CrashEventReporter crashEventReporter = new CrashEventReporter();
        crashEventReporter.reportEvent("fatal_crash", AppflowLog.stackTraceToString(e), null, EventConstants.LOG_CALLBACK);
        // Chaining to the previously installed handler keeps the platform's normal crash handling.
        defaultHandler.uncaughtException(t, e);
    }


}
