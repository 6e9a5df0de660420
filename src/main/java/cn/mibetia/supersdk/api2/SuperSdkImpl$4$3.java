/*
 * Turns the captured numeric error code into text with String.valueOf and passes it to onFail of
 * the outer callback's listener; for example, code -1 arrives as "-1".
 */
package cn.mibetia.supersdk.api2;

class SuperSdkImpl$4$3 implements Runnable {
    final SuperSdkImpl$4 this$1;
    final int val$errorCode;

    SuperSdkImpl$4$3(SuperSdkImpl$4 outer, int errorCode) {
        this$1 = outer;
        val$errorCode = errorCode;
    }

    @Override
    public void run() {
        this$1.val$listener.onFail(String.valueOf(val$errorCode));
    }
}
