/*
 * Exposes static game-account and order operations: loading user info, login, logout, order query
 * and reporting a pay result, plus config and support checks. Each method packs its arguments,
 * followed by a selector, into an Object array for the native library. Results come through the
 * ResultCallback, not through a return value. The nested forwarders implement the untyped
 * ResultCallback, each wrapping the caller's callback. Their onSuccess casts the value to the
 * expected type and hands it to deliver, and deliver and onError go to the native handler.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.bean.OrderInfo;
import cn.mibetia.supersdk.bean.SdkConfig;
import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.callback.ResultCallback;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies live in the native library; the trailing number selects the method.
public class GameApi {

	public static void loadUserInfo(Context context, String channelId, String gaid,
			String userToken, ResultCallback<UserInfo> callback) {
		// Nothing is returned here; the UserInfo or an error reaches the caller only through
		// callback.
		JniLib1557910008.cV(new Object[] { context, channelId, gaid, userToken, callback, 625 });
	}

	public static void login(Context context, String channelId, String gaid,
			String userToken, ResultCallback<UserInfo> callback) {
		JniLib1557910008.cV(new Object[] { context, channelId, gaid, userToken, callback, 630 });
	}

	public static void logout(Context context, String channelId, String gaid,
			String userToken, ResultCallback<Void> callback) {
		JniLib1557910008.cV(new Object[] { context, channelId, gaid, userToken, callback, 631 });
	}

	public static void queryOrder(Context context, String channelId, String gaid,
			String userToken, int orderType, ResultCallback<OrderInfo> callback) {
		// orderType is autoboxed to Integer so it can sit in the Object array before the callback.
		JniLib1557910008.cV(new Object[] { context, channelId, gaid, userToken, orderType, callback, 629 });
	}

	public static void sendPayResult(Context context, String channelId, String gaid,
			String userToken, String extraData, ResultCallback<Void> callback) {
		// extraData goes between userToken and callback, matching the parameter order.
		JniLib1557910008.cV(new Object[] { context, channelId, gaid, userToken, extraData, callback, 626 });
	}

	/**
	 * Shared error path for the public methods; the native handler receives the callback together
	 * with the code and message.
	 */
	private static void notifyError(ResultCallback callback, int code, String message) {
		JniLib1557910008.cV(new Object[] { callback, code, message, 627 });
	}

	/**
	 * Generic so the data type stays tied to the callback's type at the call site.
	 */
	private static <T> void notifySuccess(ResultCallback<T> callback, T data) {
		JniLib1557910008.cV(new Object[] { callback, data, 628 });
	}

	public static SdkConfig getConfig() {
		// cL returns Object, so the result is cast; any non-SdkConfig value throws
		// ClassCastException here.
		return (SdkConfig) JniLib1557910008.cL(new Object[] { 632 });
	}

	public static boolean isSupported(Context context) {
		// cZ is used because a primitive boolean is needed rather than an Object to cast.
		return JniLib1557910008.cZ(new Object[] { context, 633 });
	}

	/**
	 * Forwards Void results: both deliver and onError go to the native handler, with this
	 * forwarder passed along so its wrapped callback travels with the call.
	 */
	static final class VoidForwarder implements ResultCallback {
		final ResultCallback callback;

		VoidForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(Void data) {
			JniLib1557910008.cV(new Object[] { this, data, 617 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 618 });
		}

		@Override
		public void onSuccess(Object o) {
			// A null o passes the cast; any other object that is not a Void throws
			// ClassCastException before deliver runs.
			deliver((Void) o);
		}
	}

	static final class UserInfoForwarder implements ResultCallback {
		final ResultCallback callback;

		UserInfoForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(UserInfo data) {
			JniLib1557910008.cV(new Object[] { this, data, 615 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 616 });
		}

		@Override
		public void onSuccess(Object o) {
			// Same shape as UserInfoForwarder2; only the selectors differ, so the two route
			// UserInfo to different native handlers.
			deliver((UserInfo) o);
		}
	}

	static final class UserInfoForwarder2 implements ResultCallback {
		final ResultCallback callback;

		UserInfoForwarder2(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(UserInfo data) {
			JniLib1557910008.cV(new Object[] { this, data, 619 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 620 });
		}

		@Override
		public void onSuccess(Object o) {
			deliver((UserInfo) o);
		}
	}

	static final class VoidForwarder2 implements ResultCallback {
		final ResultCallback callback;

		VoidForwarder2(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(Void data) {
			JniLib1557910008.cV(new Object[] { this, data, 621 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 622 });
		}

		@Override
		public void onSuccess(Object o) {
			deliver((Void) o);
		}
	}

	static final class OrderInfoForwarder implements ResultCallback {
		final ResultCallback callback;

		OrderInfoForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(OrderInfo data) {
			JniLib1557910008.cV(new Object[] { this, data, 623 });
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[] { this, code, message, 624 });
		}

		@Override
		public void onSuccess(Object o) {
			// A null o passes the cast unchanged; a non-OrderInfo object throws
			// ClassCastException.
			deliver((OrderInfo) o);
		}
	}

}
