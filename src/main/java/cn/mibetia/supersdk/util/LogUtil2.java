/*
 * Wraps android.util.Log so each write is skipped unless LogUtil.isLogEnable() returns true. It
 * also builds SuperSDK_ tags capped at MAX_LOG_TAG_LENGTH characters.
 */
package cn.mibetia.supersdk.util;

import android.util.Log;

import cn.mibetia.supersdk.channel.open.LogUtil;

/**
 * SDK日志，只在 LogUtil.isLogEnable() 时输出
 */
public class LogUtil2 {

    private static final String LOG_PREFIX = "SuperSDK_";
    private static final int MAX_LOG_TAG_LENGTH = 23;

    public static String makeLogTag(String str) {
        // The prefix is 9 characters, so names over 14 are cut to 13. A 20-character name gives a
        // 22-character tag, and a 14-character name stays whole at 23.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX.length()) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX.length() - 1);
        }
        return LOG_PREFIX + str;
    }

    /**
     * The caller still builds the message string even when logging is off.
     */
    public static void d(String tag, String msg) {
        if (LogUtil.isLogEnable()) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (LogUtil.isLogEnable()) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (LogUtil.isLogEnable()) {
            Log.w(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (LogUtil.isLogEnable()) {
            Log.e(tag, msg, tr);
        }
    }
}
