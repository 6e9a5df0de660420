/*
 * Parses an init response into InitData. ResponseParser.parse calls parseJson only for status 200.
 * parseJson delegates to parseInit, which passes this and the root object to JniLib1557910008 with
 * index 81, and getTag draws its tag from index 82.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class InitParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("InitParser");

    public InitParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseInit(json);
    }

    protected InitData parseInit(JSONObject root) {
        // A failed cast or other RuntimeException is caught in ResponseParser.parse and becomes
        // error 2002.
        return (InitData) JniLib1557910008.cL(new Object[]{this, root, 81});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 82});
    }
}
