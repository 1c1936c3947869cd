/*
 * Static logger that writes to the Android log under tags prefixed "Appflow_", and only while
 * enabled is set. Every public entry point funnels into log, which splits long text into chunks
 * and chooses the Log method by level. Debug and warn chunks are also prefixed with the calling
 * class and line, found by withCaller. A Throwable is turned into its printed stack trace and
 * logged at debug level.
 */
package com.callavan;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AppflowLog {

    // 是否输出调试信息
    public static boolean enabled = false;

    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_DEBUG = 5;

    /**
     * Longest piece passed to a single Log call; a longer message becomes several consecutive
     * entries.
     */
    public static final int MAX_CHUNK_LENGTH = 2000;

    public static void setEnabled(boolean enabled) {
        AppflowLog.enabled = enabled;
    }

    public static void verbose(String tag, String info) {
        log(LEVEL_VERBOSE, tag, info);
    }

    public static void debug(String tag, String info) {
        log(LEVEL_DEBUG, tag, info);
    }

    public static void info(String tag, String info) {
        log(LEVEL_INFO, tag, info);
    }

    public static void warn(String tag, String info) {
        log(LEVEL_WARN, tag, info);
    }

    public static void error(String tag, String info) {
        log(LEVEL_ERROR, tag, info);
    }

    public static void trace(String tag, String message) {
    }

    public static void errorWithThrowable(String tag, Throwable t) {
        logThrowable(tag, "", t);
    }

    public static void logThrowable(String tag, String message, Throwable t) {
        String str = stackTraceToString(t);
        // A non-empty message is joined to the trace with a newline; an empty message adds no
        // separator.
        String summary = message + (TextUtils.isEmpty(message) ? "" : "\n") + str;
        log(LEVEL_DEBUG, tag, summary);
    }

    public static void log(int level, String tag, String info) {
        // A null message is dropped here; an empty one passes, but the loop below never runs, so
        // it logs nothing either.
        if (!enabled || info == null) {
            return;
        }

        String fullTag = new StringBuilder().append("Appflow_").append(tag).toString();
        int start, end;
        int length = info.length();
        // 按最大长度分段处理
        for (start = 0; start < length; ) {
            // Chunks are cut at fixed offsets: a 4500-character message gives pieces 0-2000,
            // 2000-4000 and 4000-4500, written as three log entries.
            end = Math.min(start + MAX_CHUNK_LENGTH, length);
            String chunk = info.substring(start, end);
            // Only debug and warn pay for the stack walk in withCaller; a level outside the five
            // constants still loops through the chunks but writes none of them.
            switch (level) {
                case LEVEL_DEBUG:
                    Log.d(fullTag, withCaller(chunk));
                    break;
                case LEVEL_WARN:
                    Log.w(fullTag, withCaller(chunk));
                    break;
                case LEVEL_INFO:
                    Log.i(fullTag, chunk);
                    break;
                case LEVEL_VERBOSE:
                    Log.v(fullTag, chunk);
                    break;
                case LEVEL_ERROR:
                    Log.e(fullTag, chunk);
                    break;
            }
            start = end;
        }
    }

    public static String withCaller(String msg) {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        boolean found = false;
        StackTraceElement caller;
        caller = null;
        // Frames above the logger are skipped until the first AppflowLog frame is seen; the first
        // later frame from another class is the code that called into the logger.
        for (StackTraceElement element : elements) {
            found |= element.getClassName().equals(AppflowLog.class.getName());
            if (found && !element.getClassName().equals(AppflowLog.class.getName())) {
                caller = element;
                break;
            }
        }

        if (null == caller) {
            return msg;
        }

        String className = caller.getClassName();
        int dotIndex = className.lastIndexOf(".");
        if (dotIndex != -1) {
            className = className.substring(dotIndex + 1);
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append("(").append(className).append(".java")
                .append(":").append(caller.getLineNumber()).append(")")
                .append(" ").append(msg);

        return buffer.toString();
    }

    public static String stackTraceToString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        Throwable t = tr;
        while (t != null) {
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
