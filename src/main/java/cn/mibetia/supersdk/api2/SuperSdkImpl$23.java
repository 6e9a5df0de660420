/*
 * Handles the result of an init data request as a ResultCallback. onSuccess casts its payload to
 * InitData and routes it through onInitData. Both onInitData and onError pack this object and
 * their arguments, with the error code boxed to Integer, for JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$23 implements ResultCallback {
    final SuperSdkImpl this$0;
    final Activity val$activity;

    SuperSdkImpl$23(SuperSdkImpl sdk, Activity activity) {
        this$0 = sdk;
        val$activity = activity;
    }

    public void onInitData(InitData data) {
        JniLib1557910008.cV(new Object[]{this, data, 636});
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMessage, 637});
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not InitData throws ClassCastException here, and null is passed on as
        // null.
        onInitData((InitData) data);
    }
}
