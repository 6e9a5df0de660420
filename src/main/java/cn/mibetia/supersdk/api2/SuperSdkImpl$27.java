/*
 * Calls cancle, with no arguments, on the bind-validity check listener captured at construction;
 * only that listener field is read in run().
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperCheckBindValidListener;

class SuperSdkImpl$27 implements Runnable {
    final SuperSdkImpl this$0;
    final SuperCheckBindValidListener val$checkListener;

    SuperSdkImpl$27(SuperSdkImpl sdk, SuperCheckBindValidListener checkListener) {
        this$0 = sdk;
        val$checkListener = checkListener;
    }

    @Override
    public void run() {
        val$checkListener.cancle();
    }
}
