/*
 * Passes the captured error message to onLoginFail of the SDK's loginListener. The field is read
 * when run() executes, so it has to be set by then or the call throws NullPointerException.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$16 implements Runnable {
    final SuperSdkImpl this$0;
    final String val$errorMessage;

    SuperSdkImpl$16(SuperSdkImpl sdk, String errorMessage) {
        this$0 = sdk;
        val$errorMessage = errorMessage;
    }

    @Override
    public void run() {
        this$0.loginListener.onLoginFail(val$errorMessage);
    }
}
