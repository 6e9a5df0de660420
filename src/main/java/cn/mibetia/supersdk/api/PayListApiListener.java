/*
 * Adapts ParseListener callbacks for PayListApi. onSuccess casts its result to PayListData and
 * calls onResult, while onResult and onError pass their arguments, with this, to JniLib1557910008
 * with indexes 48 and 49.
 */
package cn.mibetia.supersdk.api;

import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.parser.ParseListener;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
class PayListApiListener implements ParseListener {
    final PayListApi payListApi;

    PayListApiListener(PayListApi payListApi) {
        this.payListApi = payListApi;
    }

    public void onResult(PayListData payList) {
        JniLib1557910008.cV(new Object[]{this, payList, 48});
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMsg, 49});
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not PayListData throws ClassCastException, and null is passed on
        // unchanged.
        onResult((PayListData) result);
    }
}
