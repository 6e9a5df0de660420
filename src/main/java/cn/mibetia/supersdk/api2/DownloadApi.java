/*
 * Bridges download completion to the native library. DownloadListener captures the activity, path
 * and request code, and passes them with the download's success flag, file and size to the native
 * handler. NotifySharedCallback fires the static sharedCallback with null when run, so that field
 * must be set first.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.net.download.DownloadCallback;

import com.bangcle.andJni.JniLib1557910008;

import java.io.File;

public class DownloadApi {

	static class DownloadListener implements DownloadCallback {
		final DownloadApi owner;
		final Activity activity;
		final String path;
		/**
		 * Kept with the activity and path so the completion handler receives all three alongside
		 * the download outcome.
		 */
		final int requestCode;

		DownloadListener(DownloadApi owner, Activity activity, String path, int requestCode) {
			this.owner = owner;
			this.activity = activity;
			this.path = path;
			this.requestCode = requestCode;
		}

		// Implemented in the native library; the trailing number selects the method.
		@Override
		public void onDownloadFinished(boolean success, File file, long size) {
			JniLib1557910008.cV(new Object[]{this, success, file, size, 805});
		}
	}

	static class NotifySharedCallback implements Runnable {
		final DownloadApi owner;

		NotifySharedCallback(DownloadApi owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			DownloadApi.sharedCallback.callback(null);
		}
	}

	/**
	 * Looked up only when NotifySharedCallback runs; if it is still null then, run throws
	 * NullPointerException.
	 */
	static SimpleCallback<Boolean> sharedCallback;

}
