/*
 * Callback for a role data collection request that keeps the CollectInfo and the activity.
 * onSuccess casts the payload to CollectData and hands it to onCollectDataResult. That method and
 * onError each pack this object, their arguments and a distinct integer into an Object array for
 * JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.CollectData;
import cn.mibetia.supersdk.open.CollectInfo;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$7 implements ResultCallback {
    final SuperSdkImpl this$0;
    final CollectInfo val$collectInfo;
    final Activity val$activity;

    SuperSdkImpl$7(SuperSdkImpl sdk, CollectInfo collectInfo, Activity activity) {
        this$0 = sdk;
        val$collectInfo = collectInfo;
        val$activity = activity;
    }

    public void onCollectDataResult(CollectData data) {
        JniLib1557910008.cV(new Object[]{this, data, 660});
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // errorCode is boxed to Integer when it is placed in the Object array.
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMessage, 661});
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of any other type throws ClassCastException, and null reaches
        // onCollectDataResult as null.
        onCollectDataResult((CollectData) data);
    }
}
