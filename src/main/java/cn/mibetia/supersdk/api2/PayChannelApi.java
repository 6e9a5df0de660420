/*
 * Starts a channel payment and manages a channel pay-info string. startPay, reset and the pay-info
 * getter and setter all forward to the native library. startPay reports a PayResult or an error
 * through its ResultCallback. PayResultForwarder adapts that callback: onSuccess casts the value
 * to PayResult for deliver, and both deliver and onError go to the native handler.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.bean.PayResult;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.open.PayInfo;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies live in the native library; the trailing number selects the method.
public class PayChannelApi {

	public static void startPay(Context context, PayInfo payInfo, String userId, String channelId, int channelType, ResultCallback<PayResult> callback) {
		// channelType is autoboxed to Integer; the callback follows it in the array.
		JniLib1557910008.cV(new Object[]{context, payInfo, userId, channelId, channelType, callback, 786});
	}

	private static void notifyError(ResultCallback callback, int code, String message) {
		JniLib1557910008.cV(new Object[]{callback, code, message, 787});
	}

	private static <T> void notifySuccess(ResultCallback<T> callback, T data) {
		JniLib1557910008.cV(new Object[]{callback, data, 788});
	}

	public static void reset() {
		JniLib1557910008.cV(new Object[]{789});
	}

	public static String getChannelPayInfo() {
		// The value comes back from the native handler as an Object and is cast, rather than being
		// read from channelPayInfo here.
		return (String) JniLib1557910008.cL(new Object[]{790});
	}

	public static void setChannelPayInfo(String payInfo) {
		// Written through the native handler; no Java code here assigns channelPayInfo directly.
		JniLib1557910008.cV(new Object[]{payInfo, 791});
	}

	private static String channelPayInfo;

	static final class PayResultForwarder implements ResultCallback {
		final ResultCallback callback;

		PayResultForwarder(ResultCallback callback) {
			this.callback = callback;
		}

		public void deliver(PayResult data) {
			JniLib1557910008.cV(new Object[]{this, data, 784});
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[]{this, code, message, 785});
		}

		@Override
		public void onSuccess(Object o) {
			// A null o passes the cast; a non-PayResult object throws ClassCastException before
			// deliver.
			deliver((PayResult) o);
		}
	}

}
