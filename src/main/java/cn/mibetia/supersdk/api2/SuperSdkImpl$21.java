/*
 * Passes the error text captured at construction to onFail of the SDK's payListener when run()
 * executes.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$21 implements Runnable {
    final SuperSdkImpl this$0;
    final String val$error;

    SuperSdkImpl$21(SuperSdkImpl sdk, String error) {
        this$0 = sdk;
        val$error = error;
    }

    @Override
    public void run() {
        this$0.payListener.onFail(val$error);
    }
}
