/*
 * Callback for a pay order request that keeps the PayInfo and the activity. onSuccess casts the
 * payload to PayOrder and routes it through onPayOrderData. That method and onError pack this
 * object and their arguments for JniLib1557910008.cV. The nested SuperSdkImpl$6$1 and
 * SuperSdkImpl$6$2 refer back to this object through this$1.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.PayOrder;
import cn.mibetia.supersdk.open.PayInfo;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$6 implements ResultCallback {
    final SuperSdkImpl this$0;
    final PayInfo val$payInfo;
    final Activity val$activity;

    SuperSdkImpl$6(SuperSdkImpl sdk, PayInfo payInfo, Activity activity) {
        this$0 = sdk;
        val$payInfo = payInfo;
        val$activity = activity;
    }

    public void onPayOrderData(PayOrder data) {
        JniLib1557910008.cV(new Object[]{this, data, 658});
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMessage, 659});
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a PayOrder throws ClassCastException here, and null is passed on
        // as null.
        onPayOrderData((PayOrder) data);
    }
}
