/*
 * Forwards pay-list and pay-detail results to a caller's ResultCallback. Each forwarder casts the
 * success value and sends it, or an error, to the native library. The nested Runnables perform the
 * actual delivery on the caller's callback when run. The error Runnables substitute a message from
 * ErrorCodes when the given one is empty, which is why each forwarder keeps a Context.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.PayResult;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.error.ErrorCodes;
import cn.mibetia.supersdk.util.StringUtil;

import com.bangcle.andJni.JniLib1557910008;

public class PayListApi {

	// deliver and onError run in the native library; the trailing number selects the method.
	static final class PayDetailForwarder implements ResultCallback {
		final ResultCallback callback;
		/**
		 * Needed only by DeliverPayDetailError, which passes it to ErrorCodes.getMessage for a
		 * fallback message.
		 */
		final Context context;

		PayDetailForwarder(ResultCallback callback, Context context) {
			this.callback = callback;
			this.context = context;
		}

		public void deliver(PayResult data) {
			JniLib1557910008.cV(new Object[]{this, data, 760});
		}

		static class DeliverPayDetail implements Runnable {
			final PayDetailForwarder owner;
			final PayResult data;

			DeliverPayDetail(PayDetailForwarder owner, PayResult data) {
				this.owner = owner;
				this.data = data;
			}

			@Override
			public void run() {
				// Passes the PayResult to the wrapped callback unchanged, reaching it through the
				// outer forwarder's field.
				this.owner.callback.onSuccess(this.data);
			}
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[]{this, code, message, 761});
		}

		@Override
		public void onSuccess(Object o) {
			deliver((PayResult) o);
		}

		static class DeliverPayDetailError implements Runnable {
			final PayDetailForwarder owner;
			final int code;
			final String message;

			DeliverPayDetailError(PayDetailForwarder owner, int code, String message) {
				this.owner = owner;
				this.code = code;
				this.message = message;
			}

			@Override
			public void run() {
				// Example: code 5 with an empty message sends ErrorCodes.getMessage(context, 5) as
				// the text; code 5 with message "timeout" sends "timeout" unchanged.
				owner.callback.onError(code, (StringUtil.isEmpty(message)) ? ErrorCodes.getMessage(owner.context, code) : message);
			}
		}
	}

	static final class PayListForwarder implements ResultCallback {
		final ResultCallback callback;
		final Context context;

		PayListForwarder(ResultCallback callback, Context context) {
			this.callback = callback;
			this.context = context;
		}

		public void deliver(PayListData data) {
			// As in PayDetailForwarder, this goes to the native handler, and DeliverPayList hands
			// the data to the wrapped callback.
			JniLib1557910008.cV(new Object[]{this, data, 758});
		}

		static class DeliverPayList implements Runnable {
			final PayListForwarder owner;
			final PayListData data;

			DeliverPayList(PayListForwarder owner, PayListData data) {
				this.owner = owner;
				this.data = data;
			}

			@Override
			public void run() {
				// Hands the PayListData to the wrapped callback unchanged.
				this.owner.callback.onSuccess(this.data);
			}
		}

		@Override
		public void onError(int code, String message) {
			JniLib1557910008.cV(new Object[]{this, code, message, 759});
		}

		@Override
		public void onSuccess(Object o) {
			deliver((PayListData) o);
		}

		static class DeliverPayListError implements Runnable {
			final PayListForwarder owner;
			final int code;
			final String message;

			DeliverPayListError(PayListForwarder owner, int code, String message) {
				this.owner = owner;
				this.code = code;
				this.message = message;
			}

			@Override
			public void run() {
				// Same fallback as the pay-detail error: StringUtil.isEmpty decides whether the
				// supplied message or the one looked up by code is used.
				owner.callback.onError(code, (StringUtil.isEmpty(message)) ? ErrorCodes.getMessage(owner.context, code) : message);
			}
		}
	}

}
