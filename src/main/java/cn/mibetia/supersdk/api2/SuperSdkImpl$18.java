/*
 * Reports a completed account switch by handing the captured SuperLogin to onSwitchAccountSuccess
 * on the SDK's loginListener, which is read when run() executes.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperLogin;

class SuperSdkImpl$18 implements Runnable {
    final SuperSdkImpl this$0;
    final SuperLogin val$login;

    SuperSdkImpl$18(SuperSdkImpl sdk, SuperLogin login) {
        this$0 = sdk;
        val$login = login;
    }

    @Override
    public void run() {
        this$0.loginListener.onSwitchAccountSuccess(val$login);
    }
}
