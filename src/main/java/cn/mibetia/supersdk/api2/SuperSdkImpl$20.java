/*
 * Calls onCancel on the SDK's payListener, which is read at the moment run() executes.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$20 implements Runnable {
    final SuperSdkImpl this$0;

    SuperSdkImpl$20(SuperSdkImpl sdk) {
        this$0 = sdk;
    }

    @Override
    public void run() {
        this$0.payListener.onCancel();
    }
}
