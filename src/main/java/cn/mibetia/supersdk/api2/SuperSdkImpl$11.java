/*
 * Reports init success by calling onSuccess on the SDK's initListener, which is read when run()
 * executes rather than at construction.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$11 implements Runnable {
    final SuperSdkImpl this$0;

    SuperSdkImpl$11(SuperSdkImpl sdk) {
        this$0 = sdk;
    }

    @Override
    public void run() {
        this$0.initListener.onSuccess();
    }
}
