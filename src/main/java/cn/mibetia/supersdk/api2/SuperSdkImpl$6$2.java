/*
 * Dialog click handler holding the enclosing SuperSdkImpl$6, an integer code and a message. A
 * click packs this object, the dialog, the button index and a fixed integer for
 * JniLib1557910008.cV, so the code and message travel as fields of this object.
 */
package cn.mibetia.supersdk.api2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$6$2 implements DialogInterface.OnClickListener {
    final SuperSdkImpl$6 this$1;
    final int val$code;
    final String val$message;

    SuperSdkImpl$6$2(SuperSdkImpl$6 outer, int code, String message) {
        this$1 = outer;
        val$code = code;
        val$message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1557910008.cV(new Object[]{this, dialog, which, 657});
    }
}
