/*
 * Starts a configuration fetch and SDK initialization. fetchConfig and init pass their arguments
 * to the native library and report ConfigData or InitData through the given ResultCallback. The
 * forwarders adapt the untyped ResultCallback: onSuccess casts the value and hands it to deliver.
 * deliver and onError both go to the native handler, and each forwarder keeps the caller's
 * callback in its field.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.bean.ConfigData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.callback.ResultCallback;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies live in the native library; the trailing number selects the method.
public class InitApi {

	public static void fetchConfig(Context context, ResultCallback<ConfigData> callback) {
		JniLib1557910008.cV(new Object[] { context, callback, 754 });
	}

	public static void init(Context context, boolean isOnline, ResultCallback<InitData> callback) {
		// isOnline is autoboxed to Boolean and placed before the callback in the array.
		JniLib1557910008.cV(new Object[] { context, isOnline, callback, 755 });
	}

	/**
	 * Error path for this class; the code and message are passed through with the callback.
	 */
	private static void notifyError(ResultCallback callback, int code, String message) {
		JniLib1557910008.cV(new Object[] { callback, code, message, 756 });
	}

	private static <T> void notifySuccess(ResultCallback<T> callback, T data) {
		JniLib1557910008.cV(new Object[] { callback, data, 757 });
	}

	static final class ConfigForwarder implements ResultCallback {
		final ResultCallback callback;

		ConfigForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(ConfigData data) {
			JniLib1557910008.cV(new Object[] { this, data, 748 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 749 });
		}

		@Override
		public void onSuccess(Object o) {
			// null passes the cast; any other non-ConfigData value throws ClassCastException
			// before deliver.
			deliver((ConfigData) o);
		}
	}

	static final class InitDataForwarder implements ResultCallback {
		final ResultCallback callback;

		InitDataForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(InitData data) {
			JniLib1557910008.cV(new Object[] { this, data, 750 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 751 });
		}

		@Override
		public void onSuccess(Object o) {
			deliver((InitData) o);
		}
	}

	/**
	 * Same structure as InitDataForwarder but with different selectors, so InitData reaching this
	 * forwarder goes to a separate native handler.
	 */
	static final class InitDataForwarder2 implements ResultCallback {
		final ResultCallback callback;

		InitDataForwarder2(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(InitData data) {
			JniLib1557910008.cV(new Object[] { this, data, 752 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 753 });
		}

		@Override
		public void onSuccess(Object o) {
			deliver((InitData) o);
		}
	}

}
