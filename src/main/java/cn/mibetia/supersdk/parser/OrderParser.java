/*
 * Parses an order response into OrderData. ResponseParser.parse calls parseJson only for status
 * 200. parseJson delegates to parseOrder, which forwards this and the root object to
 * JniLib1557910008 with index 83, and getTag takes its tag from index 84.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.OrderData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class OrderParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("OrderParser");

    public OrderParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseOrder(json);
    }

    /**
     * A JSONException or failed cast here ends in ResponseParser.parse's catch and is reported as
     * error 2002.
     */
    protected OrderData parseOrder(JSONObject root) throws JSONException {
        return (OrderData) JniLib1557910008.cL(new Object[]{this, root, 83});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 84});
    }
}
