/*
 * Completion callback holding the SDK and an activity. callback casts its argument to Void, and
 * onCallbackDone packs it with this object and a fixed integer for JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$31 implements SimpleCallback {
    final SuperSdkImpl this$0;
    final Activity val$activity;

    SuperSdkImpl$31(SuperSdkImpl sdk, Activity activity) {
        this$0 = sdk;
        val$activity = activity;
    }

    public void onCallbackDone(Void data) {
        JniLib1557910008.cV(new Object[]{this, data, 641});
    }

    @Override
    public void callback(Object o) {
        // Only null passes the Void cast in practice; any other object throws ClassCastException.
        onCallbackDone((Void) o);
    }
}
