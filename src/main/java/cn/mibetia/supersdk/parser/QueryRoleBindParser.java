/*
 * Parses a role binding response into RoleBindData. ResponseParser.parse calls parseJson only for
 * status 200. parseJson delegates to parseQueryRoleBind, which forwards this and the root object
 * to JniLib1557910008 with index 89, and getTag takes its tag from index 90.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.RoleBindData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class QueryRoleBindParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("QueryRoleBindParser");

    public QueryRoleBindParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseQueryRoleBind(json);
    }

    protected RoleBindData parseQueryRoleBind(JSONObject root) throws JSONException {
        // A JSONException or failed cast here propagates to ResponseParser.parse, which reports
        // error 2002.
        return (RoleBindData) JniLib1557910008.cL(new Object[]{this, root, 89});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 90});
    }
}
