/*
 * Pay listener tied to a SuperSdkImpl$6 order callback. onCancel, onComplete and onFail each pack
 * this object, plus the error message in the fail case, and a distinct integer into an Object
 * array for JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$6$1 implements SuperPayListener {
    final SuperSdkImpl$6 this$1;

    SuperSdkImpl$6$1(SuperSdkImpl$6 outer) {
        this$1 = outer;
    }

    @Override
    public void onCancel() {
        JniLib1557910008.cV(new Object[]{this, 654});
    }

    @Override
    public void onComplete() {
        JniLib1557910008.cV(new Object[]{this, 655});
    }

    @Override
    public void onFail(String errorMessage) {
        JniLib1557910008.cV(new Object[]{this, errorMessage, 656});
    }
}
