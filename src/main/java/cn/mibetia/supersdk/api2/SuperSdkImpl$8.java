package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.bangcle.andJni.JniLib1557910008;

/**
 * Logout listener wrapping the caller's SuperLogoutListener. onGameExit and onGamePopExitDialog
 * each pack only this object and a distinct integer for JniLib1557910008.cV, so the wrapped
 * listener is reachable there only through val$logoutListener.
 */
class SuperSdkImpl$8 implements SuperLogoutListener {
    final SuperSdkImpl this$0;
    final SuperLogoutListener val$logoutListener;

    SuperSdkImpl$8(SuperSdkImpl sdk, SuperLogoutListener logoutListener) {
        this$0 = sdk;
        val$logoutListener = logoutListener;
    }

    @Override
    public void onGameExit() {
        JniLib1557910008.cV(new Object[]{this, 662});
    }

    @Override
    public void onGamePopExitDialog() {
        JniLib1557910008.cV(new Object[]{this, 663});
    }
}
