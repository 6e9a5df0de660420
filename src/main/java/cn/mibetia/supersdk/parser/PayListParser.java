/*
 * Parses a pay list response into PayListData. ResponseParser.parse calls parseJson only for
 * status 200. parseJson delegates to parsePayList, which forwards this and the root object to
 * JniLib1557910008 with index 85, and getTag takes its tag from index 86. Two private boolean
 * helpers, taking a PayType and a list plus a PayType, forward to indexes 87 and 88.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.PayType;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class PayListParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("PayListParser");

    public PayListParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parsePayList(json);
    }

    /**
     * A JSONException or failed cast here propagates to ResponseParser.parse and is reported as
     * error 2002.
     */
    protected PayListData parsePayList(JSONObject root) throws JSONException {
        return (PayListData) JniLib1557910008.cL(new Object[]{this, root, 85});
    }

    /**
     * The boolean result comes from the call with index 87, which receives this and the PayType.
     */
    private boolean isValidPayType(PayType type) {
        return JniLib1557910008.cZ(new Object[]{this, type, 87});
    }

    /**
     * Both the list and the PayType are passed as they are to the call with index 88, and its
     * boolean is returned directly.
     */
    private boolean containsPayType(List<PayType> types, PayType type) {
        return JniLib1557910008.cZ(new Object[]{this, types, type, 88});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 86});
    }
}
