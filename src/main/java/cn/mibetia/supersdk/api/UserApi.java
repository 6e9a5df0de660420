/*
 * Fetches UserData through BaseApi. The constructor passes context, request code and callback to
 * BaseApi. getApiName, getParser, handleResult and handleError forward this and any arguments to
 * JniLib1557910008 with indexes 69, 70, 68 and 67.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.parser.ResponseParser;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
public class UserApi extends BaseApi<UserData> {

    private static final String TAG = LogUtil2.makeLogTag("UserApi");

    @Override
    protected String getApiName() {
        return (String) JniLib1557910008.cL(new Object[]{this, 69});
    }

    @Override
    protected ResponseParser<UserData> getParser() {
        return (ResponseParser) JniLib1557910008.cL(new Object[]{this, 70});
    }

    public UserApi(Context context, int requestCode, ResultCallback<UserData> callback) {
        super(context, requestCode, callback);
    }

    /**
     * Overrides BaseApi's result and error handling, so what happens to the parsed user and to
     * errors is set by the calls with indexes 68 and 67.
     */
    @Override
    protected void handleResult(UserData user) {
        JniLib1557910008.cV(new Object[]{this, user, 68});
    }

    @Override
    protected void handleError(int errorCode, String errorMsg) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMsg, 67});
    }
}
