/*
 * Calls onLoginCancel on the SDK's loginListener, reading that field only when run() executes.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$15 implements Runnable {
    final SuperSdkImpl this$0;

    SuperSdkImpl$15(SuperSdkImpl sdk) {
        this$0 = sdk;
    }

    @Override
    public void run() {
        this$0.loginListener.onLoginCancel();
    }
}
