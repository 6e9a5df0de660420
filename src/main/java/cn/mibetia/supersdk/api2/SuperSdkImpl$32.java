/*
 * Completion callback holding the SDK and a SuperLogin. callback casts its argument to Void, and
 * onCallbackDone packs it with this object for JniLib1557910008.cV, so the login is reachable
 * there through val$login.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperLogin;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$32 implements SimpleCallback {
    final SuperSdkImpl this$0;
    final SuperLogin val$login;

    SuperSdkImpl$32(SuperSdkImpl sdk, SuperLogin login) {
        this$0 = sdk;
        val$login = login;
    }

    public void onCallbackDone(Void data) {
        JniLib1557910008.cV(new Object[]{this, data, 642});
    }

    @Override
    public void callback(Object o) {
        // The Void cast lets null through and throws ClassCastException for any other object.
        onCallbackDone((Void) o);
    }
}
