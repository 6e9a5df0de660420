/*
 * Parses a response into UserData. ResponseParser.parse calls parseJson only for status 200.
 * parseJson delegates to parseUserData, which forwards this and the root object to
 * JniLib1557910008 with index 93, and getTag takes its tag from index 94.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class UserDataParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("UserParser");

    public UserDataParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseUserData(json);
    }

    protected UserData parseUserData(JSONObject root) {
        // A failed cast or other RuntimeException is caught in ResponseParser.parse and becomes
        // error 2002.
        return (UserData) JniLib1557910008.cL(new Object[]{this, root, 93});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 94});
    }
}
