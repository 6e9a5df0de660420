/*
 * Receives the outcome of a permission request as a SimpleCallback. It forwards the outcome, typed
 * as a list of PermissionResult, to JniLib1557910008.cV together with this object. This object
 * also carries the SDK, activity, init info and init listener for that step.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1557910008;

import java.util.List;

class SuperSdkImpl$12 implements SimpleCallback {
    final SuperSdkImpl this$0;
    final Activity val$activity;
    final InitInfo val$info;
    final SuperInitListener val$listener;

    SuperSdkImpl$12(SuperSdkImpl sdk, Activity activity, InitInfo info, SuperInitListener listener) {
        this$0 = sdk;
        val$activity = activity;
        val$info = info;
        val$listener = listener;
    }

    @Override
    public void callback(Object obj) {
        // The raw cast accepts any List, and null passes through as null. An argument that is not
        // a List throws ClassCastException before anything is forwarded. The element types are not
        // checked at this point.
        onPermissionResult((List) obj);
    }

    public void onPermissionResult(List<PermissionResult> results) {
        JniLib1557910008.cV(new Object[]{this, results, 635});
    }

}
