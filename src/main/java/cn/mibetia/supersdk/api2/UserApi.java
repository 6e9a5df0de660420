/*
 * Handles collecting a CollectInfo and logging in with a SuperLogin object. collect and login
 * forward to the native library and report a CollectResult or UserData through the caller's
 * ResultCallback. UserDataForwarder and CollectForwarder adapt the untyped ResultCallback. Their
 * onSuccess casts the value and passes it to deliver, and deliver and onError both go to the
 * native handler.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.bean.CollectResult;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.SuperLogin;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies live in the native library; the trailing number selects the method.
public class UserApi {

	public static void collect(Context context, CollectInfo collectInfo, boolean sendRaw, ResultCallback<CollectResult> callback) {
		// sendRaw is autoboxed to Boolean and placed before the callback in the array.
		JniLib1557910008.cV(new Object[]{context, collectInfo, sendRaw, callback, 813});
	}

	public static void login(Context context, SuperLogin superLogin, ResultCallback<UserData> callback) {
		// The UserData or an error is reported only through callback; nothing is returned.
		JniLib1557910008.cV(new Object[]{context, superLogin, callback, 814});
	}

	/**
	 * Shared error path for collect and login.
	 */
	private static void notifyError(ResultCallback callback, int code, String message) {
		JniLib1557910008.cV(new Object[]{callback, code, message, 815});
	}

	private static <T> void notifySuccess(ResultCallback<T> callback, T data) {
		JniLib1557910008.cV(new Object[]{callback, data, 816});
	}

	static final class UserDataForwarder implements ResultCallback {
		final ResultCallback callback;

		UserDataForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(UserData data) {
			JniLib1557910008.cV(new Object[]{this, data, 809});
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[]{this, code, message, 810});
		}

		@Override
		public void onSuccess(Object o) {
			// A null o passes the cast; a non-UserData object throws ClassCastException before
			// deliver.
			deliver((UserData) o);
		}
	}

	static final class CollectForwarder implements ResultCallback {
		final ResultCallback callback;

		CollectForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(CollectResult data) {
			JniLib1557910008.cV(new Object[]{this, data, 811});
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[]{this, code, message, 812});
		}

		@Override
		public void onSuccess(Object o) {
			// A null o passes the cast; any object that is not a CollectResult throws
			// ClassCastException here.
			deliver((CollectResult) o);
		}
	}

}
