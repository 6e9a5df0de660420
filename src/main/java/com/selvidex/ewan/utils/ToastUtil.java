/*
 * Shows a toast from any thread. On the main thread it is shown at once; otherwise a Runnable
 * posted to a Handler on the main looper shows it there. A null context shows nothing.
 */
package com.selvidex.ewan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 多线程中使用Toast
 */
public class ToastUtil {
    /**
     * Without a duration flag, the toast uses Toast.LENGTH_LONG.
     */
    public static void show(final Context context, final String content){
        toastInner(context, content, true);
    }

    public static void show(final Context context, final String content, boolean longShow){
        toastInner(context, content, longShow);
    }

    private static void toastInner(final Context context, final String content, boolean longToast) {
        if(null != context) {
            // Toasts need a looper thread, so the current thread is compared with the main
            // looper's thread before showing directly.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                Toast.makeText(context, content, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            } else {
                new Handler(android.os.Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run() {
                        Toast.makeText(context, content, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
