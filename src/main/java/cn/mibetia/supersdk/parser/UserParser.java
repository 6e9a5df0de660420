/*
 * Parses a response into UserInfo. ResponseParser.parse calls parseJson only for status 200.
 * parseJson delegates to parseUser, which forwards this and the root object to JniLib1557910008
 * with index 77, and getTag takes its tag from index 78.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class UserParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("UserParser");

    public UserParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseUser(json);
    }

    protected UserInfo parseUser(JSONObject root) {
        // A failed cast or other RuntimeException is caught in ResponseParser.parse and becomes
        // error 2002.
        return (UserInfo) JniLib1557910008.cL(new Object[]{this, root, 77});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 78});
    }
}
