/*
 * Login listener built with the SDK and an activity. Each of its five callbacks, from cancel
 * through account switch, packs this object, its argument if it has one, and a distinct integer
 * into an Object array for JniLib1557910008.cV.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;

import com.bangcle.andJni.JniLib1557910008;

class SuperSdkImpl$3 implements SuperLoginListener {
    final SuperSdkImpl this$0;
    final Activity val$activity;

    SuperSdkImpl$3(SuperSdkImpl sdk, Activity activity) {
        this$0 = sdk;
        val$activity = activity;
    }

    @Override
    public void onLoginCancel() {
        JniLib1557910008.cV(new Object[]{this, 645});
    }

    @Override
    public void onLoginFail(String errorMessage) {
        JniLib1557910008.cV(new Object[]{this, errorMessage, 646});
    }

    @Override
    public void onLoginSuccess(SuperLogin data) {
        // The SuperLogin is placed in the array exactly as received, with no null check in Java.
        JniLib1557910008.cV(new Object[]{this, data, 647});
    }

    @Override
    public void onNoticeGameToSwitchAccount() {
        JniLib1557910008.cV(new Object[]{this, 648});
    }

    @Override
    public void onSwitchAccountSuccess(SuperLogin data) {
        JniLib1557910008.cV(new Object[]{this, data, 649});
    }
}
