/*
 * Handles responses that carry no payload. ResponseParser.parse calls parseJson only for status
 * 200. parseJson delegates to parseCommon, which passes this and the root to JniLib1557910008 with
 * index 75, and getTag comes from index 76.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class CommonParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("CommonParser");

    public CommonParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseCommon(json);
    }

    protected Void parseCommon(JSONObject root) {
        // A cast to Void succeeds only for null, so on success the listener's onSuccess receives
        // null.
        return (Void) JniLib1557910008.cL(new Object[]{this, root, 75});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 76});
    }
}
