/*
 * Calls onComplete on the SDK's payListener, reading that field only when run() executes.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$19 implements Runnable {
    final SuperSdkImpl this$0;

    SuperSdkImpl$19(SuperSdkImpl sdk) {
        this$0 = sdk;
    }

    @Override
    public void run() {
        this$0.payListener.onComplete();
    }
}
