/*
 * Runs a ping against a host and records the output. PingTask is an AsyncTask. onPreExecute runs
 * first on the main thread, then doInBackground runs runPing on a worker thread. onPostExecute
 * then receives runPing's string on the main thread and passes it to deliverResult. runPing logs
 * the output and stores it through saveResult before returning it.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;
import android.os.AsyncTask;

import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

// Most method bodies live in the native library; the trailing number selects the method.
public class NetworkPinger {

	public static void ping(Context context, String host, int port, String appId, String userAgent) {
		JniLib1557910008.cV(new Object[]{context, host, port, appId, userAgent, 803});
	}

	private static void saveResult(String result) {
		JniLib1557910008.cV(new Object[]{result, 804});
	}

	private static final String TAG = LogUtil2.makeLogTag("PingUtil");
	/**
	 * Given to runPingCommand as its timeout argument; PING_COUNT is given as the count.
	 */
	private static final long PING_TIMEOUT_MS = 10L;
	private static final int PING_COUNT = 3;
	private static boolean running = false;

	private static class PingTask extends AsyncTask {

		private Context context;
		private int port;
		private String host;
		private String appId;
		private String userAgent;

		public PingTask(Context context, String host, int port, String appId, String userAgent) {
			this.context = context;
			this.port = port;
			this.host = host;
			this.appId = appId;
			this.userAgent = userAgent;
		}

		/**
		 * Runs through the native library with the task itself first in the array, followed by
		 * host, count and timeout.
		 */
		private String runPingCommand(String host, int count, long timeout) {
			return (String) JniLib1557910008.cL(new Object[]{this, host, count, timeout, 800});
		}

		public static String getPingPath() {
			return (String) JniLib1557910008.cL(new Object[]{801});
		}

		public static String getPingArgs() {
			return (String) JniLib1557910008.cL(new Object[]{802});
		}

		protected String runPing(Void... params) {
			// Always uses the task's own host field together with the class constants, so the
			// params argument plays no part in the result.
			String result = runPingCommand(this.host, PING_COUNT, PING_TIMEOUT_MS);
			LogUtil2.d(TAG, "ping result :\n" + result);
			// Stored here on the worker thread, before the value reaches onPostExecute on the main
			// thread.
			saveResult(result);
			return result;
		}

		protected void deliverResult(String result) {
			JniLib1557910008.cV(new Object[]{this, result, 798});
		}

		@Override
		protected Object doInBackground(Object[] os) {
			return runPing((Void[]) os);
		}

		@Override
		protected void onPostExecute(Object result) {
			// The cast holds because the value is whatever runPing returned from doInBackground.
			deliverResult((String) result);
		}

		@Override
		protected void onPreExecute() {
			// AsyncTask calls this on the main thread before doInBackground starts.
			JniLib1557910008.cV(new Object[]{this, 799});
		}
	}

}
