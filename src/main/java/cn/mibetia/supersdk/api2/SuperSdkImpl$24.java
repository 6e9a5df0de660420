/*
 * Calls onGameExit on the logout listener captured when this Runnable was built. The SDK reference
 * is kept but not read in run().
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperLogoutListener;

class SuperSdkImpl$24 implements Runnable {
    final SuperSdkImpl this$0;
    final SuperLogoutListener val$logoutListener;

    SuperSdkImpl$24(SuperSdkImpl sdk, SuperLogoutListener logoutListener) {
        this$0 = sdk;
        val$logoutListener = logoutListener;
    }

    @Override
    public void run() {
        val$logoutListener.onGameExit();
    }
}
