/*
 * Completion callback that keeps the SDK, an activity and the isFromAliPayReturn flag. callback
 * casts its argument to Void, and onCallbackDone forwards it with this object to
 * JniLib1557910008.cV. The flag and activity reach that call through this object's fields.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$30 implements SimpleCallback {
    final SuperSdkImpl this$0;
    final boolean val$isFromAliPayReturn;
    final Activity val$activity;

    SuperSdkImpl$30(SuperSdkImpl sdk, boolean isFromAliPayReturn, Activity activity) {
        this$0 = sdk;
        val$isFromAliPayReturn = isFromAliPayReturn;
        val$activity = activity;
    }

    public void onCallbackDone(Void data) {
        JniLib1557910008.cV(new Object[]{this, data, 640});
    }

    @Override
    public void callback(Object o) {
        // Void has no public constructor, so in practice only null gets through this cast; any
        // other object throws ClassCastException.
        onCallbackDone((Void) o);
    }
}
