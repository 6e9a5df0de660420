/*
 * Reports init failure by passing the error message captured at construction to onFail of the
 * SDK's initListener, which is read only when run() executes.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$13 implements Runnable {
    final SuperSdkImpl this$0;
    final String val$errorMessage;

    SuperSdkImpl$13(SuperSdkImpl sdk, String errorMessage) {
        this$0 = sdk;
        val$errorMessage = errorMessage;
    }

    @Override
    public void run() {
        this$0.initListener.onFail(val$errorMessage);
    }
}
