/*
 * Calls bindCancel, with no arguments, on the role-bind listener captured at construction when
 * run() executes; the SDK reference is not read.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperRoleBindListener;

class SuperSdkImpl$26 implements Runnable {
    final SuperSdkImpl this$0;
    final SuperRoleBindListener val$bindListener;

    SuperSdkImpl$26(SuperSdkImpl sdk, SuperRoleBindListener bindListener) {
        this$0 = sdk;
        val$bindListener = bindListener;
    }

    @Override
    public void run() {
        val$bindListener.bindCancel();
    }
}
