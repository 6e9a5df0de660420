/*
 * Parses a code response into CodeData. ResponseParser.parse calls parseJson only for status 200.
 * parseJson delegates to parseCode, which hands this and the root object to JniLib1557910008 with
 * index 73, and getTag takes its log tag from index 74.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.CodeData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class CodeParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("CodeParser");

    public CodeParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseCode(json);
    }

    protected CodeData parseCode(JSONObject root) {
        // A failed cast or other RuntimeException is caught in ResponseParser.parse and reported
        // as error 2002.
        return (CodeData) JniLib1557910008.cL(new Object[]{this, root, 73});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 74});
    }
}
