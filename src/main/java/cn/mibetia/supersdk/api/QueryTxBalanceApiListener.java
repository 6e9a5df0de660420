/*
 * Bridges ParseListener to QueryTxBalanceApi. onSuccess casts the untyped result to TxBalance and
 * hands it to onResult, while onResult and onError forward their arguments, with this and indexes
 * 57 and 58, to JniLib1557910008.
 */
package cn.mibetia.supersdk.api;

import cn.mibetia.supersdk.channel.open.TxBalance;
import cn.mibetia.supersdk.parser.ParseListener;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
class QueryTxBalanceApiListener implements ParseListener {
    final QueryTxBalanceApi queryTxBalanceApi;

    QueryTxBalanceApiListener(QueryTxBalanceApi queryTxBalanceApi) {
        this.queryTxBalanceApi = queryTxBalanceApi;
    }

    public void onResult(TxBalance txBalance) {
        JniLib1557910008.cV(new Object[]{this, txBalance, 57});
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMsg, 58});
    }

    @Override
    public void onSuccess(Object result) {
        // Any other result type throws ClassCastException here, and null passes the cast
        // unchanged.
        onResult((TxBalance) result);
    }
}
