/*
 * Dialog click handler holding only the SDK. Each click packs this object, the dialog, the pressed
 * button index and a fixed integer into an Object array for JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$9 implements DialogInterface.OnClickListener {
    final SuperSdkImpl this$0;

    SuperSdkImpl$9(SuperSdkImpl sdk) {
        this$0 = sdk;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1557910008.cV(new Object[]{this, dialog, which, 664});
    }
}
