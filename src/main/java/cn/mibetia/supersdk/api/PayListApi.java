/*
 * Requests a pay list through BaseApi with PayListData as the result type. The constructor is
 * plain Java and passes context, request code and callback up to BaseApi. handleResult, getApiName
 * and getParser forward this and their arguments to JniLib1557910008 with indexes 50, 51 and 52.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.parser.ResponseParser;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
public class PayListApi extends BaseApi<PayListData> {

    private static final String TAG = LogUtil2.makeLogTag("PayListApi");

    public PayListApi(Context context, int requestCode, ResultCallback<PayListData> callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected void handleResult(PayListData data) {
        // Overrides BaseApi's result handling, so what happens to the PayListData is set by the
        // call with index 50.
        JniLib1557910008.cV(new Object[]{this, data, 50});
    }

    @Override
    protected String getApiName() {
        return (String) JniLib1557910008.cL(new Object[]{this, 51});
    }

    @Override
    protected ResponseParser<PayListData> getParser() {
        return (ResponseParser) JniLib1557910008.cL(new Object[]{this, 52});
    }
}
