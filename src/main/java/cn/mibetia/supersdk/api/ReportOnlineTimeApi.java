/*
 * Sends a request through SimpleApi, whose callback is typed ResultCallback<Void>, so success
 * carries no data. The constructor passes context, request code and callback to SimpleApi.
 * handleError and request forward this and their arguments to JniLib1557910008 with indexes 61 and
 * 62.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import java.util.Map;

// Method bodies run in the native protection library, selected by the trailing index.
public class ReportOnlineTimeApi extends SimpleApi {

    private static final int MAX_RETRY_COUNT = 3;
    private static final int TIMEOUT_MS = 10000;
    private static final String TAG = LogUtil2.makeLogTag("ReportOnlineTimeApi");
    private Map<String, String> map;
    private int onlineTimeSeconds;

    public ReportOnlineTimeApi(Context context, int requestCode, ResultCallback<Void> callback) {
        super(context, requestCode, callback);
    }

    /**
     * Replaces SimpleApi's error handling, so the error code and message go to the call with index
     * 61.
     */
    @Override
    protected void handleError(int errorCode, String errorMsg) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMsg, 61});
    }

    @Override
    public void request(Map<String, String> params) {
        JniLib1557910008.cV(new Object[]{this, params, 62});
    }
}
