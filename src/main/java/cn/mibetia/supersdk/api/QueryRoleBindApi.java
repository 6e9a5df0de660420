/*
 * Queries role binding through BaseApi, with results typed as RoleBindData. The constructor passes
 * context, request code and callback to BaseApi. getApiName and getParser forward this to
 * JniLib1557910008 with indexes 55 and 56, and cast the results to String and ResponseParser.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.bean.RoleBindData;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.parser.ResponseParser;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
public class QueryRoleBindApi extends BaseApi<RoleBindData> {

    private static final String TAG = LogUtil2.makeLogTag("QueryRoleBindApi");

    @Override
    protected String getApiName() {
        return (String) JniLib1557910008.cL(new Object[]{this, 55});
    }

    @Override
    protected ResponseParser<RoleBindData> getParser() {
        // The raw ResponseParser is returned as ResponseParser<RoleBindData> with no check of its
        // element type.
        return (ResponseParser) JniLib1557910008.cL(new Object[]{this, 56});
    }

    public QueryRoleBindApi(Context context, int requestCode, ResultCallback<RoleBindData> callback) {
        super(context, requestCode, callback);
    }
}
