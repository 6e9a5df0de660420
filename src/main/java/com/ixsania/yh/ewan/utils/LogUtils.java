/*
 * Wraps android.util.Log behind one static switch, debugger, that starts off and is changed only
 * by enableLog, so every call is dropped until enableLog(true). The format overloads run
 * String.format only when logging is on. makeLogTag builds tags with a fixed prefix, capped in
 * length.
 */
package com.ixsania.yh.ewan.utils;

import android.util.Log;

public class LogUtils {

    private static final String LOG_PREFIX = "SuperH5_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;

    public static final String TAG = LogUtils.class.getSimpleName();

    private static final boolean DEBUG = true;
    /**
     * Read by every logging method; false by default, so nothing is logged until enableLog(true).
     */
    private static boolean debugger = false;

    public static void d(String tag, String msg) {
        if (debugger) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String format, Object... args) {
        if (debugger) {
            // Formatting sits inside the check, so a disabled call never formats its arguments.
            Log.d(tag, String.format(format, args));
        }
    }

    public static void e(String tag, String msg) {
        if (debugger) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (debugger) {
            Log.e(tag, msg, tr);
        }
    }

    public static void e(String tag, String format, Object... args) {
        if (debugger) {
            Log.e(tag, String.format(format, args));
        }
    }

    public static void enableLog(boolean enable) {
        debugger = enable;
    }

    public static void i(String tag, String msg) {
        if (debugger) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String format, Object... args) {
        if (debugger) {
            Log.i(tag, String.format(format, args));
        }
    }

    @SuppressWarnings("unused")
    public static boolean isLogEnabled() {
        return debugger;
    }

    /**
     * The prefix is 8 characters, so names up to 15 are kept whole: "NotchUtil" gives
     * "SuperH5_NotchUtil". A 17-character name is cut to its first 14, giving a 22-character tag.
     * A null name throws.
     */
    public static String makeLogTag(String str) {
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX
                    + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    public static void v(String tag, String msg) {
        if (debugger) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String format, Object... args) {
        if (debugger) {
            Log.v(tag, String.format(format, args));
        }
    }

    public static void w(String tag, String msg) {
        if (debugger) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (debugger) {
            Log.w(tag, msg, tr);
        }
    }

    public static void w(String tag, String format, Object... args) {
        if (debugger) {
            Log.w(tag, String.format(format, args));
        }
    }
}
