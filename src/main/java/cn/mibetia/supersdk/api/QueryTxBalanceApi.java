/*
 * Queries a TxBalance through BaseApi. The constructor passes context, request code and callback
 * to BaseApi. getApiName and getParser forward this to JniLib1557910008 with indexes 59 and 60,
 * and cast the results to String and ResponseParser.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.channel.open.TxBalance;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.parser.ResponseParser;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
public class QueryTxBalanceApi extends BaseApi<TxBalance> {

    private static final String TAG = LogUtil2.makeLogTag("QueryTxBalanceApi");

    @Override
    protected String getApiName() {
        return (String) JniLib1557910008.cL(new Object[]{this, 59});
    }

    @Override
    protected ResponseParser<TxBalance> getParser() {
        // The raw ResponseParser is returned as ResponseParser<TxBalance> with no check of its
        // element type.
        return (ResponseParser) JniLib1557910008.cL(new Object[]{this, 60});
    }

    public QueryTxBalanceApi(Context context, int requestCode, ResultCallback<TxBalance> callback) {
        super(context, requestCode, callback);
    }
}
