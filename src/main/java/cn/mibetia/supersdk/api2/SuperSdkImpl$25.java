/*
 * Reports a failed role-bind query by calling queryFailed on the captured listener with a null
 * argument, so in this path the listener receives no data object.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;

class SuperSdkImpl$25 implements Runnable {
    final SuperSdkImpl this$0;
    final SuperQueryRoleBindDataListener val$queryListener;

    SuperSdkImpl$25(SuperSdkImpl sdk, SuperQueryRoleBindDataListener queryListener) {
        this$0 = sdk;
        val$queryListener = queryListener;
    }

    @Override
    public void run() {
        val$queryListener.queryFailed(null);
    }
}
