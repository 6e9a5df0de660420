/*
 * Dialog click handler tied to a SuperSdkImpl$4 callback. Each click packs this object, the
 * dialog, the button index and a fixed integer for JniLib1557910008.cV, and SuperSdkImpl$4$2$1
 * reads the outer fields through this$1.
 */
package cn.mibetia.supersdk.api2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$4$2 implements DialogInterface.OnClickListener {
    final SuperSdkImpl$4 this$1;

    SuperSdkImpl$4$2(SuperSdkImpl$4 outer) {
        this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1557910008.cV(new Object[]{this, dialog, which, 650});
    }
}
