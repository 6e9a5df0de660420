/*
 * Dialog button handler holding the SDK and an activity. Each click packs this object, the dialog,
 * the pressed button index and a fixed integer into an Object array for JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$28 implements DialogInterface.OnClickListener {
    final SuperSdkImpl this$0;
    final Activity val$activity;

    SuperSdkImpl$28(SuperSdkImpl sdk, Activity activity) {
        this$0 = sdk;
        val$activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1557910008.cV(new Object[]{this, dialog, which, 638});
    }
}
