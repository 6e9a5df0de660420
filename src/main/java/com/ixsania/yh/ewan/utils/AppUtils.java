/*
 * Compares the current thread with the main Looper's thread to detect the UI thread.
 */
package com.ixsania.yh.ewan.utils;

import android.os.Looper;

public class AppUtils {

    /**
     * 是否在主线程
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
