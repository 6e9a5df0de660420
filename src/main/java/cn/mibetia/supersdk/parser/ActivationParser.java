/*
 * Parses an activation response into ActivationData. ResponseParser.parse calls parseJson only
 * when status is 200. parseJson delegates to parseActivation, which passes this and the root
 * object to JniLib1557910008 with index 71, and getTag supplies the log tag from index 72.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.ActivationData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class ActivationParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("ActivationParser");

    public ActivationParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseActivation(json);
    }

    protected ActivationData parseActivation(JSONObject root) {
        // A RuntimeException here, a failed cast included, is caught in ResponseParser.parse and
        // reported as error 2002.
        return (ActivationData) JniLib1557910008.cL(new Object[]{this, root, 71});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 72});
    }
}
