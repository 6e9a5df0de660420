/*
 * Issues order requests through BaseApi with OrderData as the result type. The constructor hands
 * context, request code and callback to BaseApi. getApiName, getParser and request each pass this,
 * any arguments and a fixed index to JniLib1557910008 in an Object array, and cast the returned
 * value where one is expected.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.bean.OrderData;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.parser.ResponseParser;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import java.util.Map;

// Method bodies run in the native protection library, selected by the trailing index.
public class OrderApi extends BaseApi<OrderData> {

    private static final String TAG = LogUtil2.makeLogTag("OrderApi");

    @Override
    protected String getApiName() {
        // A returned value that is not a String makes this cast throw ClassCastException.
        return (String) JniLib1557910008.cL(new Object[]{this, 46});
    }

    @Override
    protected ResponseParser<OrderData> getParser() {
        return (ResponseParser) JniLib1557910008.cL(new Object[]{this, 47});
    }

    public OrderApi(Context context, int requestCode, String userName, ResultCallback<OrderData> callback) {
        super(context, requestCode, callback);
    }

    @Override
    public void request(Map<String, String> params) {
        JniLib1557910008.cV(new Object[]{this, params, 45});
    }
}
