/*
 * Dialog click handler holding the SDK and a message. Each click packs this object, the dialog,
 * the button index and a fixed integer for JniLib1557910008.cV, so the message is reachable there
 * only through val$message.
 */
package cn.mibetia.supersdk.api2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$5 implements DialogInterface.OnClickListener {
    final SuperSdkImpl this$0;
    final String val$message;

    SuperSdkImpl$5(SuperSdkImpl sdk, String message) {
        this$0 = sdk;
        val$message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1557910008.cV(new Object[]{this, dialog, which, 653});
    }
}
