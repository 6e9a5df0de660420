/*
 * Shows a Toast from any thread: on the main thread it is shown at once, otherwise it is posted to
 * a Handler on the main looper. A null context makes the call do nothing.
 */
package com.ixsania.yh.ewan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

	/** 长时间的Toast */
	public static void show(final Context context, final String text) {
		// The two-argument form always uses LENGTH_LONG.
		toastInner(context ,text ,true);
	}

	public static void show(final Context context, final String text, final boolean longTime) {
		toastInner(context ,text ,longTime);
	}

	private static void toastInner(final Context context, final String text, final boolean longTime){
		if(context != null){
			// Compares thread identity to decide whether the toast can be made here or must be
			// handed to the main thread.
			if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
				Toast.makeText(context, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			} else {
				Handler handler = new Handler(Looper.getMainLooper());
				// The posted toast is created and shown later, after the caller has returned, and
				// holds the context until then.
				handler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(context, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
	}
}
