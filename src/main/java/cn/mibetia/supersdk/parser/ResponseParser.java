/*
 * Base for parsers that turn a server response string into a typed result and report it to a
 * ParseListener. parse logs the raw text and URL-decodes it as UTF-8 when shouldDecodeUrl allows
 * and the text is non-empty. It then builds a JSONObject and on status 200 passes parseJson's
 * result to notifySuccess; any other status is reported with the response's error and errorMsg
 * fields. Subclasses supply parseJson and getTag.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;
import android.text.TextUtils;

import cn.mibetia.supersdk.error.ErrorCodes;
import cn.mibetia.supersdk.util.LogUtil2;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseParser<T> {

    protected Context appContext;
    protected ParseListener<T> callback;
    protected int requestCode;

    protected abstract T parseJson(JSONObject json) throws JSONException;

    protected abstract String getTag();

    public ResponseParser(Context context, int requestCode, ParseListener<T> callback) {
        this.requestCode = requestCode;
        // Keeps the application context rather than the caller's, so a passed-in Activity is not
        // held; a null context throws NullPointerException here.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
    }

    /**
     * Subclasses can return false to parse the response text without URL decoding.
     */
    protected boolean shouldDecodeUrl() {
        return true;
    }

    protected void notifyError(int errorCode, String errorMsg) {
        // With a null callback, errors and results are dropped without notice.
        if (this.callback != null) {
            this.callback.onError(errorCode, errorMsg);
        }
    }

    protected void notifySuccess(T data) {
        if (this.callback != null) {
            this.callback.onSuccess(data);
        }
    }

    protected void notifyErrorCode(int errorCode) {
        // Turns a bare code into a message through ErrorCodes, using the stored application
        // context.
        notifyError(errorCode, ErrorCodes.getMessage(this.appContext, errorCode));
    }

    public void parse(String response) {
        LogUtil2.i(getTag(), this.requestCode + ": Response: " + response);
        // A null or empty response skips decoding; new JSONObject then throws, and the catch below
        // reports error 2002.
        if (shouldDecodeUrl() && !TextUtils.isEmpty(response)) {
            try {
                response = URLDecoder.decode(response, "UTF-8");
            } catch (Exception e) {
                // On a decode failure the undecoded text is kept and JSON parsing still goes ahead
                // with it.
                LogUtil2.w(getTag(), this.requestCode + ": URLDecode error: ", e);
            }
        }
        try {
            JSONObject json = new JSONObject(response);
            // Example: {"status":200,...} goes to parseJson, while
            // {"status":500,"error":7,"errorMsg":"m"} reports 7 and "m"; a missing status, error
            // or errorMsg throws JSONException.
            if (json.getInt("status") == 200) {
                notifySuccess(parseJson(json));
            } else {
                notifyError(json.getInt("error"), json.getString("errorMsg"));
            }
        } catch (Exception e) {
            // Every exception in this block ends here, including one from parseJson or from the
            // listener called inside notifySuccess or notifyError.
            LogUtil2.e(getTag(), this.requestCode + ": JsonParse error: ", e);
            notifyErrorCode(2002);
        }
    }
}
