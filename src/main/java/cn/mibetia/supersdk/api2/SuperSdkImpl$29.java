/*
 * Dialog button handler holding the SDK and an activity. Each click packs this object, the dialog,
 * the button index and its own fixed integer, which differs from that of SuperSdkImpl$28, for
 * JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$29 implements DialogInterface.OnClickListener {
    final SuperSdkImpl this$0;
    final Activity val$activity;

    SuperSdkImpl$29(SuperSdkImpl sdk, Activity activity) {
        this$0 = sdk;
        val$activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1557910008.cV(new Object[]{this, dialog, which, 639});
    }
}
