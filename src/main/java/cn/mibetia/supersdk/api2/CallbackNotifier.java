/*
 * Wraps callback invocations as Runnable objects that can be handed off and run later. NotifyOne,
 * NotifyTwo and NotifyThree each fire the callback captured when they were built. NotifyShared
 * reads the static sharedCallback only when it runs, so that field must be assigned before then.
 * Every run passes null as the result.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SimpleCallback;

public class CallbackNotifier {

	/**
	 * Read by NotifyShared.run at run time, so assigning it later also changes the target of any
	 * NotifyShared that has not run yet.
	 */
	static SimpleCallback<Boolean> sharedCallback;

	static class NotifyOne implements Runnable {
		final CallbackNotifier owner;
		final SimpleCallback callback;

		NotifyOne(CallbackNotifier owner, SimpleCallback callback) {
			this.owner = owner;
			this.callback = callback;
		}

		@Override
		public void run() {
			this.callback.callback(null);
		}
	}

	static class NotifyTwo implements Runnable {
		final CallbackNotifier owner;
		final SimpleCallback callback;

		NotifyTwo(CallbackNotifier owner, SimpleCallback callback) {
			this.owner = owner;
			this.callback = callback;
		}

		@Override
		public void run() {
			this.callback.callback(null);
		}
	}

	static class NotifyThree implements Runnable {
		final CallbackNotifier owner;
		final SimpleCallback callback;

		NotifyThree(CallbackNotifier owner, SimpleCallback callback) {
			this.owner = owner;
			this.callback = callback;
		}

		@Override
		public void run() {
			this.callback.callback(null);
		}
	}

	static class NotifyShared implements Runnable {
		final CallbackNotifier owner;

		NotifyShared(CallbackNotifier owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			// Throws NullPointerException if sharedCallback is still unset when this runs.
			CallbackNotifier.sharedCallback.callback(null);
		}
	}

}
