/*
 * Delivers a login result by handing the SuperLogin captured at construction to onLoginSuccess of
 * the SDK's loginListener, which is looked up at the moment run() executes.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperLogin;

class SuperSdkImpl$14 implements Runnable {
    final SuperSdkImpl this$0;
    final SuperLogin val$login;

    SuperSdkImpl$14(SuperSdkImpl sdk, SuperLogin login) {
        this$0 = sdk;
        val$login = login;
    }

    @Override
    public void run() {
        this$0.loginListener.onLoginSuccess(val$login);
    }
}
