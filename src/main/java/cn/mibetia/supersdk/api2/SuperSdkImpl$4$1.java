/*
 * Reports a successful union login by handing the captured SuperLogin to onSuccess of the listener
 * held by the enclosing SuperSdkImpl$4 callback.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperLogin;

class SuperSdkImpl$4$1 implements Runnable {
    final SuperSdkImpl$4 this$1;
    final SuperLogin val$netLogin;

    SuperSdkImpl$4$1(SuperSdkImpl$4 outer, SuperLogin netLogin) {
        this$1 = outer;
        val$netLogin = netLogin;
    }

    @Override
    public void run() {
        this$1.val$listener.onSuccess(val$netLogin);
    }
}
