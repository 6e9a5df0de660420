/*
 * Fails the union login. It reaches two levels out to SuperSdkImpl$4 for the listener and
 * activity, and passes onFail the string that ResUtil.getString returns for the key
 * super_union_login_fail.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.util.ResUtil;

class SuperSdkImpl$4$2$1 implements Runnable {
    final SuperSdkImpl$4$2 this$2;

    SuperSdkImpl$4$2$1(SuperSdkImpl$4$2 outer) {
        this$2 = outer;
    }

    @Override
    public void run() {
        this$2.this$1.val$listener.onFail(ResUtil.getString(this$2.this$1.val$activity, "super_union_login_fail"));
    }
}
