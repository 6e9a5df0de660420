/*
 * Calls onNoticeGameToSwitchAccount, with no arguments, on the loginListener the SDK holds at the
 * moment this Runnable runs.
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$17 implements Runnable {
    final SuperSdkImpl this$0;

    SuperSdkImpl$17(SuperSdkImpl sdk) {
        this$0 = sdk;
    }

    @Override
    public void run() {
        this$0.loginListener.onNoticeGameToSwitchAccount();
    }
}
