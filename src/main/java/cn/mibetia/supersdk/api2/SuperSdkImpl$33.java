/*
 * Init listener bound to the SDK. onFail packs this object with the error message, and onSuccess
 * packs only this object, each with its own integer, into an Object array for JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$33 implements SuperInitListener {
    final SuperSdkImpl this$0;

    SuperSdkImpl$33(SuperSdkImpl sdk) {
        this$0 = sdk;
    }

    @Override
    public void onFail(String errorMessage) {
        JniLib1557910008.cV(new Object[]{this, errorMessage, 643});
    }

    @Override
    public void onSuccess() {
        JniLib1557910008.cV(new Object[]{this, 644});
    }
}
