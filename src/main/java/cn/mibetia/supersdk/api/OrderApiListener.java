/*
 * Receives parse outcomes for OrderApi. onSuccess narrows the untyped result to OrderData and
 * passes it to onResult, while onResult and onError forward their arguments, with this, to
 * JniLib1557910008.
 */
package cn.mibetia.supersdk.api;

import cn.mibetia.supersdk.bean.OrderData;
import cn.mibetia.supersdk.parser.ParseListener;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
class OrderApiListener implements ParseListener {
    final OrderApi orderApi;

    OrderApiListener(OrderApi orderApi) {
        this.orderApi = orderApi;
    }

    public void onResult(OrderData order) {
        JniLib1557910008.cV(new Object[]{this, order, 43});
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMsg, 44});
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here, and a null result passes the
        // cast as null.
        onResult((OrderData) result);
    }
}
