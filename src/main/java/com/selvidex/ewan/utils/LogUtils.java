/*
 * Wraps android.util.Log behind one static switch: every level method writes only after
 * enableLog(true), and logging starts off. The format overloads call String.format only when the
 * switch is on, so a bad format string throws only while logging is enabled.
 */
package com.selvidex.ewan.utils;

import android.util.Log;

public class LogUtils {
    private static final int MAX_LOG_TAG_LENGTH = 23;
    private static final String LOG_PREFIX = "SuperH5_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    /**
     * Shared by every logging call and changed only through enableLog.
     */
    private static boolean debugger = false;

    private static final boolean DEBUG = true;

    public static final String TAG = LogUtils.class.getSimpleName();

    public static void d(String tag, String format, Object... args) {
        if(debugger) Log.d(tag, String.format(format, args));
    }

    public static void d(String tag, String msg) {
        if(debugger) Log.d(tag, msg);
    }

    public static void e(String tag, String format, Object... args) {
        if(debugger) Log.e(tag, String.format(format, args));
    }

    public static void e(String tag, String msg) {
        if(debugger) Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if(debugger) Log.e(tag, msg, tr);
    }

    public static void enableLog(boolean isOpen) {
        debugger = isOpen;
    }

    public static void i(String tag, String format, Object... args) {
        if(debugger) Log.i(tag, String.format(format, args));
    }

    public static void i(String tag, String msg) {
        if(debugger) Log.i(tag, msg);
    }

    public static boolean isLogEnabled() {
        return debugger;
    }

    /**
     * Keeps prefix plus name within 23 characters: names longer than 15 are cut to 14, so
     * "NotchUtil" becomes "SuperH5_NotchUtil" and a 20-character name gives a 22-character tag. A
     * null name throws.
     */
    public static String makeLogTag(String str){
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH)
            return LOG_PREFIX +str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        else
            return LOG_PREFIX +str;
    }

    public static void v(String tag, String format, Object... args) {
        if(debugger) Log.v(tag, String.format(format, args));
    }

    public static void v(String tag, String msg) {
        if(debugger) Log.v(tag, msg);
    }

    public static void w(String tag, String format, Object... args) {
        if(debugger) Log.w(tag, String.format(format, args));
    }

    public static void w(String tag, String msg) {
        if(debugger) Log.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if(debugger) Log.w(tag, msg, tr);
    }
}
