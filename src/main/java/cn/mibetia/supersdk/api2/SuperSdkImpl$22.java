/*
 * Calls onGamePopExitDialog on the logout listener captured at construction. Unlike the init,
 * login and pay runnables, it reads no listener field of the SDK.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperLogoutListener;

class SuperSdkImpl$22 implements Runnable {
    final SuperSdkImpl this$0;
    final SuperLogoutListener val$logoutListener;

    SuperSdkImpl$22(SuperSdkImpl sdk, SuperLogoutListener logoutListener) {
        this$0 = sdk;
        val$logoutListener = logoutListener;
    }

    @Override
    public void run() {
        val$logoutListener.onGamePopExitDialog();
    }
}
