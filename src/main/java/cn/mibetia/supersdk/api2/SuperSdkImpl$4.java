/*
 * Callback for a union login request that holds the SDK, the caller's SuperUnionLoginListener and
 * the activity. The nested classes reach these through this$1, or through this$2.this$1 from
 * SuperSdkImpl$4$2$1. onSuccess casts the payload to UserData and routes it through
 * onUnionLoginData. That method and onError pack this object and their arguments for
 * JniLib1557910008.cV, with the error code boxed to Integer.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.channel.open.SuperUnionLoginListener;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$4 implements ResultCallback {
    final SuperSdkImpl this$0;
    final SuperUnionLoginListener val$listener;
    final Activity val$activity;

    SuperSdkImpl$4(SuperSdkImpl sdk, SuperUnionLoginListener listener, Activity activity) {
        this$0 = sdk;
        val$listener = listener;
        val$activity = activity;
    }

    public void onUnionLoginData(UserData data) {
        JniLib1557910008.cV(new Object[]{this, data, 651});
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMessage, 652});
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not UserData throws ClassCastException before onUnionLoginData runs,
        // and null passes through unchanged.
        onUnionLoginData((UserData) data);
    }
}
